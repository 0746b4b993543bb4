// Stand-in for androidx.core.view.WindowCompat (core AAR).
package androidx.core.view;

import android.view.Window;

public final class WindowCompat {

    private WindowCompat() {
    }

    /** With false the window's content is laid out behind the system bars (API 30+). */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
