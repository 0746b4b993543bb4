/*
 * Shows a toast about PAN KYC status for the second KYC screen, with the message and flag chosen
 * by the type given at construction.
 */
package com.org.app2wintrade.activity.transaction;

import com.org.app2wintrade.MyContext;

import app.resources.AppStrings;

public final class CompleteKycSecondToastRunnable implements Runnable {

    public final int type;
    public final CompleteKycSecondActivity activity;

    public CompleteKycSecondToastRunnable(CompleteKycSecondActivity name, int type) {
        this.type = type;
        this.activity = name;
    }

    @Override
    public void run() {
        // Only type 1 reports completion, with true; type 0 and every other value show the
        // not-complete message with false, so an unknown type reads as incomplete.
        switch (type) {
            case 0:
                MyContext.instance.showToastMessage(activity.getAppSource().getString(AppStrings.tv_pan_kyc_not_complete), false);
                break;
            case 1:
                MyContext.instance.showToastMessage(activity.getAppSource().getString(AppStrings.tv_pan_kyc_complete), true);
                break;

            default:
                MyContext.instance.showToastMessage(activity.getAppSource().getString(AppStrings.tv_pan_kyc_not_complete), false);
                break;
        }
    }
}
