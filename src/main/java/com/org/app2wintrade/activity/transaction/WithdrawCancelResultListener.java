/*
 * Runs the withdrawal-cancel flow: sureClick on the confirm dialog starts the cancel request, and
 * the request's outcome arrives through the two result methods. Both outcomes first hide the
 * loading container. A failure refreshes the process data. A String failure is treated as a
 * rejection, while any other failure shows a cancel-failed toast with a generic network message. A
 * success clears the shared order number and, when the body is an order detail, reports the cancel
 * and closes the screen.
 */
package com.org.app2wintrade.activity.transaction;

import app.resources.AppStrings;
import app.ui.AppState;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.util.CustomDialog.IDialogCallback;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

public final class WithdrawCancelResultListener implements UIViewDataResultListener, IDialogCallback {

    public final WithdrawIngActivity activity;

    public WithdrawCancelResultListener(WithdrawIngActivity withdrawIngActivity) {
        this.activity = withdrawIngActivity;
    }

    /**
     * Cancelling or dismissing the dialog does nothing, so the withdrawal stays in progress.
     */
    @Override // com.org.app2wintrade.util.CustomDialog.IDialogCallback
    public void cancelClick() {
    }

    @Override // com.org.app2wintrade.util.CustomDialog.IDialogCallback
    public void dismissClick() {
    }

    @Override // com.org.commonrequestlibrary.listener.UIViewDataResultListener
    public void onDataResultFailure(Object obj) {
        WithdrawIngActivity withdrawIngActivity = this.activity;
        withdrawIngActivity.cancelLoadingWithView(WithdrawIngActivity.getBinding(withdrawIngActivity).loadingContainer);
        withdrawIngActivity.requestWithdrawProcessData(false);
        String string = withdrawIngActivity.getResources().getString(AppStrings.tv_net_operation_error);
        // String failures skip the toast and go to the rejection handler.
        if (obj instanceof String) {
            WithdrawIngActivity.onCancelRejected(withdrawIngActivity);
            withdrawIngActivity.requestWithdrawProcessData(false);
            return;
        }
        MyContext.instance.showToastWithTitle(withdrawIngActivity.getAppSource().getString(AppStrings.tv_cancel_withdraw_failed), string, false);
    }

    @Override // com.org.commonrequestlibrary.listener.UIViewDataResultListener
    public void onDataResultSuccess(Object obj) {
        WithdrawIngActivity withdrawIngActivity = this.activity;
        withdrawIngActivity.cancelLoadingWithView(WithdrawIngActivity.getBinding(withdrawIngActivity).loadingContainer);
        // The shared order number is cleared on every success, even when the body is not an order
        // detail and the screen stays open.
        AppState.state.orderNo = "";
        if (obj instanceof RechargeOrderDetailDataBean) {
            WithdrawIngActivity.onWithdrawCancelled(withdrawIngActivity);
            withdrawIngActivity.finish();
        }
    }

    @Override // com.org.app2wintrade.util.CustomDialog.IDialogCallback
    public void sureClick(Object obj) {
        WithdrawIngActivity.cancelWithdraw(this.activity);
    }
}
