package Y3;

/**
 * Maps one value to another.
 */
public interface c_2<T, R> {

    R apply(T value) throws Exception;
}
