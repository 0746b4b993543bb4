// Stand-in for androidx.core.view.ViewCompat's API 23 helpers (core AAR) under their R8 name.
package O;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import android.view.WindowInsets;

public final class Q_2 {

    private Q_2() {
    }

    /** The view's root window insets, or null when it is not attached. */
    public static WindowInsetsCompat a(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsCompat(insets);
    }
}
