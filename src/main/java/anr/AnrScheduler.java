package anr;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Checks every tick (500 ms) whether the main thread still answers: a probe is posted to the main
 * looper, and when it has not run for 10 ticks (5 s) the main thread's stack is logged once.
 */
public final class AnrScheduler {

    public static volatile int tickCount;
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "anr-watcher");
        thread.setDaemon(true);
        return thread;
    });

    private static volatile boolean probePending;
    private static volatile boolean reported;

    public static final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            if (!probePending) {
                probePending = true;
                tickCount = 0;
                new Handler(Looper.getMainLooper()).post(() -> {
                    probePending = false;
                    reported = false;
                });
                return;
            }
            tickCount++;
            if (tickCount >= 10 && !reported) {
                reported = true;
                Throwable stack = new Throwable("main thread not responding");
                stack.setStackTrace(Looper.getMainLooper().getThread().getStackTrace());
                Log.w("AnrScheduler", "ANR detected", stack);
            }
        }
    };

    private AnrScheduler() {
    }
}
