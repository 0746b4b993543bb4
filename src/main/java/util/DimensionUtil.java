/*
 * Scales dp by the system display density, so density 2 turns 8 dp into 16 px.
 */
package util;

import android.content.res.Resources;

/**
 * Density conversions.
 */
public final class DimensionUtil {

    private DimensionUtil() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
