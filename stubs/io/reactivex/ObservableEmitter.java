// Stand-in for RxJava 2's ObservableEmitter (the members the app's streams call).
package io.reactivex;

/**
 * The emitter a source pushes its values into.
 */
public interface ObservableEmitter<T> {

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();

    boolean isDisposed();
}
