package observable;

import reactive.DataEmitter;

/**
 * The emitter with the short names: emit and emitResult pass a value on, emitComplete ends.
 */
public interface ResultEmitter<T> extends DataEmitter<T> {

    default void emit(T value) {
        onNext(value);
    }

    default void emitResult(T value) {
        onNext(value);
    }

    default void emitComplete() {
        onComplete();
    }
}
