package V3;

import java.util.concurrent.Executor;

import mainthread.AndroidSchedulers;

/**
 * The main-thread scheduler under its short name; see AndroidSchedulers.
 */
public final class b_2 {

    private b_2() {
    }

    public static Executor a() {
        return AndroidSchedulers.mainThread();
    }
}
