/*
 * After each text change in the attached input, hides the error label held in
 * CompleteKycFirstActivity's binding; the edited text itself is never read.
 */
package com.org.app2wintrade.activity.transaction;

import android.text.Editable;
import android.view.View;

import com.org.viewlibrary.view.EdtInputView;

public final class CompleteKycFirstInputWatcher implements EdtInputView.OnEditTextChange {
    public final CompleteKycFirstActivity activity;

    public CompleteKycFirstInputWatcher(
            CompleteKycFirstActivity activity
    ) { super();
        this.activity = activity;
    }

    @Override public final void afterTextChanged(Editable s) {
        CompleteKycFirstActivity.getBinding(activity).errorText.setVisibility(View.GONE);
    }
}
