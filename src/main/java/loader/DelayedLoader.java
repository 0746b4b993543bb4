package loader;

/**
 * Receives a ready target (message 1) and clears a finished one (message 2) on its looper.
 */
public abstract class DelayedLoader {
    public TargetManager targetManager;

    public abstract void onTargetReady(DelayedTarget target);

    /** Clears finished targets. */
    public interface TargetManager {
        void clear(DelayedTarget target);
    }
}
