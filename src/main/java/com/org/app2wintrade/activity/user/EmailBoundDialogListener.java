/*
 * Handles the single button of the email-already-bound dialog by cancelling that dialog, which it
 * reaches through the emailHadBeenBindDialog field of the owning FbBindEmailActivity.
 */
package com.org.app2wintrade.activity.user;

import com.org.app2wintrade.util.CustomDialog.EmailHadBeenBindDialog;

public final class EmailBoundDialogListener implements EmailHadBeenBindDialog.OnViewClickListener {

    public final FbBindEmailActivity activity;

    public EmailBoundDialogListener(FbBindEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.emailHadBeenBindDialog.cancel();
    }
}
