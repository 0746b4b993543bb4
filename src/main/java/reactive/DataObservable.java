package reactive;

import U3.e_2;
import U3.f_2;

import java.util.concurrent.Executor;

/**
 * The stream the request models return, with the readable operator names; the work is U3.b_2's.
 */
public abstract class DataObservable<T> extends U3.b_2<T> implements Publisher<T> {

    public final DataObservable<T> subscribeOn(Executor scheduler) {
        return wrap(f(scheduler));
    }

    public final DataObservable<T> observeOn(Executor scheduler) {
        return wrap(c(scheduler));
    }

    public final <R> DataObservable<R> flatMap(Y3.c_2 mapper, int maxConcurrency, int bufferSize) {
        return wrap(this.<R>a(mapper, maxConcurrency, bufferSize));
    }

    public final void subscribe(f_2<? super T> observer) {
        d(observer);
    }

    private static <T> DataObservable<T> wrap(final e_2<T> source) {
        return new DataObservable<T>() {
            @Override
            protected void subscribeActual(f_2<? super T> observer) {
                source.d(observer);
            }
        };
    }
}
