/*
 * A UI-thread runnable whose kind picks which screen to reset after a failed request or load. Each
 * case casts target to a different type, so kind and target must be passed as a matching pair or
 * the cast throws ClassCastException. Most cases stop that screen's loading indicator, and some
 * also show a toast.
 */
package com.org.app2wintrade.activity.transaction;

import com.org.app2wintrade.MyContext;
import app.resources.AppStrings;

public final class ErrorToastRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ErrorToastRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 comes from FullImageBitmapCallback after an oversized image. Kind 1 reaches its
        // activity through a KycActivityResultListener. Kinds 2 and 3 take the activity itself as
        // target, and kind 5 hands off to WithDrawableTypeActivity. Any other value is cast to
        // WithdrawDepositActivity.
        switch (this.kind) {
            case 0:
                ((FullImageBitmapCallback) this.target).activity.cancelLoading();
                MyContext.instance.showToastMessage("Image size is too large... ...", false);
                return;
            case 1:
                DialogCompleteKycActivity dialogCompleteKycActivity = ((KycActivityResultListener) this.target).activity;
                dialogCompleteKycActivity.cancelLoading();
                // Cases 1 and 2 resolve the network error text through the activity's own
                // resources before toasting it.
                String string = dialogCompleteKycActivity.getResources().getString(AppStrings.tv_net_error);
                MyContext.instance.showToastMessage(string, false);
                return;
            case 2:
                InputContactEmailSureActivity contactEmailSureActivity = (InputContactEmailSureActivity) this.target;
                contactEmailSureActivity.cancelLoading();
                String string2 = contactEmailSureActivity.getResources().getString(AppStrings.tv_net_error);
                MyContext.instance.showToastMessage(string2, false);
                return;
            case 3:
                ((InputUpiActivity) this.target).cancelLoading();
                return;
            case 4:
                WithDrawBankFragment withDrawBankFragment = (WithDrawBankFragment) this.target;
                if (!withDrawBankFragment.isDetached() && withDrawBankFragment.getContext() != null) {
                    return;
                }
                return;
            case 5:
                WithDrawableTypeActivity.triggerCancelSuccessDialog((WithDrawableTypeActivity) this.target);
                return;
            default:
                ((WithdrawDepositActivity) this.target).cancelLoading();
                return;
        }
    }
}
