package mainthread;

import java.util.concurrent.Executor;

/**
 * Another name for AndroidSchedulers.
 */
public final class MainThreadSchedulers {

    private MainThreadSchedulers() {
    }

    public static Executor mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
