package datacallback;

/**
 * Receives the value of a finished piece of background work.
 */
public interface DataResultCallback {
    void handleResult(Object o);
}
