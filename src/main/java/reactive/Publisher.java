package reactive;

import U3.e_2;

/**
 * A source of values under its readable name.
 */
public interface Publisher<T> extends e_2<T> {
}
