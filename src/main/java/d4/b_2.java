package d4;

import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;

import disposable.Disposable;

import observable.CreateEmitter;
import observable.ResultEmitter;

import reactiveimpl.SourceEmitter;

/**
 * The emitter a created stream hands to its source: it passes values and the end on to one
 * observer until the end or until the observer disposes. It answers to every emitter name the
 * sources cast it to.
 */
public final class b_2<T> implements CreateEmitter<T>, ResultEmitter<T>, SourceEmitter<T>,
        streamcore.ResultEmitter<T>, Disposable {

    private final Observer<? super T> observer;
    private volatile boolean disposed;

    public b_2(Observer<? super T> observer) {
        this.observer = observer;
    }

    @Override
    public void emit(T value) {
        onNext(value);
    }

    @Override
    public void onNext(T value) {
        if (!disposed) {
            observer.onNext(value);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null.");
        }
        if (!disposed) {
            try {
                observer.onError(error);
            } finally {
                dispose();
            }
        } else {
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public void onComplete() {
        if (!disposed) {
            try {
                observer.onComplete();
            } finally {
                dispose();
            }
        }
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
