package com.org.app2wintrade.activity.transaction;

import androidx.fragment.app.FragmentActivity;

import com.org.app2wintrade.util.CustomDialog.WithdrawalCancelSuccessDialog;

/**
 * Delayed work posted by the withdrawal bank form. Kind 4: shows the "withdrawal cancelled"
 * dialog, unless the host activity is already closing.
 */
public final class AutofitLayoutListener implements Runnable {
    public final WithDrawBankFragment fragment;
    public final int kind;

    public AutofitLayoutListener(WithDrawBankFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            FragmentActivity activity = fragment.getActivity();
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            new WithdrawalCancelSuccessDialog(activity).showDialog();
        }
    }
}
