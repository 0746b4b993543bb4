/*
 * Thin wrappers over android.util.Log: d and the one-argument e use a fixed tag, and the others
 * take the caller's tag.
 */
package com.org.commonrequestlibrary.util;

import android.util.Log;

//日志输出工具, 无 tag 时使用默认 tag
public class LogUtil {

    private static final String TAG = "2wintrade";

    public static void d(String msg) {
        // String.valueOf turns a null message into the text null.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
