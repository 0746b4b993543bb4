// Stand-in for the Facebook SDK's on-device model manager (ModelManager): no model is ever downloaded here, so predict has no answer.
package app.detection;

public final class NativeDetector {
    public static final NativeDetector INSTANCE = new NativeDetector();

    private NativeDetector() {
    }

    /** Labels per text, or null while the task's model is not loaded (always, in this stand-in). */
    public static String[] predict(DetectType task, float[][] denseFeatures, String[] texts) {
        return null;
    }
}
