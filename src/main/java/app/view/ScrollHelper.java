package app.view;

import android.view.View;

/**
 * Shows the up/down scroll indicators of a scrolling view only while it can scroll that way.
 */
public final class ScrollHelper {

    private ScrollHelper() {
    }

    public static void applyScrollOffset(View view, View upIndicator, View downIndicator) {
        if (upIndicator != null) {
            upIndicator.setVisibility(view.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(view.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
