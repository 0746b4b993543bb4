/*
 * Shows the input view's header while the field has focus. After focus is lost, the header stays
 * only if the field holds text. For example, leaving an empty field hides the header, while
 * leaving a field containing text keeps it.
 */
package com.org.app2wintrade.activity.transaction;

import android.text.TextUtils;
import android.view.View;

import com.org.viewlibrary.view.EdtInputView;

public final class DialogCompleteKycFocusListener implements EdtInputView.OnFocusChangeEvent {
    public final DialogCompleteKycActivity activity;

    public DialogCompleteKycFocusListener(DialogCompleteKycActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChange(View v, boolean hasFocus) {
        if (hasFocus) {
            DialogCompleteKycActivity.getBinding(activity).inputView.showHeard(true);
        } else if (TextUtils.isEmpty(DialogCompleteKycActivity.getBinding(activity).inputView.getText())) {
            DialogCompleteKycActivity.getBinding(activity).inputView.showHeard(false);
        } else {
            DialogCompleteKycActivity.getBinding(activity).inputView.showHeard(true);
        }
    }
}
