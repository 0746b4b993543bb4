package function;

import io.reactivex.functions.Function;

/**
 * Maps one value to another (the flatMap mapper).
 */
public interface ResultMapper<T, R> extends Function<T, R> {
}
