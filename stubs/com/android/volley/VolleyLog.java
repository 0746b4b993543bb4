// Stand-in for Volley's VolleyLog: DEBUG = verbose logging on, v() verbose, d() debug.
package com.android.volley;

import android.util.Log;

import java.util.Locale;

public final class VolleyLog {
    public static boolean DEBUG = Log.isLoggable("Volley", Log.VERBOSE);

    private VolleyLog() {
    }

    public static void v(String format, Object... args) {
        Log.v("Volley", String.format(Locale.US, format, args));
    }

    public static void d(String format, Object... args) {
        Log.d("Volley", String.format(Locale.US, format, args));
    }
}
