// Stand-in for the Facebook SDK's on-device model manager (ModelManager): no model is ever downloaded here, so predict has no answer.
package com.facebook.appevents.ml;

public final class ModelManager {
    public static final ModelManager INSTANCE = new ModelManager();

    /** The on-device model task names. */
    public enum Task {
        MTML_INTEGRITY_DETECT
    }

    private ModelManager() {
    }

    /** Labels per text, or null while the task's model is not loaded (always, in this stand-in). */
    public static String[] predict(Task task, float[][] denseFeatures, String[] texts) {
        return null;
    }
}
