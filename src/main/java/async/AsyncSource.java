package async;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import java.util.concurrent.Executor;

/**
 * A one-shot stream with the readable operator names the deposit screen uses; the work is Observable's.
 */
public abstract class AsyncSource<T> extends Observable<T> {

    public final AsyncSource<T> subscribeOn(Executor scheduler) {
        return wrap(super.subscribeOn(scheduler));
    }

    public final AsyncSource<T> observeOn(Executor scheduler) {
        return wrap(super.observeOn(scheduler));
    }

    private static <T> AsyncSource<T> wrap(final ObservableSource<T> source) {
        return new AsyncSource<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
