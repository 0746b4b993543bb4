/*
 * Click listener that closes a CommonPopupWindow and then reports the click to the ThinkingData
 * auto-track helper. The type value chooses a switch branch, but type 0 and every other value do
 * the same thing: dismiss the popup if it exists and swallow any exception from dismiss.
 */
package app.ui;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.view.CommonPopupWindow;

public final class DismissPopupClickListener implements View.OnClickListener {
    public final CommonPopupWindow popupWindow;
    public final int type;

    public DismissPopupClickListener(CommonPopupWindow popupWindow, int type) {
        this.type = type;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches end in break, so control always reaches the tracking call below.
        switch (this.type) {
            case 0:
                CommonPopupWindow commonPopupWindow = this.popupWindow;
                if (commonPopupWindow != null) {
                    try {
                        commonPopupWindow.dismiss();
                        break;
                    } catch (Exception unused) {
                        break;
                    }
                }
                break;
            default:
                CommonPopupWindow commonPopupWindow2 = this.popupWindow;
                if (commonPopupWindow2 != null) {
                    try {
                        commonPopupWindow2.dismiss();
                        break;
                    } catch (Exception unused2) {
                        break;
                    }
                }
                break;
        }
        // Runs even when popupWindow is null or dismiss threw, so each click is recorded.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
