// Stand-in for androidx.core.view.ViewCompat's API 20 helpers (core AAR) under their R8 name.
package O;

import android.view.View;

public final class N_2 {

    private N_2() {
    }

    /** Asks for a new dispatch of window insets to the view. */
    public static void c(View view) {
        view.requestApplyInsets();
    }
}
