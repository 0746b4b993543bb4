/*
 * Handles a dialog's dismissal for one of two owners, chosen by kind: kind 0 cancels the progress
 * sheet's poll and countdown timers so neither keeps firing after the sheet is gone, and any other
 * kind hands the dialog to a static callback on the top-up activity.
 */
package app.payment.sheet;

import android.content.DialogInterface;

import com.org.app2wintrade.activity.transaction.TopUpHomeActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Object owner;
    public final int kind;

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                PaymentProgressSheet pv = (PaymentProgressSheet) owner;

                // Each timer is null-checked because both are created only in the sheet's
                // onCreate.
                if (pv.pollTimer != null) {
                    pv.pollTimer.cancel();
                }
                if (pv.countdownTimer != null) {
                    pv.countdownTimer.cancel();
                }
                break;
            default:
                TopUpHomeActivity.callDepositInputMobileDismiss((TopUpHomeActivity) owner, dialog);
                break;
        }
    }

    public DismissListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
