package reporting;

import android.util.Log;

/**
 * Keeps a line about what the payment assistant was doing, for crash reports; it goes to the
 * local log.
 */
public final class CrashReporter {

    private CrashReporter() {
    }

    public static void log(Object source, String message) {
        Log.i("CrashReporter", message);
    }
}
