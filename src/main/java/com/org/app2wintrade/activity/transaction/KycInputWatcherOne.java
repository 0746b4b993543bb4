/*
 * Hides the completion dialog's error tip after any text change in the input it is attached to, so
 * an old error disappears as soon as the user edits.
 */
package com.org.app2wintrade.activity.transaction;

import android.text.Editable;
import android.view.View;

import com.org.viewlibrary.view.EdtInputView;

public final class KycInputWatcherOne implements EdtInputView.OnEditTextChange {

    public final DialogCompleteKycActivity activity;

    public KycInputWatcherOne(DialogCompleteKycActivity dialogCompleteKycActivity) {
        this.activity = dialogCompleteKycActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        DialogCompleteKycActivity.getBinding(this.activity).errorTip.setVisibility(View.GONE);
    }
}
