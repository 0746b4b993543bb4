/*
 * Routes a view click to one of four static handlers on DialogInputMobile and passes along the
 * dialog it was built with, so one listener class can serve every button of that dialog.
 */
package com.org.app2wintrade.util.CustomDialog;

import android.view.View;

public final class DialogInputMobileClickListener implements View.OnClickListener {

    public final int mode;
    public final DialogInputMobile mobile;

    public DialogInputMobileClickListener(DialogInputMobile mobile, int mode) {
        this.mode = mode;
        this.mobile = mobile;
    }

    @Override
    public final void onClick(View view) {
        // mode picks which dialog handler receives the click
        switch (mode) {
            // Modes 0, 1 and 2 each pick their own handler; 3 and any other value, including
            // negatives, go to submitOnClick.
            case 0:
                DialogInputMobile.closeOnClick(mobile, view);
                return;
            case 1:
                DialogInputMobile.cancelOnClick(mobile, view);
                return;
            case 2:
                DialogInputMobile.clearInputOnClick(mobile, view);
                return;
            default:
                DialogInputMobile.submitOnClick(mobile, view);
                return;
        }
    }
}
