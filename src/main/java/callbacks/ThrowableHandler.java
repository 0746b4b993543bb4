package callbacks;

/**
 * Receives the outcome of a piece of background work: its value, or what it threw.
 */
public interface ThrowableHandler {
    void onSuccess(Object o);

    void onError(Throwable th);
}
