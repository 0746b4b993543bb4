// Stand-in for androidx EdgeEffectCompat's API 21 part.
package edgeeffect;

import android.widget.EdgeEffect;

public final class EdgeEffectApi21 {

    private EdgeEffectApi21() {
    }

    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
