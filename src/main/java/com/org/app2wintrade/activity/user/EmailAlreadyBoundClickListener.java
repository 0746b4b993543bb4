/*
 * Closes the activity's email-already-bound dialog on click. Only cancel is called, so the
 * activity stays open, and the dialog field must not be null.
 */
package com.org.app2wintrade.activity.user;

import com.org.app2wintrade.util.CustomDialog.EmailHadBeenBindDialog;

public  final class EmailAlreadyBoundClickListener implements EmailHadBeenBindDialog.OnViewClickListener {
    public final FbBindEmailSetPswActivity activity;
    public EmailAlreadyBoundClickListener(FbBindEmailSetPswActivity activity) {this.activity = activity;}
    @Override
    public final void onClick() {
        this.activity.emailHadBeenBindDialog.cancel();
    }
}
