/*
 * A CreateObservable under another name; the source and kind pass straight through.
 */
package observable;

/**
 * Another name for CreateObservable.
 */
public class SourceObservable<T> extends CreateObservable<T> {

    public SourceObservable(Object source, int kind) {
        super(source, kind);
    }
}
