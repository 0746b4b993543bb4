/*
 * Keeps the header of CompleteKycFirstActivity's input field in step with focus and content. The
 * header shows while the field has focus. When focus leaves, it stays visible only if text was
 * entered, so an empty unfocused field hides it.
 */
package com.org.app2wintrade.activity.transaction;

import android.text.TextUtils;
import android.view.View;

import com.org.viewlibrary.view.EdtInputView;

public final class KycFocusChangeListener implements EdtInputView.OnFocusChangeEvent {
    public final CompleteKycFirstActivity activity;

    public KycFocusChangeListener(CompleteKycFirstActivity completeKycFirstActivity) {
        this.activity = completeKycFirstActivity;
    }

    @Override
    public final void onChange(View view, boolean hasFocus) {
        if (hasFocus) {
            CompleteKycFirstActivity.getBinding(activity).edtInput.showHeard(true);
        } else if (TextUtils.isEmpty(CompleteKycFirstActivity.getBinding(activity).edtInput.getText())) {
            CompleteKycFirstActivity.getBinding(activity).edtInput.showHeard(false);
        } else {
            CompleteKycFirstActivity.getBinding(activity).edtInput.showHeard(true);
        }
    }
}
