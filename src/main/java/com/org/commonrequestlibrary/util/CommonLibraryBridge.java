/*
 * Holds one process-wide OkEventCallback so code that cannot reach the listener directly can get
 * it through the shared instance. setOkEventCallback stores it, removeOkEventCallBack clears it,
 * and getOkEventCallback returns whatever is currently set.
 */
package com.org.commonrequestlibrary.util;

import com.org.commonrequestlibrary.listener.OkEventCallback;

public class CommonLibraryBridge {

    private static CommonLibraryBridge commonLibraryBridge;
    private OkEventCallback callback;

    /**
     * 获取CommonLibraryBridge单例对象
     *
     * @return CommonLibraryBridge单例
     */
    public static CommonLibraryBridge getInstance() {
        // Created lazily; the null test is repeated inside the lock so a thread that waited for
        // the lock does not create a second instance.
        if (commonLibraryBridge == null) {
            synchronized (CommonLibraryBridge.class) {
                if (commonLibraryBridge == null) {
                    commonLibraryBridge = new CommonLibraryBridge();
                }
            }
        }
        return commonLibraryBridge;
    }

    public OkEventCallback getOkEventCallback() {
        // Null before any set and after removal, so callers must check it.
        return callback;
    }

    /**
     * 解绑CallBack
     */
    public void removeOkEventCallBack() {
        callback = null;
    }

    /**
     * 设置Callback
     */
    public void setOkEventCallback(OkEventCallback callback) {
        this.callback = callback;
    }
}
