package async.schedulers;

import java.util.concurrent.Executor;

/**
 * The IO scheduler under the deposit screen's name (i4.f_2.a).
 */
public final class BackgroundSchedulers {

    public static final Executor io = i4.f_2.a;

    private BackgroundSchedulers() {
    }
}
