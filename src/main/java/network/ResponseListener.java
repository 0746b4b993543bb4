package network;

/**
 * Receives a successful result on the main thread.
 */
public interface ResponseListener<T> {

    void onResponse(T response);
}
