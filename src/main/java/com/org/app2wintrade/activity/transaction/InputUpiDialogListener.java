/*
 * Listens to InputUpiDialog for one InputUpiActivity and the UPI id being completed. A back press
 * logs a click event and opens the activity's confirmation dialog. When the dialog's timer runs
 * out, it logs a time-over event and cancels the dialog. The UPI id serves only as the event
 * label.
 */
package com.org.app2wintrade.activity.transaction;

import analytics.AnalyticsTracker;

import com.org.app2wintrade.util.CustomDialog.InputUpiDialog;

public final class InputUpiDialogListener implements InputUpiDialog.OnEventListener {

    public final InputUpiActivity activity;
    public final String upiId;

    public InputUpiDialogListener(InputUpiActivity activity, String upiId) {
        this.activity = activity;
        this.upiId = upiId;
    }

    @Override
    public final void back() {
        InputUpiActivity h = activity;
        String id = upiId;

        AnalyticsTracker.getInstance()
                .trackEvent("back", "showCompleteUpiDialog", "click", "upi id:" + id, null);
        // Back does not close the input dialog directly; the confirmation dialog decides whether
        // to leave.
        h.showConfirmDialog();
    }

    @Override
    public final void onTimeFinish() {
        InputUpiActivity h = activity;
        String id = upiId;

        AnalyticsTracker.getInstance()
                .trackEvent(
                        "time over",
                        "showCompleteUpiDialog",
                        "loadComplete",
                        "upi id:" + id,
                        null);
        h.inputUpiDialog.cancel();
    }
}
