/*
 * Bridges the cancellable-withdrawal flow between a network request and a dialog. As a
 * UIViewDataResultListener, it receives the list of withdrawals that can be cancelled and hands
 * it, with its stored order values, to the activity's respCancellableList. As a dialog callback,
 * its buttons either cancel the selected withdrawals or continue the deposit. Both click handlers
 * act on the activity's dialogWithdrawalList, read through a static accessor, so they assume
 * showCancellableDialog has already created that dialog.
 */
package com.org.app2wintrade.base;

import com.org.app2wintrade.util.CustomDialog.IDialogCallback;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import tracking.EventTracker;

import java.util.List;

public final class CancellableWithdrawListener implements UIViewDataResultListener, IDialogCallback {
    public final ExtentBase2wintradeActivity activity;
    public final boolean isRecharge;
    /**
     * Order values captured at construction and passed back unchanged to respCancellableList and
     * continueClickCall.
     */
    public final String orderNo;
    public final String orderType;

    public CancellableWithdrawListener(ExtentBase2wintradeActivity activity, String orderNo, String orderType, boolean isRecharge) {
        this.activity = activity;
        this.orderNo = orderNo;
        this.orderType = orderType;
        this.isRecharge = isRecharge;
    }

    @Override // com.org.app2wintrade.util.CustomDialog.IDialogCallback
    public final void cancelClick() {
        EventTracker.trackEvent("confirm", "deposit", "click", "cancel withdrawal", null);
        ExtentBase2wintradeActivity extentBase2wintradeActivity = this.activity;
        // Sends the dialog's selected items for cancellation, then switches the dialog to its
        // loading state while that request runs.
        extentBase2wintradeActivity.getCancellableWithdrawResult(ExtentBase2wintradeActivity.getDialogWithdrawalList(extentBase2wintradeActivity).getSelectItems());
        ExtentBase2wintradeActivity.getDialogWithdrawalList(extentBase2wintradeActivity).showLoading();
    }

    @Override // com.org.app2wintrade.util.CustomDialog.IDialogCallback
    public final void dismissClick() {
        this.activity.dismissCall();
    }

    @Override // com.org.commonrequestlibrary.listener.UIViewDataResultListener
    public final void onDataResultFailure(Object obj) {
        String message;
        if (obj != null) {
            message = "error:" + obj.toString();
        } else {
            message = "error:";
        }
        EventTracker.trackEvent("getCancellableWithdrawList", "deposit", "response", message, null);
        // A null list signals failure to the activity; this path calls it without checking whether
        // the activity is destroyed or finishing.
        this.activity.respCancellableList(null, this.orderNo, this.orderType, this.isRecharge);
    }

    @Override // com.org.commonrequestlibrary.listener.UIViewDataResultListener
    public final void onDataResultSuccess(Object obj) {
        EventTracker.trackEvent("getCancellableWithdrawList", "deposit", "response", null, null);
        ExtentBase2wintradeActivity extentBase2wintradeActivity = this.activity;
        // Only a live activity receives the result; for a destroyed or finishing one, only the
        // tracking event is recorded.
        if (!extentBase2wintradeActivity.isDestroyed() && !extentBase2wintradeActivity.isFinishing()) {
            // A payload that is not a List is reported like a failure, with a null list.
            if (obj instanceof List) {
                extentBase2wintradeActivity.respCancellableList((List) obj, this.orderNo, this.orderType, this.isRecharge);
                return;
            } else {
                EventTracker.trackEvent("getCancellableWithdrawList", "deposit", "response", "error: not list", null);
                extentBase2wintradeActivity.respCancellableList(null, this.orderNo, this.orderType, this.isRecharge);
                return;
            }
        }
        EventTracker.trackEvent("getCancellableWithdrawList", "deposit", "response", "activity is destroy", null);
    }

    @Override // com.org.app2wintrade.util.CustomDialog.IDialogCallback
    public final void sureClick(Object obj) {
        EventTracker.trackEvent("confirm", "deposit", "click", "continue deposit", null);
        ExtentBase2wintradeActivity extentBase2wintradeActivity = this.activity;
        extentBase2wintradeActivity.continueClickCall(this.orderNo, this.orderType, this.isRecharge);
        // continueClickCall runs before the dialog is cancelled, so the continue action starts
        // while the dialog is still open.
        ExtentBase2wintradeActivity.getDialogWithdrawalList(extentBase2wintradeActivity).cancel();
    }
}
