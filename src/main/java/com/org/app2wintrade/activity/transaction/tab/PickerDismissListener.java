/*
 * Routes a dialog dismissal to the owning activity's cancel handler, chosen by the mode given at
 * construction: 0 calls dateCancel and any other value calls timeCancel.
 */
package com.org.app2wintrade.activity.transaction.tab;

import android.content.DialogInterface;

public final class PickerDismissListener implements DialogInterface.OnDismissListener {

    public final int mode;
    public final TransactionBaseBindingActivity activity;

    public PickerDismissListener(TransactionBaseBindingActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                activity.dateCancel();
                return;
            default:
                activity.timeCancel();
                return;
        }
    }
}
