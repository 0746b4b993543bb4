/*
 * Reacts to edits in the register email field (mode 0) and password field (other modes). Each mode
 * logs a one-time first-input event using a flag on the activity, then hides the error view. Email
 * edits also refresh the clear icon and the suggestion list. Password edits record input that
 * arrives while the field is not marked focused.
 */
package com.org.app2wintrade.activity.user;

import analytics.AnalyticsTracker;
import android.text.Editable;
import android.text.TextWatcher;
import tracking.EventTracker;

/**
 * TextWatchers for register email and password fields.
 */
public final class UserRegisterTextWatcher implements TextWatcher {

    public final UserRegisterActivity activity;
    public final int mode;

    public UserRegisterTextWatcher(UserRegisterActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    private void beforeEmailTextChanged(CharSequence s, int start, int count, int after) {}

    private void onEmailTextChanged(CharSequence s, int start, int before, int count) {}

    private void beforePwdTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // pwdRecord is cleared on every password change, so it holds at most the latest unfocused
        // input. Nothing is recorded while inputViewFocused is true or the text is empty.
        if (mode != 0) {
            UserRegisterActivity a = activity;
            if (a.pwdRecord != null) {
                a.pwdRecord.setLength(0);
                if (s.length() > 0 && !a.inputViewFocused) {
                    a.pwdRecord.append("--")
                            .append(s)
                            .append(", focus:")
                            .append(a.inputViewFocused ? "focus" : "unFocus");
                    // error trace: input while unfocused
                    AnalyticsTracker.getInstance().trackEvent("input", "register", "click", "error:not focus, but input", null);
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mode == 0) {
            UserRegisterActivity a = activity;
            // The flag is cleared right after the event, so the first-input event is sent once for
            // each time the flag is set.
            if (UserRegisterActivity.getFirstRegisEmailInput(a)) {
                EventTracker.trackEvent("emailRegisInput", "login", "click", "first", null);
                UserRegisterActivity.clearFirstRegisEmailInput(a);
            }
            UserRegisterActivity.invokeHideErrorView(a);
            UserRegisterActivity.invokeSetClearIconVisible(a, s.toString());
            // The suggestion list is rebuilt from the full current text each time, not only from
            // the changed range.
            a.notifyEmailList(s.toString(), UserRegisterActivity.getBinding(a).emailList, a.emailAdapter);
        } else {
            UserRegisterActivity a = activity;
            if (UserRegisterActivity.getFirstRegisPwdInput(a)) {
                EventTracker.trackEvent("pwdRegisInput", "login", "click", "first", null);
                UserRegisterActivity.clearFirstRegisPwdInput(a);
            }
            UserRegisterActivity.invokeHideErrorView(a);
        }
    }
}
