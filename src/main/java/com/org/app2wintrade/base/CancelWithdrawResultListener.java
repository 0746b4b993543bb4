/*
 * Handles the reply to a cancel-withdrawal request for the activity it was built with. Both
 * callbacks do nothing once the activity reports it is recycling. A success carrying an
 * OrderCancelResultBean closes the withdrawal dialog, then either shows an error toast or passes
 * the rounded amount and balance to notifyCancelWithdrawalSuccess. A failure shows a network-error
 * toast, and either closes the dialog or only clears its loading state. Every path past the
 * recycling check calls cancelLoadingCall.
 */
package com.org.app2wintrade.base;

import app.resources.AppStrings;

import android.text.TextUtils;
import android.view.ViewGroup;

import tracking.EventTracker;

import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.bean.transaction.OrderCancelResultBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import analytics.AnalyticsTracker;

import java.math.BigDecimal;

public final class CancelWithdrawResultListener implements UIViewDataResultListener {
    public final ExtentBase2wintradeActivity activity;

    public CancelWithdrawResultListener(ExtentBase2wintradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataResultSuccess(Object resultData) {
        if (activity.isActivityIsRecycling()) {
            return;
        }
        if (resultData instanceof OrderCancelResultBean) {
            OrderCancelResultBean resultBean = (OrderCancelResultBean) resultData;
            // The dialog is closed in the bean branch before the amount is checked, so it closes
            // on both the error toast and the success notice.
            if (ExtentBase2wintradeActivity.getDialogWithdrawalList(activity) != null) {
                ExtentBase2wintradeActivity.getDialogWithdrawalList(activity).cancel();
            }
            String fundAmount = resultBean.getFundAmount();
            resultBean.getBonusAmount();
            resultBean.getTotalAmount();
            String balance = resultBean.getBalance();
            String val_withdraw;
            // Only the exact string "0" counts as nothing returned; "0.00" or a null amount goes
            // to the else branch.
            if ("0".equals(fundAmount)) {
                val_withdraw = activity.getAppSource().getString(AppStrings.tv_cancel_withdrawal_error);
                MyContext.instance.showToastMessage(val_withdraw, false);
            } else {
                try {
                    // HALF_DOWN rounds ties toward zero: "12.345" becomes 12.34 and "12.346"
                    // becomes 12.35. A null or unparsable amount throws here and is caught below.
                    BigDecimal value1 = new BigDecimal(fundAmount).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    BigDecimal value2 = new BigDecimal(balance);
                    value2 = value2.setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    // Both strings are replaced only after both have parsed, so a bad balance
                    // leaves fundAmount unrounded too.
                    fundAmount = value1.toString();
                    balance = value2.toString();
                } catch (Exception e) {
                    // 金额无法解析时沿用原始字符串
                }
                val_withdraw = fundAmount;
                ExtentBase2wintradeActivity.notifyCancelWithdrawalSuccess(activity, val_withdraw, balance);
            }
            // The log carries the rounded amount, or "0" on the error-toast path; results of
            // another type skip it.
            AnalyticsTracker.getInstance().logEvent("CancellableWithdrawResult", "deposit", "response", "fund amount:" + fundAmount, null);
        }
        // Runs for results of any type, so cancelLoadingCall is reached on every success path past
        // the recycling check.
        activity.cancelLoadingCall();
    }

    @Override
    public final void onDataResultFailure(Object reason) {
        if (activity.isActivityIsRecycling()) {
            return;
        }
        // An empty String reason closes the dialog and returns before the analytics log. A null
        // reason is not a String, so it takes the path below and is logged as "error:".
        if (reason instanceof String && TextUtils.isEmpty((String) reason)) {
            if (ExtentBase2wintradeActivity.getDialogWithdrawalList(activity) != null) {
                ExtentBase2wintradeActivity.getDialogWithdrawalList(activity).cancel();
            }
            activity.cancelLoadingCall();
            String val_withdraw = activity.getAppSource().getString(AppStrings.tv_net_error);
            MyContext.instance.showToastMessage(val_withdraw, false);
            return;
        }
        EventTracker.logEvent("CancellableWithdrawResult", "deposit", "response", reason != null ? "error:" + reason.toString() : "error:", null);
        // Unlike the empty-reason path, the dialog stays open here and only its loading state is
        // cleared.
        if (ExtentBase2wintradeActivity.getDialogWithdrawalList(activity) != null) {
            ExtentBase2wintradeActivity.getDialogWithdrawalList(activity).cancelLoading();
        }
        activity.cancelLoadingCall();
        String val_withdraw = activity.getAppSource().getString(AppStrings.tv_net_error);
        if (ExtentBase2wintradeActivity.getDialogWithdrawalList(activity) != null) {
            ViewGroup decorView = (ViewGroup) ExtentBase2wintradeActivity.getDialogWithdrawalList(activity).getWindow().getDecorView();
        }
        MyContext.instance.showToastMessage(val_withdraw, false);
    }
}
