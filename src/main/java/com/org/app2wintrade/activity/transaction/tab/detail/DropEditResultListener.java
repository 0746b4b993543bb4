/*
 * Handles the result of a drop-edit request for either screen. kind 0 means the activity is a
 * DepositOrderDropDetailActivity and any other value means a DepositOrderDropProcessActivity,
 * matching the casts in each branch. Every branch checks that the host is neither destroyed nor
 * finishing, then hands the result to a runnable on the UI thread. On the detail screen that is an
 * AlertDelayTask of kind 12 on success or a ResultToastRunnable of kind 0 on failure. On the
 * process screen it is an ImageUploadResultTask of kind 0 for success or 1 for failure. The
 * listener passes itself to each runnable.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.app.Activity;

import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import analytics.AnalyticsTracker;
import tasks.AlertDelayTask;

public final class DropEditResultListener implements UIViewDataResultListener {
    public final int kind;
    public final DepositOrderDropBaseActivity activity;
    public final String orderNo;
    public final long timestamp;
    public final String contactEmail;
    public final String contactMobile;
    public final String remark;

    public DropEditResultListener(DepositOrderDropBaseActivity activity, String orderNo, long timestamp, String contactEmail, String contactMobile, String remark, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.orderNo = orderNo;
        this.timestamp = timestamp;
        this.contactEmail = contactEmail;
        this.contactMobile = contactMobile;
        this.remark = remark;
    }

    @Override
    public void onDataResultSuccess(Object result) {
        switch (this.kind) {
            case 0: {
                Activity host = (DepositOrderDropDetailActivity)this.activity;
                if (!host.isDestroyed() && !host.isFinishing()) {
                    host.runOnUiThread(new AlertDelayTask(this, result, 12));
                }
                break;
            }
            default: {
                Activity host = (DepositOrderDropProcessActivity)this.activity;
                if (!host.isDestroyed() && !host.isFinishing()) {
                    host.runOnUiThread(new ImageUploadResultTask(this, result, 0));
                }
            }
        }

    }

    @Override
    public void onDataResultFailure(Object result) {
        switch (this.kind) {
            case 0: {
                // Only the detail-screen failure logs an analytics event, and it does so before
                // the liveness check, so it is recorded even when the screen is already closing.
                AnalyticsTracker.getInstance().trackEvent("up_load_img", "deposit_drop_edit", "response", "failed:" + result, null);
                Activity host = (DepositOrderDropDetailActivity)this.activity;
                if (!host.isDestroyed() && !host.isFinishing()) {
                    host.runOnUiThread(new ResultToastRunnable(this, 0));
                }
                break;
            }
            default: {
                Activity host = (DepositOrderDropProcessActivity)this.activity;
                if (!host.isDestroyed() && !host.isFinishing()) {
                    host.runOnUiThread(new ImageUploadResultTask(this, result, 1));
                }
            }
        }

    }
}
