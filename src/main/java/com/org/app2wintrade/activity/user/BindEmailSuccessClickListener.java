/*
 * Closes the bind-email success dialog held by FbBindEmailSetPswActivity and records a "login now"
 * event for "bindEmailPsw" with action "response". The dialog field must be set before the click
 * arrives.
 */
package com.org.app2wintrade.activity.user;

import com.org.app2wintrade.util.CustomDialog.EmailHadBeenBindDialog;

import analytics.AnalyticsTracker;

public  final class BindEmailSuccessClickListener implements EmailHadBeenBindDialog.OnViewClickListener {
    public final FbBindEmailSetPswActivity activity;
    public BindEmailSuccessClickListener(FbBindEmailSetPswActivity activity) {this.activity = activity;}
    @Override
    public final void onClick() {
        this.activity.fbBindEmailSuccessDialog.cancel();
        AnalyticsTracker.getInstance();
        AnalyticsTracker.trackEvent("login now", "bindEmailPsw", "response", null, null);
    }
}
