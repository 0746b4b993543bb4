/*
 * Listens to the confirm-cancel dialog of the email-binding screen. Continuing only logs a click
 * event, with the event name picked by the type argument. Cancelling logs an event and closes the
 * hosting FbBindEmailActivity.
 */
package com.org.app2wintrade.activity.user;

import com.org.app2wintrade.util.CustomDialog.ConfirmCancelBindEmailDialog;

import tracking.EventTracker;

public final class ConfirmCancelBindEmailListener implements ConfirmCancelBindEmailDialog.OnViewClickListener {

    public final FbBindEmailActivity activity;

    public ConfirmCancelBindEmailListener(FbBindEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContinue(int type) {
        // Zero is logged as close and every other type as tv_continue; this handler does not
        // dismiss the dialog.
        if (type == 0) {
            EventTracker.trackEvent("close", "setPsw", "click", null, null);
        } else {
            EventTracker.trackEvent("tv_continue", "setPsw", "click", null, null);
        }
    }

    @Override
    public final void onCancel() {
        EventTracker.trackEvent("cancel", "fbBindEmail", "click", null, null);
        activity.finish();
    }
}
