// Stand-in for androidx.core.view.WindowInsetsCompat (core AAR) under its R8 name.
package O;

import android.view.WindowInsets;

/**
 * Window insets handed to an A_2 listener. b is the consumed value.
 */
public class B0_2 {
    public static final B0_2 b = new B0_2(WindowInsets.CONSUMED);
    public final z0 a;

    public B0_2(WindowInsets insets) {
        this.a = new z0(insets);
    }

    /** System window inset at the bottom. */
    public int a() {
        return a.c.getSystemWindowInsetBottom();
    }

    /** System window inset at the left. */
    public int b() {
        return a.c.getSystemWindowInsetLeft();
    }

    /** System window inset at the right. */
    public int c() {
        return a.c.getSystemWindowInsetRight();
    }

    /** System window inset at the top. */
    public int d() {
        return a.c.getSystemWindowInsetTop();
    }

    /** A copy with the system window insets replaced. */
    public B0_2 f(int left, int top, int right, int bottom) {
        return new B0_2(a.c.replaceSystemWindowInsets(left, top, right, bottom));
    }

    public WindowInsets g() {
        return a.c;
    }
}
