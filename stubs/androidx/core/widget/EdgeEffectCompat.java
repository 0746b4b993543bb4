// Stand-in for androidx.core's EdgeEffectCompat: its API 21 part and its API 31 part (pull distance).
package androidx.core.widget;

import android.widget.EdgeEffect;

public final class EdgeEffectCompat {

    private EdgeEffectCompat() {
    }

    public static final class Api21Impl {

        private Api21Impl() {
        }

        public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            edgeEffect.onPull(deltaDistance, displacement);
        }
    }

    public static final class Api31Impl {

        private Api31Impl() {
        }

        public static float getDistance(EdgeEffect edgeEffect) {
            return edgeEffect.getDistance();
        }

        /**
         * Unlike the library, there is no fallback to onPull returning 0 when the platform call
         * throws.
         */
        public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        }
    }
}
