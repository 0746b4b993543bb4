/*
 * Click handler for three buttons chosen by kind. kinds 0 and 1 expect target to be a
 * PhotoPopupViewInterface, and any other value expects a TransactionDetailNewActivity. kind 0 logs
 * a photo click and asks the detail activity to check photo permission. kind 1 logs a cancel and
 * dismisses the activity's popup window if it has one. The default shows the split-order
 * explanation popup at a computed offset. Every branch ends by reporting the click to
 * ThinkingDataAutoTrackHelper.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;
import tracking.EventTracker;

public final class PhotoDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PhotoDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                EventTracker.track("photo", "photo_dialog", "click", null, null);
                ((PhotoPopupViewInterface)this.target).activity.checkPhotoPermission();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                break;
            case 1: {
                EventTracker.track("cancels", "photo_dialog", "click", null, null);
                DepositOrderDropDetailActivity activity = ((PhotoPopupViewInterface)this.target).activity;
                if (DepositOrderDropDetailActivity.getPopupWindow(activity) != null) {
                    DepositOrderDropDetailActivity.getPopupWindow(activity).dismiss();
                }

                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                break;
            }
            default: {
                TransactionDetailNewActivity detailActivity = (TransactionDetailNewActivity)this.target;
                int width = TransactionDetailNewActivity.accessBinding(detailActivity).paymentTitleText.getWidth();
                // offset is the explain layout's left padding plus the title width. For example,
                // 16 + 100 gives 116, and with a 24-pixel icon and dpToPx(4.0F) returning 8, left
                // becomes 12 + 116 - 8 = 120.
                int offset = TransactionDetailNewActivity.accessBinding(detailActivity).explainLayout.getPaddingLeft() + width;
                // center the popup arrow on the explain icon
                int left = TransactionDetailNewActivity.accessBinding(detailActivity).explainIcon.getWidth() / 2 + offset - detailActivity.dpToPx(4.0F);
                detailActivity.showExplainSpiltOrderPop(TransactionDetailNewActivity.accessBinding(detailActivity).orderInfoLayout, left);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        }

    }
}
