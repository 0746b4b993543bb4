// Stand-in for androidx.core.view.WindowInsetsCompat (core AAR).
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * Window insets handed to an OnApplyWindowInsetsListener.
 */
public class WindowInsetsCompat {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);
    public final Impl mImpl;

    public WindowInsetsCompat(WindowInsets insets) {
        this.mImpl = new Impl(insets);
    }

    /** System window inset at the bottom. */
    public int getSystemWindowInsetBottom() {
        return mImpl.mPlatformInsets.getSystemWindowInsetBottom();
    }

    /** System window inset at the left. */
    public int getSystemWindowInsetLeft() {
        return mImpl.mPlatformInsets.getSystemWindowInsetLeft();
    }

    /** System window inset at the right. */
    public int getSystemWindowInsetRight() {
        return mImpl.mPlatformInsets.getSystemWindowInsetRight();
    }

    /** System window inset at the top. */
    public int getSystemWindowInsetTop() {
        return mImpl.mPlatformInsets.getSystemWindowInsetTop();
    }

    /** A copy with the system window insets replaced. */
    public WindowInsetsCompat replaceSystemWindowInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat(mImpl.mPlatformInsets.replaceSystemWindowInsets(left, top, right, bottom));
    }

    public WindowInsets toWindowInsets() {
        return mImpl.mPlatformInsets;
    }

    /**
     * The platform insets behind a WindowInsetsCompat.
     */
    public static class Impl {
        public final WindowInsets mPlatformInsets;

        public Impl(WindowInsets insets) {
            this.mPlatformInsets = insets;
        }

        /**
         * The insets of the given types (platform type bits: 1 status bars, 2 navigation bars,
         * 4 caption bar, 8 IME).
         */
        public Insets getInsets(int typeMask) {
            android.graphics.Insets insets = mPlatformInsets.getInsets(typeMask);
            return Insets.of(insets.left, insets.top, insets.right, insets.bottom);
        }
    }
}
