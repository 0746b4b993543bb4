package W3;

/**
 * A handle on a running subscription: dispose() cancels it.
 */
public interface b_2 {

    void dispose();

    boolean isDisposed();
}
