/*
 * Routes a view click to one of two static handlers on CancelOrderSuccessDialog and passes along
 * the dialog it was built with, so one listener class can serve both buttons.
 */
package com.org.app2wintrade.util.CustomDialog;

import android.view.View;

public final class CancelOrderClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // mode picks which dialog handler receives the click
        switch (mode) {
            // Only mode 0 selects onOkClick; every other value, including negatives, falls through
            // to onCloseClick.
            case 0:
                CancelOrderSuccessDialog.onOkClick(dialog, view);
                return;
            default:
                CancelOrderSuccessDialog.onCloseClick(dialog, view);
                return;
        }
    }

    public final int mode;
    public final CancelOrderSuccessDialog dialog;

    public CancelOrderClickListener(CancelOrderSuccessDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
