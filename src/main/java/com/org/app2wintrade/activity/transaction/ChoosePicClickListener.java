/*
 * Handles a tap on one option of the KYC avatar picker popup. The option type fixed at
 * construction decides whether to request camera permission, request photo permission or close the
 * popup. Each branch first logs a choose_pic click event, and every tap is then reported to
 * ThinkingData's view click tracking.
 */
package com.org.app2wintrade.activity.transaction;

import android.view.View;

import tracking.EventTracker;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public final class ChoosePicClickListener implements View.OnClickListener {

    public final int type;
    public final KycAvatarPopupView holder;

    public ChoosePicClickListener(KycAvatarPopupView activity, int type) {
        this.type = type;
        this.holder = activity;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                EventTracker.trackClick("camera", "choose_pic", "click", null, null);
                holder.activity.checkCameraPermission();
                break;

            case 1:
                EventTracker.trackClick("photo", "choose_pic", "click", null, null);
                holder.activity.checkPhotoPermission();
                break;

            // Any type other than 0 or 1 acts as cancel: the popup is looked up through the KYC
            // activity and dismissed only if it exists.
            default:
                EventTracker.trackClick("cancel", "choose_pic", "click", null, null);
                CompleteKycSecondActivity kycActivity = holder.activity;
                if (CompleteKycSecondActivity.getPopupWindow(kycActivity) != null) {
                    CompleteKycSecondActivity.getPopupWindow(kycActivity).dismiss();
                }
                break;
        }
     ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
    }
}
