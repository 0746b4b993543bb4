package function;

/**
 * Maps one value to another (the flatMap mapper).
 */
public interface ResultMapper<T, R> extends Y3.c_2<T, R> {
}
