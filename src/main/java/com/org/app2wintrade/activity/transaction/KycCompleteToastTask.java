/*
 * Shows a KYC toast for the activity: type 0 shows the completed message with the flag true, and
 * any other type shows the not-complete message with false.
 */
package com.org.app2wintrade.activity.transaction;

import com.org.app2wintrade.MyContext;

import app.resources.AppStrings;

public final class KycCompleteToastTask implements Runnable {
    public final int type;
    public final DialogCompleteKycActivity activity;

    public KycCompleteToastTask(DialogCompleteKycActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only 0 is singled out, so type 1 or -5 both take the default branch.
        switch (type){
            case 0:
                MyContext.instance.showToastMessage(activity.getAppSource().getString(AppStrings.tv_you_have_complete), true);
                break;
            default:
                MyContext.instance.showToastMessage(activity.getAppSource().getString(AppStrings.tv_kyc_not_complete_yet), false);
                break;
        }
    }
}
