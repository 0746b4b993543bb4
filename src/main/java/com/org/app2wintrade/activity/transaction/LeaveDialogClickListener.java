/*
 * Handles the leave choice of the confirm-close dialog on InputUpiActivity. It logs the click with
 * the activity's UPI id and closes the confirm dialog. It then cancels the UPI input dialog if
 * that dialog is still showing, or otherwise returns a result from the activity directly.
 */
package com.org.app2wintrade.activity.transaction;

import analytics.AnalyticsTracker;

import com.org.app2wintrade.util.CustomDialog.DialogConfirmClose;

public final class LeaveDialogClickListener implements DialogConfirmClose.OnClickListener {

    public final InputUpiActivity activity;
    public final DialogConfirmClose dialog;

    public LeaveDialogClickListener(InputUpiActivity activity, DialogConfirmClose dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onLeave() {
        InputUpiActivity h = activity;
        DialogConfirmClose m = dialog;

        AnalyticsTracker.getInstance()
                .trackEvent(
                        "leave", "showConfirmDialog", "click", "upi id:" + InputUpiActivity.getUpiId(h), null);
        m.cancel();
        // When the input dialog is null or already hidden, cancelling it would do nothing, so
        // resultBack is called instead.
        if (h.inputUpiDialog != null && h.inputUpiDialog.isShowing()) {
            h.inputUpiDialog.cancel();
        } else {
            h.resultBack();
        }
    }
}
