/*
 * Routes a view click to one of three static handlers on UpiAppGuideDialog and passes along the
 * dialog it was built with, so one listener class can serve several views.
 */
package com.org.app2wintrade.util.CustomDialog;

import android.view.View;

public final class UpiAppGuideClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // mode picks which dialog handler receives the click
        switch (mode) {
            // Mode 0 picks onNextClick and 1 picks onCloseClick; 2 and any other value, including
            // negatives, go to onOutsideClick.
            case 0:
                UpiAppGuideDialog.onNextClick(dialog, view);
                return;
            case 1:
                UpiAppGuideDialog.onCloseClick(dialog, view);
                return;
            default:
                UpiAppGuideDialog.onOutsideClick(dialog, view);
                return;
        }
    }

    public final int mode;
    public final UpiAppGuideDialog dialog;

    public UpiAppGuideClickListener(UpiAppGuideDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
