/*
 * Handles the two buttons of the dialog shown when a Facebook account already has a bound email.
 * Choosing Facebook logs in again with the stored account, password and Facebook credentials while
 * the dialog shows its own loading view. Choosing email closes the dialog and puts the email into
 * the login form so the user can continue there.
 */
package com.org.app2wintrade.activity.user;

import com.org.app2wintrade.util.CustomDialog.FbHadBeenBindEmailDialog;

import analytics.AnalyticsTracker;
import tracking.EventTracker;

public final class FbEmailDialogListener implements FbHadBeenBindEmailDialog.OnViewClickListener {
    public final UserLoginActivity activity;
    public final String email;
    public final String account;
    public final String password;
    public final String fbId;
    public final String fbToken;
    public final String fbName;

    public FbEmailDialogListener(UserLoginActivity activity, String email, String account, String password, String fbId, String fbToken, String fbName) {
        this.activity = activity;
        this.email = email;
        this.account = account;
        this.password = password;
        this.fbId = fbId;
        this.fbToken = fbToken;
        this.fbName = fbName;
    }

    @Override
    public final void onUseFb() {
        activity.fbHadBeenBindEmailDialog.showLoadingView(true);
        // The value returned by requestLogin is kept in activity.fbLoginParam.
        activity.fbLoginParam = activity.requestLogin(account, password,
                1, "facebook", fbId, fbToken, fbName,
                null);
        EventTracker.track("userFb", "login", "click", null, null);
    }

    @Override
    public final void onUseEmail() {
        activity.showLoadingView(false);
        activity.fbHadBeenBindEmailDialog.cancel();
        // The email must not be null, since its length sets the cursor position at the end of the
        // text.
        UserLoginActivity.getBinding(activity).emailInput.requestFocus();
        UserLoginActivity.getBinding(activity).emailInput.setText(email);
        UserLoginActivity.getBinding(activity).emailInput.setSelection(email.length());
        AnalyticsTracker.getInstance().trackEvent("userEmail", "login", "click", null, null);
    }
}
