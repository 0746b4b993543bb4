package app.async.schedule;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background executors. io is a cached pool of daemon threads for decoding and parsing work.
 */
public final class WorkerSchedulers {

    public static final Executor io;

    static {
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "async-io");
            thread.setDaemon(true);
            return thread;
        });
        io = pool;
    }

    private WorkerSchedulers() {
    }
}
