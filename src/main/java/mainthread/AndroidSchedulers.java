package mainthread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Delivers work on the main looper.
 */
public final class AndroidSchedulers {

    private static final Executor MAIN = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private AndroidSchedulers() {
    }

    public static Executor mainThread() {
        return MAIN;
    }
}
