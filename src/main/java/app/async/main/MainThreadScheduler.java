package app.async.main;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs work on the main thread: inline when already there, else posted to the main looper.
 */
public final class MainThreadScheduler implements Executor {

    private static MainThreadScheduler instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized MainThreadScheduler get() {
        if (instance == null) {
            instance = new MainThreadScheduler();
        }
        return instance;
    }

    @Override
    public void execute(Runnable command) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            handler.post(command);
        }
    }
}
