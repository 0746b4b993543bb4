package app.functions;

/**
 * A function of an array of values.
 */
public interface ArrayFunction {
    Object apply(Object values) throws Exception;
}
