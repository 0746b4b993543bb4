/*
 * Pads a view by the current window insets each time they are dispatched. Before that, it sets the
 * activity's window background through AppUtil using the stored type and mode.
 */
package app.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.org.viewlibrary.base.BaseControllerActivity;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final BaseControllerActivity activity;
    public final boolean skipPadding;
    public final int insetsType;
    public final int insetsMode;

    public InsetsPaddingListener(BaseControllerActivity activity, int insetsType, int insetsMode, boolean skipPadding) {
        this.activity = activity;
        this.insetsType = insetsType;
        this.insetsMode = insetsMode;
        this.skipPadding = skipPadding;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat.Impl windowInsetsCompat = insets.mImpl;
        Insets systemBarsInsets = windowInsetsCompat.getInsets(7);
        Insets imeInsets = windowInsetsCompat.getInsets(8);
        // Runs before the skipPadding check, so the background is updated even when padding is
        // cleared.
        AppUtil.setWindowBackground(this.activity, this.insetsType, this.insetsMode);
        if (this.skipPadding) {
            view.setPadding(0, 0, 0, 0);
            return insets;
        }
        // Bottom padding takes the larger of the two bottom insets, e.g. 48 and 800 give 800, so
        // content clears the taller one. The insets are returned unchanged.
        view.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, Math.max(systemBarsInsets.bottom, imeInsets.bottom));
        return insets;
    }
}
