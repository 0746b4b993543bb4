/*
 * Wraps a MultiPurposeCallback as a click listener. Each click invokes the target's onAction and
 * then reports the clicked view to ThinkingData auto-tracking with an empty string argument.
 */
package app.ui;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.activity.transaction.MultiPurposeCallback;

/**
 * Every type calls onAction() the same way, then the click is reported to click tracking.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final MultiPurposeCallback actionTarget;
    public final int type;

    public ActionClickListener(MultiPurposeCallback multiPurposeCallback, int type) {
        this.type = type;
        this.actionTarget = multiPurposeCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.actionTarget.onAction();
                break;
            default:
                this.actionTarget.onAction();
                break;
        }
        // Tracking runs only after the action returns, so an exception thrown from onAction skips
        // it.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
