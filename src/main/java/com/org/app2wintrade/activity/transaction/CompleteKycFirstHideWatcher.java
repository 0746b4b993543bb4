/*
 * Reacts to every edit of the watched EdtInputView by setting the first KYC screen's error text to
 * GONE, clearing any earlier message until the activity shows it again.
 */
package com.org.app2wintrade.activity.transaction;

import android.text.Editable;
import android.view.View;

import com.org.viewlibrary.view.EdtInputView;

public final class CompleteKycFirstHideWatcher implements EdtInputView.OnEditTextChange {
    public final CompleteKycFirstActivity activity;

    public CompleteKycFirstHideWatcher(
            CompleteKycFirstActivity activity
    ) { super();
        this.activity = activity;
    }

    @Override public final void afterTextChanged(Editable editable) {
        CompleteKycFirstActivity.getBinding(activity).errorText.setVisibility(View.GONE);
    }
}
