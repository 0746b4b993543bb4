package app.request;

/**
 * Receives the result of a background request.
 */
public interface RequestCallback {

    void onSuccess(Object result);
}
