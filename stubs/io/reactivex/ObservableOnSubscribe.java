// Stand-in for RxJava 2's ObservableOnSubscribe (the members the app's streams call).
package io.reactivex;

/**
 * The work behind a created stream; it runs once per subscription.
 */
public interface ObservableOnSubscribe<T> {

    void subscribe(ObservableEmitter<T> emitter) throws Exception;
}
