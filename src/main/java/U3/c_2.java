package U3;

/**
 * The emitter a source pushes its values into.
 */
public interface c_2<T> {

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();

    boolean isDisposed();
}
