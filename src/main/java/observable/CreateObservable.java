package observable;

import io.reactivex.Observer;
import io.reactivex.internal.operators.observable.ObservableCreate;

import reactive.DataObservable;

/**
 * A stream created from a source (kind 0) or an array of sources' items (kind 1); see ObservableCreate.
 */
public class CreateObservable<T> extends DataObservable<T> {

    private final ObservableCreate inner;

    public CreateObservable(Object source, int kind) {
        inner = new ObservableCreate(source, kind);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        inner.subscribe(observer);
    }
}
