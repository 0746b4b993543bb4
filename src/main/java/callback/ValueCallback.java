package callback;

/**
 * Hears each new value of an animation.
 */
public interface ValueCallback {
    void onValue(Object value);
}
