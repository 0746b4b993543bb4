package app.functions;

/**
 * A function of two values.
 */
public interface ResultFunction<T1, T2, R> {
    R apply(T1 first, T2 second) throws Exception;
}
