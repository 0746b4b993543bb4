/*
 * Listener for a success or a failure result of any generic type.
 */
package com.org.commonrequestlibrary.listener;

public interface UIViewDataResultListener {
    <T> void onDataResultSuccess(T t);

    <T> void onDataResultFailure(T t);
}
