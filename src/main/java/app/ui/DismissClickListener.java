/*
 * Click listener that closes the popup it was built with and then reports the click to the
 * analytics auto-track helper.
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/** Dismisses the popup window on click. */
public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final PopupWindow popupWindow;

    public DismissClickListener(PopupWindow popupWindow, int mode) {
        this.mode = mode;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // The two branches are identical, so every mode behaves the same. A dismiss that throws is
        // swallowed, so the click is still tracked.
        switch (mode) {
            case 0:
                try {
                    popupWindow.dismiss();
                } catch (Exception ignored) {
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            default:
                try {
                    popupWindow.dismiss();
                } catch (Exception ignored) {
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
        }
    }
}
