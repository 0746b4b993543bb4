package reactive;

import U3.c_2;

/**
 * The emitter a DataSource pushes into.
 */
public interface DataEmitter<T> extends c_2<T> {
}
