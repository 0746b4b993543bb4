package async;

import U3.e_2;
import U3.f_2;

import java.util.concurrent.Executor;

/**
 * A one-shot stream with the readable operator names the deposit screen uses; the work is U3.b_2's.
 */
public abstract class AsyncSource<T> extends U3.b_2<T> {

    public final AsyncSource<T> subscribeOn(Executor scheduler) {
        return wrap(f(scheduler));
    }

    public final AsyncSource<T> observeOn(Executor scheduler) {
        return wrap(c(scheduler));
    }

    public final void subscribe(f_2<? super T> observer) {
        d(observer);
    }

    private static <T> AsyncSource<T> wrap(final e_2<T> source) {
        return new AsyncSource<T>() {
            @Override
            protected void subscribeActual(f_2<? super T> observer) {
                source.d(observer);
            }
        };
    }
}
