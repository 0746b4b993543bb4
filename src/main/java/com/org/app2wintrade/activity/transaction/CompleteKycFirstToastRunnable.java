/*
 * Shows one of two toasts for the basic KYC screen, chosen by the type given at construction, and
 * is packaged as a Runnable so it can be posted.
 */
package com.org.app2wintrade.activity.transaction;

import com.org.app2wintrade.MyContext;

import app.resources.AppStrings;

public final class CompleteKycFirstToastRunnable implements Runnable {

    public final int type;
    public final CompleteKycFirstActivity activity;

    public CompleteKycFirstToastRunnable(CompleteKycFirstActivity name, int type) {
        this.type = type;
        this.activity = name;
    }

    @Override
    public void run() {
        switch (type) {
            // Type 0 shows the not-yet message with false as the second argument; any other type
            // shows the completion message with true.
            case 0:
                MyContext.instance.showToastMessage(activity.getResources().getString(AppStrings.tv_you_have_not_yet), false);
                break;

            default:
                MyContext.instance.showToastMessage(activity.getResources().getString(AppStrings.tv_you_basic_kyc_complete), true);
                break;
        }
    }
}
