// Stand-in for RxJava 2's Schedulers (the members the app's streams call).
package io.reactivex.schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The IO scheduler: a growing pool of daemon worker threads for blocking requests.
 */
public final class Schedulers {

    private static final Executor IO = createIo();

    private Schedulers() {
    }

    public static Executor io() {
        return IO;
    }

    private static ExecutorService createIo() {
        final AtomicInteger count = new AtomicInteger();
        return Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "RxCachedThreadScheduler-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
    }
}
