/*
 * Emits its one value and then completes, synchronously on the subscribing thread, for each
 * subscription.
 */
package operator;

import io.reactivex.Observer;

import disposable.Disposable;

import reactive.DataObservable;

/**
 * A stream of one value, then the end.
 */
public final class ResultBox<T> extends DataObservable<T> {

    private final T value;

    public ResultBox(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // A one-slot array so the anonymous handle can change it; disposing inside onSubscribe
        // stops both signals, and disposing inside onNext stops only onComplete.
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
        if (!disposed[0]) {
            observer.onNext(value);
        }
        if (!disposed[0]) {
            observer.onComplete();
        }
    }
}
