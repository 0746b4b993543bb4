package schedulers;

import java.util.concurrent.Executor;

/**
 * The IO scheduler under the names the presenters use; all are i4.f_2.a.
 */
public final class IoSchedulers {

    public static final Executor IO = i4.f_2.a;

    public static final Executor SCHEDULER = i4.f_2.a;

    public static final Executor scheduler = i4.f_2.a;

    private IoSchedulers() {
    }
}
