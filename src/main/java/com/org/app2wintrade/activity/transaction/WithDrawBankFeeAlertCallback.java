/*
 * Handles the continue button of the withdrawal fee alert by opening the bank withdrawal dialog
 * held by the fragment.
 */
package com.org.app2wintrade.activity.transaction;

import com.org.app2wintrade.util.CustomDialog.WidgetDialogWithdrawalFeeAlert;

public final class WithDrawBankFeeAlertCallback implements WidgetDialogWithdrawalFeeAlert.OnWarnDialogCallBack {

    public final WithDrawBankFragment fragment;

    public WithDrawBankFeeAlertCallback(WithDrawBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onContinueClick() {
        // A fragment without a context is not attached, so the tap is ignored instead of showing a
        // dialog.
        if (fragment.getContext() == null) {
            return;
        }

        if (WithDrawBankFragment.getWithdrawalBankDialog(fragment) != null) {
            WithDrawBankFragment.getWithdrawalBankDialog(fragment).showDialog();
        }
    }
}
