package observable;

import reactive.DataEmitter;

/**
 * The emitter CreateObservable hands to its source (an ObservableCreate.CreateEmitter).
 */
public interface CreateEmitter<T> extends DataEmitter<T> {
}
