// Stand-in for Lottie's LottieProperty (renamed): the keys a value callback is set under, compared by identity.
package core;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public final class MinAmountSpan {
    public static final PointF POINT = new PointF();
    public static final ColorFilter COLOR_FILTER = new ColorFilter();

    private MinAmountSpan() {
    }
}
