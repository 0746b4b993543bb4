// Stand-in for androidx.core.view.ViewCompat's API 21 helpers (core AAR) under their R8 name.
package O;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import android.view.WindowInsets;

public final class P_2 {

    private P_2() {
    }

    /** The view's root window insets, or null when it is not attached. */
    public static WindowInsetsCompat j(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsCompat(insets);
    }

    /** The view's z (elevation plus translation). */
    public static float m(View view) {
        return view.getZ();
    }

    /** Sets (or with null clears) the view's insets listener. */
    public static void u(View view, androidx.core.view.OnApplyWindowInsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).toWindowInsets());
    }
}
