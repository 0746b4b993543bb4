package async.schedulers;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

/**
 * The IO scheduler under the deposit screen's name (Schedulers.io()).
 */
public final class BackgroundSchedulers {

    public static final Executor io = Schedulers.io();

    private BackgroundSchedulers() {
    }
}
