/*
 * Handles the service item in the accelerated dialog: it closes that dialog, opens chat through
 * the activity, then logs a click event tagged with the activity's current order number.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import com.org.app2wintrade.util.CustomDialog.DialogAccelerated;

import analytics.AnalyticsTracker;

public final class DialogServiceClickListener implements DialogAccelerated.OnItemViewClickListener {
    public final TransactionDetailNewActivity activity;

    public DialogServiceClickListener(TransactionDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick() {
        activity.acceleratedDialog.cancel();
        activity.intentToChat();
        AnalyticsTracker.getInstance().logEvent("dialog_service_click", "transaction_detail"
                , "click", "orderNo:" + TransactionDetailNewActivity.accessCurrentOrderNo(activity), null);
    }
}
