/*
 * Result listener for the two requests the withdrawing screen polls: type 0 loads the order detail
 * and any other type loads the balance. Every failure marks the request complete, so
 * WithdrawStatusPollTask may send the next one. On success the balance branch and an unchanged
 * order also mark it complete, while a changed or abnormal order leaves that to refreshOrderState.
 * When manualRefresh is set, a failure shows the error view, and a balance success hides the
 * loading view and schedules the poll task.
 */
package com.org.app2wintrade.activity.transaction;

import android.text.TextUtils;
import android.view.View;

import analytics.AnalyticsTracker;
import app.ui.AppState;

import com.org.commonrequestlibrary.bean.transaction.OrderDetailDataBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

public final class WithdrawProcessResultListener implements UIViewDataResultListener {

    public final int type;

    public final WithdrawIngActivity activity;

    public final boolean manualRefresh;

    public WithdrawProcessResultListener(WithdrawIngActivity withdrawIngActivity, boolean manualRefresh, int type) {
        this.type = type;
        this.activity = withdrawIngActivity;
        this.manualRefresh = manualRefresh;
    }

    @Override // com.org.commonrequestlibrary.listener.UIViewDataResultListener
    public final void onDataResultFailure(Object obj) {
        int type = this.type;
        boolean manualRefresh = this.manualRefresh;
        WithdrawIngActivity withdrawIngActivity = this.activity;
        // Both branches behave the same: the request is marked complete, and the error view
        // appears only when manualRefresh is set.
        switch (type) {
            case 0:
                WithdrawIngActivity.setRequestComplete(withdrawIngActivity, true);
                if (manualRefresh) {
                    WithdrawIngActivity.getBinding(withdrawIngActivity).errorView.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            default:
                WithdrawIngActivity.setRequestComplete(withdrawIngActivity, true);
                if (manualRefresh) {
                    WithdrawIngActivity.getBinding(withdrawIngActivity).errorView.setVisibility(View.VISIBLE);
                    break;
                }
                break;
        }
    }

    @Override // com.org.commonrequestlibrary.listener.UIViewDataResultListener
    public final void onDataResultSuccess(Object obj) {
        int type = this.type;
        boolean manualRefresh = this.manualRefresh;
        WithdrawIngActivity withdrawIngActivity = this.activity;
        switch (type) {
            case 0:
                // A body that is not an order detail leaves the request marked incomplete, so the
                // poll task resends only after its 20-second timeout.
                if (obj instanceof OrderDetailDataBean) {
                    WithdrawIngActivity.setOrderDetail(withdrawIngActivity, (OrderDetailDataBean) obj);
                    String orderStatus = WithdrawIngActivity.getOrderDetail(withdrawIngActivity).getOrderStatus();
                    // An abnormal flag of "1" refreshes the order view. A non-empty status that
                    // differs from the last one also refreshes it, so "A" followed by "B"
                    // refreshes, while "A" followed by "A" only marks the request complete.
                    if ("1".equals(WithdrawIngActivity.getOrderDetail(withdrawIngActivity).getAbnormal())) {
                        WithdrawIngActivity.refreshOrderState(withdrawIngActivity, manualRefresh);
                        break;
                    } else if (!TextUtils.isEmpty(orderStatus) && !orderStatus.equals(WithdrawIngActivity.getLastOrderStatus(withdrawIngActivity))) {
                        WithdrawIngActivity.refreshOrderState(withdrawIngActivity, manualRefresh);
                        break;
                    } else {
                        WithdrawIngActivity.setRequestComplete(withdrawIngActivity, true);
                        break;
                    }
                }
                break;
            default:
                if (manualRefresh) {
                    withdrawIngActivity.cancelLoadingWithView(WithdrawIngActivity.getBinding(withdrawIngActivity).loadingContainer);
                    // The first poll is scheduled one poll interval after the loading view is
                    // hidden.
                    WithdrawIngActivity.getHandler(withdrawIngActivity).postDelayed(WithdrawIngActivity.getPollTask(withdrawIngActivity), WithdrawIngActivity.getPollInterval(withdrawIngActivity));
                }
                WithdrawIngActivity.setRequestComplete(withdrawIngActivity, true);
                if (obj instanceof BalanceDataBean) {
                    BalanceDataBean balanceDataBean = (BalanceDataBean) obj;
                    // The balance is saved to the shared state and redrawn, then message 1 goes to
                    // the screen's handler and the new balance is logged.
                    AppState.state.saveBalance(balanceDataBean);
                    WithdrawIngActivity.updateBalanceView(withdrawIngActivity);
                    WithdrawIngActivity.getHandler(withdrawIngActivity).sendEmptyMessage(1);
                    AnalyticsTracker.getInstance().logEvent("balance", "withdraw_process", "loadComplete", "balance:" + balanceDataBean.getBalance(), null);
                    break;
                }
                break;
        }
    }
}
