package app.network;

/**
 * The state of a polled request: the callback waiting for its answer, cleared once it arrived.
 */
public class RequestState {
    public Object callback;
}
