package crash;

import android.util.Log;

/**
 * The default uncaught-exception handler while crash reporting is on: logs the crash on the device,
 * then hands it to the handler that was installed before.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final Object lock = new Object();
    public static CrashHandler installed;

    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Log.e("CrashHandler", "uncaught exception in " + thread.getName(), e);
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
