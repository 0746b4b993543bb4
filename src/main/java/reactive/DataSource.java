package reactive;

/**
 * The work behind a created stream; it runs once per subscription.
 */
public interface DataSource<T> {

    void subscribe(DataEmitter<T> emitter) throws Exception;
}
