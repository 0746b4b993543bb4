package reactive;

import io.reactivex.ObservableEmitter;


/**
 * The emitter a DataSource pushes into.
 */
public interface DataEmitter<T> extends ObservableEmitter<T> {
}
