package startup;

import android.app.Activity;

/**
 * Whether a starting screen may still load its data.
 */
public final class StartupCheck {

    private StartupCheck() {
    }

    /**
     * False once the activity is finishing or destroyed, so nothing loads for a closed screen.
     */
    public static boolean canLoad(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
