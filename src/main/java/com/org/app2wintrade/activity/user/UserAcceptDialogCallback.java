package com.org.app2wintrade.activity.user;

import analytics.AnalyticsTracker;
import com.org.app2wintrade.util.CustomDialog.DialogUserAccept;
import com.org.app2wintrade.util.CustomDialog.IDialogCallback;

/**
 * "I agree" dialog callback used for normal registration and for Facebook registration.
 */
public final class UserAcceptDialogCallback implements IDialogCallback {

    public final UserRegisterActivity activity;
    public final int type;
    public final DialogUserAccept dialog;
    public final String email;
    public final String password;
    public final int extra;

    public UserAcceptDialogCallback(UserRegisterActivity activity,
                                    int type,
                                    DialogUserAccept dialog,
                                    String email,
                                    String password,
                                    int extra) {
        this.activity = activity;
        this.type = type;
        this.dialog = dialog;
        this.email = email;
        this.password = password;
        this.extra = extra;
    }

    @Override
    public void sureClick(Object object) {
        UserRegisterActivity a = activity;
        // The dialog can be confirmed after the activity is gone, so a destroyed activity stops
        // the handler before the loading view is shown.
        if (a.isActivityDestroyed()) {
            return;
        }
        a.showLoadingView(true);
        DialogUserAccept d = dialog;
        // Type 1 sends email, password and extra to the register request together with the dialog.
        // Type 2 runs only when a Facebook manager exists. Any other type, or type 2 without a
        // manager, leaves the loading view shown and does nothing more.
        if (type == 1) {
            // normal registration
            AnalyticsTracker.getInstance().logEvent(a, "register_click");
            AnalyticsTracker.getInstance().logCustomEvent(a, "register_button_click");
            AnalyticsTracker.getInstance().trackEvent("i_agree", "dialog", "click", null, null);
            d.showLoading();
            UserRegisterActivity.invokeRequestLoginRegister(a, email, password, extra, d);
        } else if (type == 2 && a.fbManager != null) {
            // facebook
            d.cancel();
            AnalyticsTracker.getInstance().trackEvent("facebook_register", "login", "click", "i agree", null);
            AnalyticsTracker.getInstance().trackEvent("facebook_register", "login", "request", null, null);
            a.fbManager.login(a);
        }
    }

    @Override
    public void cancelClick() {
        // no-op
    }

    @Override
    public void dismissClick() {
        // no-op
    }
}
