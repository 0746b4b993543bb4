package reactive;

import io.reactivex.Observer;

import disposable.Disposable;

/**
 * An observer that only has to handle values; the handle and the end may be overridden.
 */
public interface ResultSubscriber<T> extends Observer<T> {

    default void onSubscribe(Disposable d) {
    }

    @Override
    default void onSubscribe(io.reactivex.disposables.Disposable d) {
        onSubscribe((Disposable) d);
    }

    @Override
    default void onError(Throwable e) {
    }

    @Override
    default void onComplete() {
    }
}
