// Stand-in for Lottie's LottieCompositionFactory under its R8 name: a composition names its asset and is drawn by nothing.
package y0;

import android.content.Context;

public final class m_2 {

    private m_2() {
    }

    /** The composition of an animation in the app's assets. */
    public static B_2<i_2> b(Context context, String assetName) {
        return new B_2<>(new i_2(assetName));
    }
}
