/*
 * Serves the login page in two roles: as the callback for a launched activity's result, and as the
 * listener for a request that returns text. A result with code 17 that carries an email refills
 * the email field. A successful request decodes its String result, stores it through setSk and
 * then calls initReCAPTCHA. A failed request hides the loading view and shows the reCAPTCHA-server
 * error text.
 */
package com.org.app2wintrade.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.Nullable;
import androidx.fragment.app.u0_2;

import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import analytics.AnalyticsTracker;
import app.resources.AppStrings;
import tracking.EventTracker;
import app.ui.AppUtil;

public final class LoginActivityResultListener implements ActivityResultCallback, UIViewDataResultListener {
    public final UserLoginActivity activity;

    public LoginActivityResultListener(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(@Nullable Object result) {
        ActivityResult arResult = (ActivityResult) result;
        // Only result code 17 is handled; a missing data intent also leaves the form unchanged.
        if (arResult.getResultCode() == 17) {
            Intent intent = arResult.getData();
            if (intent != null) {
                String email = intent.getStringExtra("email");
                // The event is logged even when the returned email is empty.
                AnalyticsTracker.trackEvent("backReceiveEmail", "login", "click", u0_2.o("email:", email, AnalyticsTracker.getInstance()), null);
                // Focus moves to the email field in every case, but the text is only replaced for
                // a non-empty email.
                UserLoginActivity.getBinding(activity).emailInput.requestFocus();
                if (!TextUtils.isEmpty(email)) {
                    UserLoginActivity.getBinding(activity).emailInput.setText(email);
                    UserLoginActivity.getBinding(activity).emailInput.setSelection(email.length());
                }
            }
        }
    }

    @Override
    public void onDataResultSuccess(@Nullable Object data) {
        // Non-String success data skips storing and initReCAPTCHA, yet a success event is still
        // logged.
        if (data instanceof String) {
            String skText = (String) data;
            String skAesToStr = AppUtil.decodeText(skText);
            // The decoded value is stored before initReCAPTCHA is called.
            UserLoginActivity.setSk(activity, skAesToStr);
            activity.initReCAPTCHA();
        }
        EventTracker.track("sk", "login", "response", "success", null);
    }

    @Override
    public void onDataResultFailure(@Nullable Object data) {
        activity.showLoadingView(false);
        String msg = activity.getString(AppStrings.tv_failed_recaptcha_server);
        UserLoginActivity.getBinding(activity).errorView.setText(msg);
        UserLoginActivity.getBinding(activity).errorView.setVisibility(View.VISIBLE);
        AnalyticsTracker.getInstance().trackEvent("sk", "login", "response", "error", null);
    }
}
