/*
 * Reacts to a dialog being dismissed by casting the held activity to the type that the mode
 * selects. Mode 0 stops the UPI input dialog's timer and hands the result back from the activity.
 * Any other mode logs a re-show request and reopens the UPI app list dialog if one exists. The
 * caller must pair each mode with the matching activity type, because a mismatch fails the cast
 * only when the dialog is dismissed.
 */
package com.org.app2wintrade.activity.transaction;

import android.content.DialogInterface;

import analytics.AnalyticsTracker;

import com.org.app2wintrade.base.ExtentBase2wintradeActivity;

/** Mode 0 serves InputUpiActivity, any other mode serves TopUpHomeActivity. */
public final class ActivityDismissListener implements DialogInterface.OnDismissListener {

    public final int mode;
    public final ExtentBase2wintradeActivity activity;

    public ActivityDismissListener(ExtentBase2wintradeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (mode) {
            case 0:
                {
                    InputUpiActivity h = (InputUpiActivity) activity;
                    // The dialog's timer is cancelled before resultBack hands control back from
                    // the screen.
                    h.inputUpiDialog.cancelTime();
                    h.resultBack();
                }
                break;
            default:
                {
                    TopUpHomeActivity h2 = (TopUpHomeActivity) activity;
                    AnalyticsTracker.getInstance()
                            .trackEvent(
                                    "gp_back_to_show_dialog", TopUpHomeActivity.getTag(h2), "request", null, null);
                    // The request event is always logged, but the loadComplete event is logged
                    // only when a list dialog exists and is shown.
                    if (h2.dialogUpiAppList != null) {
                        h2.dialogUpiAppList.showDialog();
                        AnalyticsTracker.getInstance()
                                .trackEvent(
                                        "gp_back_to_show_dialog",
                                        TopUpHomeActivity.getTag(h2),
                                        "loadComplete",
                                        null,
                                        null);
                    }
                }
                break;
        }
    }
}
