/*
 * Routes a view click to one of two static handlers on OneClickAutoBuyDialog and passes along the
 * dialog it was built with, so one listener class can serve both buttons.
 */
package com.org.app2wintrade.util.CustomDialog;

import android.view.View;

public final class OneClickAutoBuyClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // mode picks which dialog handler receives the click
        switch (mode) {
            // Only mode 0 selects onConfirmClick; every other value, including negatives, falls
            // through to onCloseClick.
            case 0:
                OneClickAutoBuyDialog.onConfirmClick(dialog, view);
                return;
            default:
                OneClickAutoBuyDialog.onCloseClick(dialog, view);
                return;
        }
    }

    public final int mode;
    public final OneClickAutoBuyDialog dialog;

    public OneClickAutoBuyClickListener(OneClickAutoBuyDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
