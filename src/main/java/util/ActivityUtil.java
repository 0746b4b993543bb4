package util;

import android.app.Activity;

/**
 * Activity checks.
 */
public final class ActivityUtil {

    private ActivityUtil() {
    }

    /** True while the activity exists and is neither finishing nor destroyed. */
    public static boolean isAvailable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
