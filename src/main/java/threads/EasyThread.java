/*
 * Runs one piece of work at a time on a single-thread executor and posts its value or error to a
 * Handler on the main looper. Each call first cancels the previous Future with interruption, so
 * only the newest work normally reaches its callback; a result already posted before the cancel
 * can still arrive. submit and switchType forward straight to execute. stop and release also queue
 * through execute, then shut the executor down, and the next execute builds a fresh one.
 */
package threads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import callbacks.ThrowableHandler;

/**
 * One background worker: execute runs the work off the main thread and hands its value (or what it
 * threw) to the callback on the main thread. A newer call replaces a pending one; a call with no
 * work and no callback only cancels what is pending.
 */
public class EasyThread {
    /**
     * Not final, because release shuts this executor down and execute later swaps in a new one.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Future<?> pending;

    public synchronized void execute(final Callable work, final ThrowableHandler callback) {
        if (pending != null) {
            // cancel(true) interrupts the worker if the work is running, which the checks in the
            // task below rely on to drop the callback.
            pending.cancel(true);
            pending = null;
        }
        // Returning after the cancel gives the cancel-only call, and the callback is ignored.
        if (work == null) {
            return;
        }
        // Submitting to a shut-down executor would be rejected, so work that follows release gets
        // a new single-thread executor.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        pending = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    final Object result = work.call();
                    // The interrupt set by cancel(true) suppresses the success post, so a value
                    // finished by replaced work is thrown away.
                    if (callback != null && !Thread.currentThread().isInterrupted()) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(result);
                            }
                        });
                    }
                } catch (final Throwable th) {
                    // Cancelled work that ends in InterruptedException stays silent, while any
                    // other Throwable, Errors included, goes to onError on the main thread.
                    if (callback != null && !(th instanceof InterruptedException)) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(th);
                            }
                        });
                    }
                }
            }
        });
    }

    public void submit(Callable work, ThrowableHandler callback) {
        execute(work, callback);
    }

    public void switchType(Callable work, ThrowableHandler callback) {
        execute(work, callback);
    }

    public void stop(Callable work, ThrowableHandler callback) {
        release(work, callback);
    }

    public void release(Callable work, ThrowableHandler callback) {
        // The work is queued before shutdown, and shutdown lets already-submitted tasks finish, so
        // the last callback still fires.
        execute(work, callback);
        synchronized (this) {
            executor.shutdown();
        }
    }
}
