package network;

/**
 * Receives a successful result on the main thread (untyped form).
 */
public interface LoginHost {

    void onResponse(Object response);
}
