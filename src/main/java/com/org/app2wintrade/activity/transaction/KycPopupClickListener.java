/*
 * Handles taps in the KYC photo popup, with the action chosen by the type given at construction.
 * Type 0 starts the camera permission check and 1 the photo-pick path. Any other value dismisses
 * the activity's popup window when one exists. Every tap is then reported to ThinkingData click
 * tracking.
 */
package com.org.app2wintrade.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public final class KycPopupClickListener implements View.OnClickListener {
    public final int type;
    public final KycPopupViewInterface popupHolder;

    public KycPopupClickListener(KycPopupViewInterface popupHolder, int type) {
        this.type = type;
        this.popupHolder = popupHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                popupHolder.activity.checkCameraPermission();
                break;
            case 1:
                popupHolder.activity.checkPhotoPermission();
                break;
            default:
                if(DialogCompleteKycActivity.getPopupWindow(popupHolder.activity)!=null){
                    DialogCompleteKycActivity.getPopupWindow(popupHolder.activity).dismiss();
                }
                break;
        }
        // Tracking runs after the action for every type, dismiss included.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
    }
}
