/*
 * Handles the answer in the check-order dialog on TopUpHomeActivity. It logs cancel or
 * completePay, resets the activity's loading state and requests the result view only when the user
 * did not cancel. It then asks for the order id and closes the dialog.
 */
package com.org.app2wintrade.activity.transaction;

import analytics.AnalyticsTracker;
import com.org.app2wintrade.util.CustomDialog.OpenOtherAppDialog;

public final class OpenOtherAppItemClickListener implements OpenOtherAppDialog.OnItemClickListener {
    public final TopUpHomeActivity activity;

    public OpenOtherAppItemClickListener(TopUpHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(boolean isCancel) {
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        tracker.trackEvent("checkOrderDialog", "deposit", "click", isCancel ? "cancel" : "completePay", (String) null);
        TopUpHomeActivity.resetShowLoading(activity);
        TopUpHomeActivity.setShowResultView(activity, !isCancel);
        TopUpHomeActivity.callRequestOrderId(activity);
        activity.openOtherAppDialog.cancel();
    }
}
