package app.logging;

import android.util.Log;

/**
 * Error lines of the HTTP helpers (HttpResponseHelper), to the local log.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void error(String message, Throwable e) {
        Log.e("ErrorLog", message, e);
    }
}
