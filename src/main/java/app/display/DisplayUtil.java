package app.display;

import android.content.res.Resources;

/**
 * Converts dp to pixels with the screen density of the system resources.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
