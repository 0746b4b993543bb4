/*
 * A single shared instance forwards dialog show and cancel event names to one registered listener,
 * and setting a new listener replaces the old one. An exception thrown by a callback goes to the
 * same listener's onDialogEventException.
 */
package com.org.viewlibrary.util;

import com.org.viewlibrary.listener.DialogBuriedEventListener;

/**
 * 把弹框的显示/取消事件转给当前注册的监听 (首页), 没有监听时忽略
 */
public class DialogBuriedInfoUtils {

    private static final DialogBuriedInfoUtils instance = new DialogBuriedInfoUtils();

    private DialogBuriedEventListener listener;

    public static DialogBuriedInfoUtils getInstance() {
        return instance;
    }

    public void setBuriedInfoCallBack(DialogBuriedEventListener listener) {
        this.listener = listener;
    }

    public void releaseBuriedInfoCallBack() {
        this.listener = null;
    }

    public void showDialogEvent(String event) {
        // The field is read once, so a release between the null check and the call cannot cause a
        // NullPointerException.
        DialogBuriedEventListener l = listener;
        if (l == null) {
            return;
        }
        try {
            l.onDialogShowCallBack(event);
        } catch (Exception e) {
            l.onDialogEventException(e);
        }
    }

    public void cancelDialogEvent(String event) {
        DialogBuriedEventListener l = listener;
        if (l == null) {
            return;
        }
        try {
            l.onDialogCancelCallBack(event);
        } catch (Exception e) {
            l.onDialogEventException(e);
        }
    }
}
