package observable;

import reactive.DataEmitter;

/**
 * The emitter CreateObservable hands to its source (a d4.b_2).
 */
public interface CreateEmitter<T> extends DataEmitter<T> {
}
