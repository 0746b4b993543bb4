/*
 * Watches one of the two login text fields. Mode 0 is the email field and any other mode is the
 * password field. For email, each edit hides the error view, updates the clear icon and refreshes
 * the suggestion list. For password, input arriving while the activity reports no field focus is
 * noted in pwdRecord and logged. In both modes the first edit is logged once, and the activity's
 * first-input flag is then cleared so later edits skip that event.
 */
package com.org.app2wintrade.activity.user;

import android.text.Editable;
import android.text.TextWatcher;

import analytics.AnalyticsTracker;
import tracking.EventTracker;

public final class LoginInputWatcher implements TextWatcher {
    public final int mode;
    public final UserLoginActivity activity;

    public LoginInputWatcher(UserLoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                break;
            default:
                //密码框未聚焦却有输入时，记录并上报
                if (activity.pwdRecord != null) {
                    activity.pwdRecord.setLength(0);
                    if (s.length() > 0) {
                        if (!activity.inputViewFocused) {
                            // Three characters typed while unfocused produce "--3, focus:unFocus".
                            activity.pwdRecord.append("--")
                                    .append(s.length()).append(", focus:")
                                    .append(activity.inputViewFocused ? "focus" : "unFocus");
                            // This event is logged on every such change, not only the first.
                            AnalyticsTracker.getInstance().trackEvent("input", "login", "click", "error:not focus, but input", null);
                        }
                    }
                }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                // The first-edit flag is checked and then cleared, so this event fires once per
                // flag reset.
                if (UserLoginActivity.isFirstLoginEmailInputOf(activity)) {
                    EventTracker.track("emailLoginInput", "login", "click", "first", null);
                    UserLoginActivity.clearFirstLoginEmailInput(activity);
                }
                UserLoginActivity.hideErrorViewOn(activity);
                // The clear icon's visibility follows the current text.
                UserLoginActivity.setClearIconVisibleOn(activity, s.toString());
                // The current text is passed with the suggestion list view and its adapter.
                activity.notifyEmailList(s.toString(), UserLoginActivity.getBinding(activity).emailListView, activity.emailAdapter);
                break;
            default:
                if (UserLoginActivity.isFirstLoginPwdInputOf(activity)) {
                    EventTracker.track("pwdLoginInput", "login", "click", "first", null);
                    UserLoginActivity.clearFirstLoginPwdInput(activity);
                }
                UserLoginActivity.hideErrorViewOn(activity);
        }
    }

    private void ignoreTextEdit(CharSequence s, int start, int count, int after) {

    }

    private void ignoreTextUpdate(CharSequence s, int start, int count, int after) {

    }

    private void ignoreTextPreview(CharSequence s, int start, int count, int after) {

    }
}
