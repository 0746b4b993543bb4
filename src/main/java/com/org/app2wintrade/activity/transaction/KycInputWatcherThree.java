/*
 * Listens to one of the dialog's inputs and hides the shared error tip on each text change,
 * clearing any earlier validation message.
 */
package com.org.app2wintrade.activity.transaction;

import android.text.Editable;
import android.view.View;

import com.org.viewlibrary.view.EdtInputView;

public final class KycInputWatcherThree implements EdtInputView.OnEditTextChange {

    public final DialogCompleteKycActivity activity;

    public KycInputWatcherThree(DialogCompleteKycActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        DialogCompleteKycActivity.getBinding(this.activity).errorTip.setVisibility(View.GONE);
    }
}
