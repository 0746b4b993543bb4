/*
 * Receives dialog show and cancel event names, plus exceptions thrown while those callbacks ran.
 */
package com.org.viewlibrary.listener;

/**
 * 弹框显示/取消的埋点回调
 */
public interface DialogBuriedEventListener {

    void onDialogShowCallBack(String event);

    void onDialogCancelCallBack(String event);

    void onDialogEventException(Exception e);
}
