/*
 * Handles the dialog shown when a Facebook account is not registered. Each button logs its click
 * and closes the dialog, and the register button then opens the registration screen.
 */
package com.org.app2wintrade.activity.user;

import com.org.app2wintrade.util.CustomDialog.FbNotRegisteredDialog;

import tracking.EventTracker;

public final class FbNotRegisteredDialogListener implements FbNotRegisteredDialog.OnViewClickListener {
    public final UserLoginActivity activity;

    public FbNotRegisteredDialogListener(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        EventTracker.track("cancel", "login", "click", "fb not register", null);
        activity.fbNotRegisteredDialog.cancel();
    }

    @Override
    public final void toRegisterNow() {
        EventTracker.track("toRegister", "login", "click", null, null);
        // The dialog is closed before navigating to registration.
        activity.fbNotRegisteredDialog.cancel();
        activity.toRegisterActivity();
    }
}
