package io.reactivex.android.schedulers;

import java.util.concurrent.Executor;

/**
 * The main-thread scheduler; see mainthread.AndroidSchedulers.
 */
public final class AndroidSchedulers {

    private AndroidSchedulers() {
    }

    public static Executor mainThread() {
        return mainthread.AndroidSchedulers.mainThread();
    }
}
