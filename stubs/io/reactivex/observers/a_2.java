// Stands in for RxJava 2's DisposableObserver (R8-renamed), built on the app's own U3/W3 stream types.
package io.reactivex.observers;

import U3.f_2;

import disposable.Disposable;

/**
 * An observer that holds its own subscription handle, so it can be disposed from outside.
 */
public abstract class a_2<T> implements f_2<T>, Disposable {

    private volatile W3.b_2 upstream;
    private volatile boolean disposed;

    @Override
    public final void onSubscribe(W3.b_2 d) {
        upstream = d;
        if (disposed) {
            d.dispose();
        }
    }

    @Override
    public final void dispose() {
        disposed = true;
        W3.b_2 d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
