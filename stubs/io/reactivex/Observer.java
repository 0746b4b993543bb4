// Stand-in for RxJava 2's Observer (the members the app's streams call).
package io.reactivex;

import io.reactivex.disposables.Disposable;

/**
 * Receives a stream: onSubscribe first, then values, then onError or onComplete.
 */
public interface Observer<T> {

    void onSubscribe(Disposable d);

    void onNext(T value);

    void onError(Throwable e);

    void onComplete();
}
