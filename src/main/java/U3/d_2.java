package U3;

/**
 * The work behind a created stream; it runs once per subscription.
 */
public interface d_2<T> {

    void subscribe(c_2<T> emitter) throws Exception;
}
