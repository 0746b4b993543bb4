// Stand-in for Lottie's LottieProperty: the keys a value callback is set under, compared by identity.
package com.airbnb.lottie;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public final class LottieProperty {
    public static final PointF TRANSFORM_ANCHOR_POINT = new PointF();
    public static final ColorFilter COLOR_FILTER = new ColorFilter();

    private LottieProperty() {
    }
}
