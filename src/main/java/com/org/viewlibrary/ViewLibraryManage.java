/*
 * Keeps one shared instance, built on the first getInstance call through the holder class, that
 * stores the Context passed to init; getContext returns null until init runs, and a later init
 * call replaces the stored value.
 */
package com.org.viewlibrary;

import android.content.Context;

public class ViewLibraryManage {

    private Context context;

    public static ViewLibraryManage getInstance() {
        return ViewLibraryManage.ViewLibraryManageHolder.viewlibrarymanage;
    }

    public Context getContext() {
        return context;
    }

    public void init(Context context) {
        this.context = context;
    }

    private ViewLibraryManage() {

    }

    public static class ViewLibraryManageHolder {
        private static final ViewLibraryManage viewlibrarymanage = new ViewLibraryManage();

        private ViewLibraryManageHolder() {}
    }
}
