package network;

/**
 * A request whose subclass turns the answer into its result itself.
 */
public abstract class StringRequest<T> extends TreeSendTask<T> {

    public StringRequest(int method, String url, ErrorListener errorListener) {
        super(method, url, errorListener);
    }
}
