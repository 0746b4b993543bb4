// Stand-in for the Facebook SDK's internal Logger: messages go to the local log.
package com.facebook.internal;

import android.util.Log;

import com.facebook.LoggingBehavior;

public final class Logger {
    public static final Companion Companion = new Companion();

    private Logger() {
    }

    public static final class Companion {
        public static void log(LoggingBehavior behavior, String tag, String message) {
            Log.d(tag, behavior + ": " + message);
        }
    }
}
