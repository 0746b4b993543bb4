/*
 * Wraps a WindowInsets so that listeners read insets by type through impl, and hands the same
 * object back through toWindowInsets.
 */
package compat;

import android.os.Build;
import android.view.WindowInsets;

import graphics.InsetValues;

/**
 * The window insets a view receives; impl answers the insets of a set of types
 * (1 status bars, 2 navigation bars, 4 caption bar, as in WindowInsets.Type).
 */
public class WindowInsetsWrapper {

    public final Impl impl;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    public WindowInsets toWindowInsets() {
        return impl.insets;
    }

    public static final class Impl {
        final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public InsetValues getInsets(int typeMask) {
            // From API 30 the platform answers the type mask itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                android.graphics.Insets i = insets.getInsets(typeMask);
                return InsetValues.of(i.left, i.top, i.right, i.bottom);
            }
            // Older releases only have the combined system-window insets, split here by bit. Top
            // counts with bit 1; bottom, left and right count with bit 2; other bits add nothing.
            // For example, mask 3 returns all four sides and mask 1 only the top.
            int top = (typeMask & 1) != 0 ? insets.getSystemWindowInsetTop() : 0;
            int bottom = (typeMask & 2) != 0 ? insets.getSystemWindowInsetBottom() : 0;
            int left = (typeMask & 2) != 0 ? insets.getSystemWindowInsetLeft() : 0;
            int right = (typeMask & 2) != 0 ? insets.getSystemWindowInsetRight() : 0;
            return InsetValues.of(left, top, right, bottom);
        }

        public boolean isConsumed() {
            return insets.isConsumed();
        }
    }
}
