// Stands in for RxJava 2's DisposableObserver, built on the Observer and Disposable stand-ins.
package io.reactivex.observers;

import io.reactivex.Observer;

import disposable.Disposable;

/**
 * An observer that holds its own subscription handle, so it can be disposed from outside.
 */
public abstract class DisposableObserver<T> implements Observer<T>, Disposable {

    private volatile io.reactivex.disposables.Disposable upstream;
    private volatile boolean disposed;

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable d) {
        upstream = d;
        if (disposed) {
            d.dispose();
        }
    }

    @Override
    public final void dispose() {
        disposed = true;
        io.reactivex.disposables.Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
