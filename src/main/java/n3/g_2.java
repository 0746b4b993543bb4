package n3;

import threads.EasyThread;
import threads.EasyThreadFactory;

/**
 * The background worker factory, as the register screen reaches it.
 */
public final class g_2 {
    private static final g_2 instance = new g_2();

    private g_2() {
    }

    public static g_2 b() {
        return instance;
    }

    /** A new worker for one screen. */
    public EasyThread a() {
        return EasyThreadFactory.getInstance().create();
    }
}
