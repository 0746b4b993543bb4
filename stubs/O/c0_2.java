// Stand-in for androidx.core.view.ViewCompat (core AAR) under its R8 name.
package O;

import android.view.View;

import java.util.WeakHashMap;

public final class c0_2 {
    /** Per-view state of running view animations. */
    public static WeakHashMap<View, Object> a = new WeakHashMap<>();

    private c0_2() {
    }

    /** Lets the view itself apply the insets and returns what it leaves. */
    public static B0_2 k(View view, B0_2 insets) {
        return new B0_2(view.onApplyWindowInsets(insets.g()));
    }
}
