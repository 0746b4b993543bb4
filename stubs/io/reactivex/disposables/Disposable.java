package io.reactivex.disposables;

/**
 * A handle on a running subscription: dispose() cancels it.
 */
public interface Disposable {

    void dispose();

    boolean isDisposed();
}
