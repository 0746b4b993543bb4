package d4;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;

import disposable.Disposable;

import reactive.DataSource;

/**
 * kind 0: a stream created from a source (ObservableOnSubscribe or reactive.DataSource) that runs once per
 * subscription with a d4.b_2 emitter; an exception from the source ends the stream with it.
 * kind 1: the items of an array, in order, then the end.
 */
public final class c_2 extends Observable {

    private final Object source;
    private final int kind;

    public c_2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        if (kind == 1) {
            fromArray((Object[]) source, observer);
            return;
        }
        b_2 emitter = new b_2(observer);
        observer.onSubscribe(emitter);
        try {
            if (source instanceof ObservableOnSubscribe) {
                ((ObservableOnSubscribe) source).subscribe(emitter);
            } else {
                ((DataSource) source).subscribe(emitter);
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            emitter.onError(ex);
        }
    }

    @SuppressWarnings("unchecked")
    private static void fromArray(Object[] items, Observer observer) {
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
        for (Object item : items) {
            if (disposed[0]) {
                return;
            }
            if (item == null) {
                observer.onError(new NullPointerException("The element is null"));
                return;
            }
            observer.onNext(item);
        }
        if (!disposed[0]) {
            observer.onComplete();
        }
    }
}
