package reactive;

import U3.f_2;

import disposable.Disposable;

/**
 * An observer that only has to handle values; the handle and the end may be overridden.
 */
public interface ResultSubscriber<T> extends f_2<T> {

    default void onSubscribe(Disposable d) {
    }

    @Override
    default void onSubscribe(W3.b_2 d) {
        onSubscribe((Disposable) d);
    }

    @Override
    default void onError(Throwable e) {
    }

    @Override
    default void onComplete() {
    }
}
