package n3;

import threads.EasyThread;
import threads.EasyThreadFactory;

/**
 * The background worker factory, as the register screen reaches it.
 */
public final class EasyThreadProvider {
    private static final EasyThreadProvider instance = new EasyThreadProvider();

    private EasyThreadProvider() {
    }

    public static EasyThreadProvider getInstance() {
        return instance;
    }

    /** A new worker for one screen. */
    public EasyThread newThread() {
        return EasyThreadFactory.getInstance().create();
    }
}
