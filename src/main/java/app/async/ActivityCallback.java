package app.async;

/**
 * Receives on the handler's thread the value a background call returned (null when it threw).
 */
public interface ActivityCallback {
    void onResult(Object result);
}
