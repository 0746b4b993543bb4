// Stand-in for androidx.core.view.WindowCompat (core AAR) under its R8 name.
package O;

import android.view.Window;

public final class m0_2 {

    private m0_2() {
    }

    /** With false the window's content is laid out behind the system bars (API 30+). */
    public static void a(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
