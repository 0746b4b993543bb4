package U3;

import W3.b_2;

/**
 * Receives a stream: onSubscribe first, then values, then onError or onComplete.
 */
public interface f_2<T> {

    void onSubscribe(b_2 d);

    void onNext(T value);

    void onError(Throwable e);

    void onComplete();
}
