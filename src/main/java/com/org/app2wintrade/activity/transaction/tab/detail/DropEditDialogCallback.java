/*
 * Relays each action of the drop edit dialog to the owning DepositOrderDropProcessActivity. Every
 * callback first logs a click event under the edit_dialog category and then calls the matching
 * activity method, so tracking runs before the action.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.graphics.Bitmap;
import android.view.View;

import tracking.EventTracker;

import com.org.app2wintrade.util.CustomDialog.DialogDropEdit;

public final class DropEditDialogCallback implements DialogDropEdit.DialogDropCall {
    public final DepositOrderDropProcessActivity activity;

    public DropEditDialogCallback(DepositOrderDropProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callDate() {
        EventTracker.trackEvent("date","edit_dialog","click",null,null);
        activity.onYearMonthDay();
    }

    @Override
    public void callTime() {
        EventTracker.trackEvent("time","edit_dialog","click",null,null);
        activity.onTime24();

    }

    @Override
    public void callMaxImage(Bitmap bitmap) {
        EventTracker.trackEvent("big_image","edit_dialog","click",null,null);
        DepositOrderDropProcessActivity.showBigImage(activity, bitmap);

    }

    @Override
    public void callPhoto(View view) {
        EventTracker.trackEvent("call_photo","edit_dialog","click",null,null);
        DepositOrderDropProcessActivity.showPhotoPopup(activity, view);

    }

    /**
     * The order number, chosen timestamp, contact email and mobile, and remark pass to
     * submitUpload unchanged, with no checks at this layer.
     */
    @Override
    public void submitCall(String orderNo, long timestamp, String contactEmail, String contactMobile, String remark) {
        EventTracker.trackEvent("submit","edit_dialog","click",null,null);
        DepositOrderDropProcessActivity.submitUpload(activity, orderNo, timestamp, contactEmail, contactMobile, remark);
    }
}
