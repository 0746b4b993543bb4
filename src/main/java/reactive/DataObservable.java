/*
 * Each method runs the matching Observable operator and wraps its result, so chained calls keep
 * returning this type.
 */
package reactive;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

import java.util.concurrent.Executor;

/**
 * The stream the request models return, with the readable operator names; the work is Observable's.
 */
public abstract class DataObservable<T> extends Observable<T> implements Publisher<T> {

    public final DataObservable<T> subscribeOn(Executor scheduler) {
        return wrap(super.subscribeOn(scheduler));
    }

    public final DataObservable<T> observeOn(Executor scheduler) {
        return wrap(super.observeOn(scheduler));
    }

    /**
     * With delayErrors false, the first error from the source or any inner stream ends the merged
     * stream.
     */
    public final <R> DataObservable<R> flatMap(Function mapper, int maxConcurrency, int bufferSize) {
        return wrap(this.<R>flatMap(mapper, false, maxConcurrency, bufferSize));
    }

    /**
     * Forwards every subscription to the wrapped source unchanged, so the wrapper adds no
     * behaviour and holds no state.
     */
    private static <T> DataObservable<T> wrap(final ObservableSource<T> source) {
        return new DataObservable<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
