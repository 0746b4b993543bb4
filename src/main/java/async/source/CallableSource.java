/*
 * Runs a Callable when subscribed and reports its value to the observer. subscribeActual first
 * hands the observer a Disposable backed by a one-element flag array. It then calls the Callable
 * on the subscribing thread and drops every later signal once dispose has set the flag.
 */
package async.source;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import async.AsyncSource;

import java.util.concurrent.Callable;

/**
 * Emits the value of a Callable (fromCallable): onNext then onComplete, or onError when it throws.
 */
public final class CallableSource<T> extends AsyncSource<T> {

    private final Callable<? extends T> callable;

    public CallableSource(Callable<? extends T> callable, int kind) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        final boolean[] disposed = new boolean[1];
        observer.onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                disposed[0] = true;
            }

            @Override
            public boolean isDisposed() {
                return disposed[0];
            }
        });
        T value;
        try {
            value = callable.call();
            // A null result becomes a NullPointerException, so it is reported through onError
            // rather than delivered as a value.
            if (value == null) {
                throw new NullPointerException("Callable returned a null value.");
            }
        } catch (Throwable e) {
            if (!disposed[0]) {
                observer.onError(e);
            }
            return;
        }
        // The flag is read again because the observer may dispose while call() runs; in that case
        // neither onNext nor onComplete is sent.
        if (!disposed[0]) {
            observer.onNext(value);
            observer.onComplete();
        }
    }
}
