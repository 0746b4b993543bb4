/*
 * Hides the first KYC screen's error tip after any edit in the watched input, so an earlier error
 * disappears as soon as the user types.
 */
package com.org.app2wintrade.activity.transaction;

import android.text.Editable;
import android.view.View;

import com.org.viewlibrary.view.EdtInputView;

/**
 * DESC：完成Kyc1的输入监听事件
 */
public final class CompleteKycFirstTextWatcher implements EdtInputView.OnEditTextChange {

    public final CompleteKycFirstActivity activity;

    public CompleteKycFirstTextWatcher(CompleteKycFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        CompleteKycFirstActivity.getBinding(activity).errorTip.setVisibility(View.GONE);
    }
}
