// Stand-in for the Facebook SDK's internal Logger: messages go to the local log.
package app.logging;

import android.util.Log;

import com.facebook.LoggingBehavior;

public final class InternalLogger {
    public static void log(LoggingBehavior behavior, String tag, String message) {
        Log.d(tag, behavior + ": " + message);
    }
}
