package app.functions;

/**
 * A function of two values.
 */
public interface ResultFunction {
    Object apply(Object first, Object second) throws Exception;
}
