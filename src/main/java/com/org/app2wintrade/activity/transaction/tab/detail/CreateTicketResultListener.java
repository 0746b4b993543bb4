/*
 * Receives the result of a create-ticket request and drives the screen that sent it. kind picks
 * the screen: 0 means DepositOrderDropDetailActivity and any other value means
 * DepositOrderDropProcessActivity. activity is cast to that type, so a mismatch between kind and
 * activity throws ClassCastException. Both success paths log an analytics event with the order
 * number and contact details, stop the loading indicator and act on the applyNo of a
 * DropOrderDetailDataBean result. Failures log an event and post a ResultToastRunnable to the UI
 * thread, which stops loading and shows the network-error toast. The fields are set once in the
 * constructor and only read afterwards.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.bean.transaction.DropOrderDetailDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import analytics.AnalyticsTracker;
import app.resources.AppStrings;
import app.resources.ColorResources;
import app.ui.AppUtil;

public final class CreateTicketResultListener implements UIViewDataResultListener {
    public final int kind;
    public final DepositOrderDropBaseActivity activity;
    public final String orderNo;
    public final String contactEmail;
    public final String contactMobile;

    public CreateTicketResultListener(DepositOrderDropBaseActivity activity, String orderNo, String contactEmail, String contactMobile, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.orderNo = orderNo;
        this.contactEmail = contactEmail;
        this.contactMobile = contactMobile;
    }

    @Override
    public void onDataResultSuccess(Object result) {
        switch (this.kind) {
            case 0: {
                AnalyticsTracker.getInstance().trackEvent("create_ticket", "deposit_drop_edit", "response", new StringBuilder("orderNo:").append(this.orderNo).append(", contactEmail:").append(this.contactEmail).append(", contactMobile:").append(this.contactMobile).toString(), null);
                DepositOrderDropDetailActivity activity = (DepositOrderDropDetailActivity)this.activity;
                // Loading stops before the result is checked, so it also ends when the result is
                // not a DropOrderDetailDataBean or carries no applyNo.
                activity.cancelLoading();
                if (result instanceof DropOrderDetailDataBean) {
                    String pId = ((DropOrderDetailDataBean)result).getApplyNo();
                    // A null or empty pId skips opening the process screen, but the detail screen
                    // still finishes below.
                    if (!TextUtils.isEmpty(pId)) {
                        Bundle param = new Bundle();
                        param.putString("applyNo", pId);
                        param.putBoolean("showToast", true);
                        activity.startActivity(DepositOrderDropProcessActivity.class, param);
                    }
                }

                // finish runs in every success case, so the detail screen closes whether or not
                // the process screen was started.
                activity.finish();
                break;
            }
            default: {
                DepositOrderDropProcessActivity activity = (DepositOrderDropProcessActivity)this.activity;
                activity.cancelLoading();
                AnalyticsTracker.getInstance().trackEvent("create_ticket", "drop_order_detail", "response", new StringBuilder("orderNo:").append(this.orderNo).append(", contactEmail:").append(this.contactEmail).append(", contactMobile:").append(this.contactMobile).toString(), null);
                if (result instanceof DropOrderDetailDataBean) {
                    String applyNo = ((DropOrderDetailDataBean)result).getApplyNo();
                    if (!TextUtils.isEmpty(applyNo)) {
                        // With a non-empty applyNo the process screen reloads its detail and
                        // cancels the edit dialog if one exists. The success toast below is shown
                        // for any DropOrderDetailDataBean, even one without an applyNo.
                        DepositOrderDropProcessActivity.reloadDetail(activity, applyNo);
                        if (DepositOrderDropProcessActivity.getDialogDropEdit(activity) != null) {
                            DepositOrderDropProcessActivity.getDialogDropEdit(activity).cancel();
                        }
                    }

                    // -1 is passed as the toast background unless getThemeSetting() returns 1, in
                    // which case the color_CFD2DD resource value is used.
                    int bg = -1;
                    if (AppUtil.getThemeSetting() == 1) {
                        bg = activity.getAppSource().getColor(ColorResources.color_CFD2DD);
                    }

                    MyContext.instance.showToast(activity.getAppSource().getString(AppStrings.tv_success_modify), activity.getAppSource().getString(AppStrings.tv_success_modify_des), bg, true);
                }
            }
        }

    }

    @Override
    public void onDataResultFailure(Object result) {
        switch (this.kind) {
            case 0: {
                AnalyticsTracker.getInstance().trackEvent("create_ticket", "deposit_drop_edit", "response", new StringBuilder("failed:").append(result).append(", orderNo:").append(this.orderNo).append(", contactEmail:").append(this.contactEmail).append(", contactMobile:").append(this.contactMobile).toString(), null);
                Activity host = (DepositOrderDropDetailActivity)this.activity;
                // In this branch the analytics event is logged before the liveness check, so it is
                // recorded even when the screen is closing. The default branch below logs only
                // while the host is still alive.
                if (!host.isDestroyed() && !host.isFinishing()) {
                    host.runOnUiThread(new ResultToastRunnable(this, 1));
                }
                break;
            }
            default: {
                Activity host = (DepositOrderDropProcessActivity)this.activity;
                if (!host.isDestroyed() && !host.isFinishing()) {
                    AnalyticsTracker.getInstance().trackEvent("create_ticket", "drop_order_detail", "response", new StringBuilder("failed:").append(result).append(", orderNo:").append(this.orderNo).append(", contactEmail:").append(this.contactEmail).append(", contactMobile:").append(this.contactMobile).toString(), null);
                    host.runOnUiThread(new ResultToastRunnable(this, 2));
                }
            }
        }

    }
}
