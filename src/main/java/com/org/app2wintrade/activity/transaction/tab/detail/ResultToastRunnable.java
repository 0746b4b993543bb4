/*
 * Shows one toast when run, and the listeners post it with runOnUiThread. kind decides both how
 * target is cast and which message appears. kinds 0 to 2 come from failed requests: 0 from a
 * DropEditResultListener on the detail screen, 1 and 2 from a CreateTicketResultListener on the
 * detail and process screens. Each of these stops loading before showing the network-error text.
 * kind 3 expects a DepositOrderDropProcessActivity and any other kind a
 * TransactionDetailNewActivity, and both show success messages.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import com.org.app2wintrade.MyContext;

import app.resources.AppStrings;

public final class ResultToastRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ResultToastRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        String message;
        switch (this.kind) {
            case 0: {
                DepositOrderDropDetailActivity activity = (DepositOrderDropDetailActivity) ((DropEditResultListener)this.target).activity;
                activity.cancelLoading();
                message = activity.getResources().getString(AppStrings.tv_net_error);
                // The error toasts pass false as the second argument, and the two success toasts
                // pass true.
                MyContext.instance.showToastMessage(message, false);
                break;
            }
            case 1: {
                DepositOrderDropDetailActivity activity = (DepositOrderDropDetailActivity) ((CreateTicketResultListener)this.target).activity;
                activity.cancelLoading();
                message = activity.getResources().getString(AppStrings.tv_net_error);
                MyContext.instance.showToastMessage(message, false);
                break;
            }
            case 2: {
                DepositOrderDropProcessActivity activity = (DepositOrderDropProcessActivity) ((CreateTicketResultListener)this.target).activity;
                activity.cancelLoading();
                message = activity.getResources().getString(AppStrings.tv_net_error);
                MyContext.instance.showToastMessage(message, false);
                break;
            }
            case 3:
                MyContext.instance.showToastMessage(((DepositOrderDropProcessActivity)this.target).getAppSource().getString(AppStrings.tv_success_ticket_submission), true);
                break;
            default:
                MyContext.instance.showToastMessage(((TransactionDetailNewActivity)this.target).getAppSource().getString(AppStrings.tv_withdrawal_request_success), true);
                break;
        }

    }
}
