package threads;

/**
 * Makes the app's background workers; each screen gets its own.
 */
public class EasyThreadFactory {
    private static final EasyThreadFactory instance = new EasyThreadFactory();

    public static EasyThreadFactory getInstance() {
        return instance;
    }

    public EasyThread create() {
        return new EasyThread();
    }

    public EasyThread createThread() {
        return create();
    }

    public EasyThread build() {
        return create();
    }

    /** The worker that computes the price chart's frames. */
    public EasyThread getChartThread() {
        return create();
    }
}
