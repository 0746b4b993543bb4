/*
 * Logs the user's choices in the set-password cancel dialog. onContinue records "close" when type
 * is 0 and "tv_continue" for any other type, and onCancel records "tv_cancel" and then finishes
 * through the activity's finishActivity.
 */
package com.org.app2wintrade.activity.user;

import com.org.app2wintrade.util.CustomDialog.ConfirmCancelBindEmailDialog;

import tracking.EventTracker;

public  final class SetPswCancelDialogListener implements ConfirmCancelBindEmailDialog.OnViewClickListener {
    public final FbBindEmailSetPswActivity activity;
    public SetPswCancelDialogListener(FbBindEmailSetPswActivity activity) {this.activity = activity;}
    @Override
    public final void onContinue(int type) {
        if(type == 0) {
            EventTracker.trackEvent("close", "setPsw", "click", null, null);
        } else {
            EventTracker.trackEvent("tv_continue", "setPsw", "click", null, null);
        }
    }

    @Override
    public final void onCancel() {
        EventTracker.trackEvent("tv_cancel", "setPsw", "click", null, null);
        this.activity.finishActivity();
    }
}
