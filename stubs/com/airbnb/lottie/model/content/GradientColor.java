// Stand-in for Lottie's GradientColor: the stop positions and the stop colours.
package com.airbnb.lottie.model.content;

public class GradientColor {
    public final float[] positions;
    public final int[] colors;

    public GradientColor(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
