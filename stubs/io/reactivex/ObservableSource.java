package io.reactivex;

/**
 * Anything an observer can subscribe to.
 */
public interface ObservableSource<T> {

    void subscribe(Observer<? super T> observer);
}
