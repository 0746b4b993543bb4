package app.view;

import android.view.WindowInsets;

/**
 * Window insets of a view; impl is the platform insets it wraps.
 */
public class ViewInsets {
    public final WindowInsets impl;

    public ViewInsets(WindowInsets impl) {
        this.impl = impl;
    }

    public int getLeft() {
        return impl.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return impl.getSystemWindowInsetTop();
    }

    public int getRight() {
        return impl.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return impl.getSystemWindowInsetBottom();
    }

    /**
     * The insets shrunk by the given amounts on each side.
     */
    public ViewInsets inset(int left, int top, int right, int bottom) {
        return new ViewInsets(impl.inset(left, top, right, bottom));
    }
}
