/*
 * On dismissal of the confirm popup, passes that popup to WithdrawDepositActivity.closeWindow. The
 * popup is fetched through the accessor at dismissal time rather than stored in this listener.
 */
package com.org.app2wintrade.activity.transaction;

import android.widget.PopupWindow;

public final class WithdrawDepositDismissListener implements PopupWindow.OnDismissListener {
    public final WithdrawDepositActivity activity;

    public WithdrawDepositDismissListener(WithdrawDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        WithdrawDepositActivity.closeWindow(activity, WithdrawDepositActivity.getConfirmPopupWindow(activity));
    }
}
