// Stand-in for RxAndroid's AndroidSchedulers: the main-thread scheduler the app's streams deliver on.
package io.reactivex.android.schedulers;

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
