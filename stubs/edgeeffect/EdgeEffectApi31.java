// Stand-in for androidx EdgeEffectCompat's API 31 part (pull distance).
package edgeeffect;

import android.widget.EdgeEffect;

public final class EdgeEffectApi31 {

    private EdgeEffectApi31() {
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }
}
