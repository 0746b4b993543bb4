/*
 * Hides the error view after every text change, so a shown validation error disappears as soon as
 * the user edits the field.
 */
package com.org.app2wintrade.activity.transaction;

import android.text.Editable;
import android.view.View;

import com.org.viewlibrary.view.EdtInputView;

public final class DialogCompleteKycTextListener implements EdtInputView.OnEditTextChange {
    public final DialogCompleteKycActivity activity;

    public DialogCompleteKycTextListener(DialogCompleteKycActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        DialogCompleteKycActivity.getBinding(activity).errorView.setVisibility(View.GONE);
    }
}
