/*
 * Dismiss listener whose callback does nothing when a popup closes.
 */
package app.ui;

import android.widget.PopupWindow;

/** No-op dismiss listener. */
public final class EmptyDismissListener implements PopupWindow.OnDismissListener {
    @Override
    public final void onDismiss() {
    }
}
