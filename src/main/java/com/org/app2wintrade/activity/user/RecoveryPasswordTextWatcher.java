/*
 * Shows or hides a clear icon after each edit, based only on whether the text is empty. Variant 0
 * drives the confirm field's icon and any other value the password field's, which is the reverse
 * of the 0-for-password mapping used by the focus, click and touch listeners. beforeTextChanged
 * and onTextChanged only dispatch by variant to private hooks with empty bodies, so
 * afterTextChanged is the only callback with an effect.
 */
package com.org.app2wintrade.activity.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public  final class RecoveryPasswordTextWatcher implements TextWatcher {
    public  final int variant;
    public final RecoveryInputPasswordActivity activity;
    public RecoveryPasswordTextWatcher(RecoveryInputPasswordActivity activity, int variant) {
        this.variant=variant;
        this.activity = activity;
    }
    /**
     * The four hooks have empty bodies; the dispatch below calls them but nothing follows from it.
     */
    private final void beforeConfirmPasswordChanged(CharSequence s, int start, int before, int count) {
    }
    private final void beforePasswordChanged(CharSequence s, int start, int before, int count) {
    }
    private final void onConfirmPasswordChanged(CharSequence s, int start, int before, int count) {
    }
    private final void onPasswordChanged(CharSequence s, int start, int before, int count) {
    }
    @Override
    public final void afterTextChanged(Editable s) {
        switch (variant) {
            case 0:
                // The icon becomes visible whenever the text is non-empty, even if the field does
                // not have focus. Setting the text programmatically also triggers this.
                int length = s.length();
                if (length != 0) {
                    RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).confirmPasswordClearIcon.setVisibility(View.VISIBLE);
                } else {
                    RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).confirmPasswordClearIcon.setVisibility(View.GONE);
                }
                break;
            default:
                // Reuses the length variable declared in case 0, since both cases share one switch
                // scope.
                length = s.length();
                if (length != 0) {
                    RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).passwordClearIcon.setVisibility(View.VISIBLE);
                } else {
                    RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(activity).passwordClearIcon.setVisibility(View.GONE);
                }
                break;
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (variant) {
            case 0:
                beforeConfirmPasswordChanged(s, start, count, after);
                break;
            default:
                beforePasswordChanged(s, start, count, after);
                break;
        }

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (variant) {
            case 0:
                onConfirmPasswordChanged(s, start, before, count);
                break;
            default:
                onPasswordChanged(s, start, before, count);
                break;
        }

    }
}
