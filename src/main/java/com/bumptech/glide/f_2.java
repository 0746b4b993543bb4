package com.bumptech.glide;

import android.os.Build;
import android.os.Trace;

/**
 * Trace helper: f tells whether system tracing is on, so sections are only opened then.
 */
public final class f_2 {

    private f_2() {
    }

    public static boolean f() {
        return Build.VERSION.SDK_INT >= 29 && Trace.isEnabled();
    }
}
