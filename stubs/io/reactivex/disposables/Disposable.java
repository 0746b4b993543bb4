// Stand-in for RxJava 2's Disposable (the members the app's streams call).
package io.reactivex.disposables;

/**
 * A handle on a running subscription: dispose() cancels it.
 */
public interface Disposable {

    void dispose();

    boolean isDisposed();
}
