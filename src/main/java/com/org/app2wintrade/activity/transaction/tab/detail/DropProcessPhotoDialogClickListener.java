/*
 * Handles the two buttons of the photo popup on the drop process screen, chosen by mode. Mode 0
 * starts the photo permission check on the owner's activity; any other value dismisses the
 * activity's popup window. Both log a click event and then report the tap to ThinkingData's auto
 * tracking.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.view.View;

import tracking.EventTracker;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public final class DropProcessPhotoDialogClickListener implements View.OnClickListener {
    public final DropProcessPhotoPopupViewInterface owner;
    public final int mode;

    public DropProcessPhotoDialogClickListener(DropProcessPhotoPopupViewInterface owner,int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (mode){
            case 0: {
                EventTracker.trackEvent("photo", "photo_dialog", "click", null, null);
                owner.activity.checkPhotoPermission();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                break;
            }
            default: {
                EventTracker.trackEvent("cancel","photo_dialog","click",null,null);
                // The null check lets a cancel tap pass without error when the activity holds no
                // popup window.
                DepositOrderDropProcessActivity activity = owner.activity;
                if(DepositOrderDropProcessActivity.getPopupWindow(activity)!=null)
                    DepositOrderDropProcessActivity.getPopupWindow(activity).dismiss();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                break;
            }
        }
    }
}
