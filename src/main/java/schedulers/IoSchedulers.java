package schedulers;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

/**
 * The IO scheduler under the names the presenters use; all are Schedulers.io().
 */
public final class IoSchedulers {

    public static final Executor IO = Schedulers.io();

    public static final Executor SCHEDULER = Schedulers.io();

    public static final Executor scheduler = Schedulers.io();

    private IoSchedulers() {
    }
}
