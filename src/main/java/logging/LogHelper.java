package logging;

import android.util.Log;

/**
 * Debug log with the caller's class name as tag.
 */
public final class LogHelper {

    private LogHelper() {
    }

    public static void log(Object source, String message) {
        Log.d(source == null ? "LogHelper" : source.getClass().getSimpleName(), message);
    }
}
