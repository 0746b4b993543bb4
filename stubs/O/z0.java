// Stand-in for androidx.core.view.WindowInsetsCompat.Impl (core AAR) under its R8 name.
package O;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * The platform insets behind a B0_2.
 */
public class z0 {
    public final WindowInsets c;

    public z0(WindowInsets insets) {
        this.c = insets;
    }

    /**
     * The insets of the given types (platform type bits: 1 status bars, 2 navigation bars,
     * 4 caption bar, 8 IME).
     */
    public androidx.core.graphics.Insets f(int typeMask) {
        Insets insets = c.getInsets(typeMask);
        return androidx.core.graphics.Insets.of(insets.left, insets.top, insets.right, insets.bottom);
    }
}
