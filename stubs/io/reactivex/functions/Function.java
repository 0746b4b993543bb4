// Stand-in for RxJava 2's Function (the members the app's streams call).
package io.reactivex.functions;

/**
 * Maps one value to another.
 */
public interface Function<T, R> {

    R apply(T value) throws Exception;
}
