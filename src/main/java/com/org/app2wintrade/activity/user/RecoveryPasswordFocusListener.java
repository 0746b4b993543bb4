/*
 * Keeps a clear icon visible only while its field has focus and contains text. Variant 0 handles
 * the password field and any other value the confirm field.
 */
package com.org.app2wintrade.activity.user;

import android.view.View;

public  final class RecoveryPasswordFocusListener implements View.OnFocusChangeListener {
    public final int variant;
    public final RecoveryInputPasswordActivity activity;

    public RecoveryPasswordFocusListener(RecoveryInputPasswordActivity activity,int variant) {
        this.variant=variant;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (variant) {
            case 0:
                if (hasFocus) {
                    // Gaining focus with "abc" gives length 3 and shows the icon; with an empty
                    // field the icon stays hidden until the text watcher reacts to typing.
                    int length = RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(this.activity).passwordEditText.getText().length();
                    if (length > 0) {
                        RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(this.activity).passwordClearIcon.setVisibility(View.VISIBLE);
                    } else {
                        RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(this.activity).passwordClearIcon.setVisibility(View.GONE);
                    }
                } else {
                    // Losing focus hides the icon whatever the field contains.
                    RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(this.activity).passwordClearIcon.setVisibility(View.GONE);
                }
                break;

            default:
                if (hasFocus) {
                    int length = RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(this.activity).confirmPasswordEditText.getText().length();
                    if (length > 0) {
                        RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(this.activity).confirmPasswordClearIcon.setVisibility(View.VISIBLE);
                    } else {
                        RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(this.activity).confirmPasswordClearIcon.setVisibility(View.GONE);
                    }
                } else {
                    RecoveryInputPasswordActivity.getRecoveryInputPasswordBinding(this.activity).confirmPasswordClearIcon.setVisibility(View.GONE);
                }
                break;
        }
    }
}
