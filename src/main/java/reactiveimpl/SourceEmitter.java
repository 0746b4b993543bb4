package reactiveimpl;

import reactive.DataEmitter;

/**
 * The emitter whose emit passes a value on.
 */
public interface SourceEmitter<T> extends DataEmitter<T> {

    default void emit(T value) {
        onNext(value);
    }
}
