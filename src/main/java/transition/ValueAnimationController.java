package transition;

import callback.ValueCallback;

/**
 * Forwards an animated source's current value to its callback on every frame.
 */
public final class ValueAnimationController {
    public final Source source;
    public ValueCallback callback;

    public ValueAnimationController(Source source) {
        this.source = source;
    }

    /** The animated value. */
    public interface Source {
        Object getValue();
    }
}
