package io.reactivex.functions;

/**
 * Maps one value to another.
 */
public interface Function<T, R> {

    R apply(T value) throws Exception;
}
