package reactive;

import io.reactivex.ObservableSource;


/**
 * A source of values under its readable name.
 */
public interface Publisher<T> extends ObservableSource<T> {
}
