package observable;

import io.reactivex.Observer;

import reactive.DataObservable;

/**
 * A stream created from a source (kind 0) or an array of sources' items (kind 1); see d4.c_2.
 */
public class CreateObservable<T> extends DataObservable<T> {

    private final d4.c_2 inner;

    public CreateObservable(Object source, int kind) {
        inner = new d4.c_2(source, kind);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        inner.subscribe(observer);
    }
}
