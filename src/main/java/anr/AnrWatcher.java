package anr;

import android.util.Log;

/**
 * Whether the ANR watcher runs; it starts at most once.
 */
public final class AnrWatcher {

    public static final java.util.concurrent.atomic.AtomicBoolean started = new java.util.concurrent.atomic.AtomicBoolean(false);

    private AnrWatcher() {
    }

    /** ANR reports are only logged on the device (AnrScheduler), so none is stored for sending. */
    public static void sendPendingReports() {
        Log.d("AnrWatcher", "no stored ANR reports to send");
    }
}
