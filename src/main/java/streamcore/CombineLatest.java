/*
 * Adds no behaviour of its own; both arguments go straight to CreateObservable.
 */
package streamcore;

import observable.CreateObservable;

/**
 * Another name for CreateObservable.
 */
public class CombineLatest<T> extends CreateObservable<T> {

    public CombineLatest(Object source, int kind) {
        super(source, kind);
    }
}
