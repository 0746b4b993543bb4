package streamcore;

/**
 * Another name for observable.ResultEmitter.
 */
public interface ResultEmitter<T> extends observable.ResultEmitter<T> {
}
