// Stand-in for RxJava 2's ObservableSource (the members the app's streams call).
package io.reactivex;

/**
 * Anything an observer can subscribe to.
 */
public interface ObservableSource<T> {

    void subscribe(Observer<? super T> observer);
}
