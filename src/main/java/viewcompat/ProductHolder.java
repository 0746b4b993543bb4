package viewcompat;

import android.view.View;

/**
 * View helpers for window insets.
 */
public final class ProductHolder {

    private ProductHolder() {
    }

    /**
     * Asks for a new dispatch of window insets to the view, for example after its
     * fitsSystemWindows flag changed.
     */
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
