/*
 * A repeating task that re-posts itself on the screen's handler every poll interval and stops once
 * the screen is finishing or destroyed. While the socket is disconnected, each run requests fresh
 * withdraw-process data, but only if the previous request completed or was sent more than 20
 * seconds ago. For example, a request still pending after 25 seconds is sent again.
 */
package com.org.app2wintrade.activity.transaction;

import com.org.commonrequestlibrary.socket.SocketManage;

public final class WithdrawStatusPollTask implements Runnable {

    public final WithdrawIngActivity activity;

    public WithdrawStatusPollTask(WithdrawIngActivity withdrawIngActivity) {
        this.activity = withdrawIngActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WithdrawIngActivity withdrawIngActivity = this.activity;
        if (!withdrawIngActivity.isDestroyed() && !withdrawIngActivity.isFinishing()) {
            // Poll over HTTP only while the socket is disconnected
            if (!SocketManage.getInstance().isConnect() && (WithdrawIngActivity.isRequestComplete(withdrawIngActivity) || System.currentTimeMillis() - WithdrawIngActivity.getLastRequestTime(withdrawIngActivity) > 20000L)) {
                // The request is marked in flight and the time is stamped before sending, so runs
                // that come before the result skip sending unless 20 seconds pass.
                WithdrawIngActivity.setRequestComplete(withdrawIngActivity, false);
                WithdrawIngActivity.setLastRequestTime(withdrawIngActivity, System.currentTimeMillis());
                withdrawIngActivity.requestWithdrawProcessData(false);
            }
            WithdrawIngActivity.getHandler(withdrawIngActivity).postDelayed(this, WithdrawIngActivity.getPollInterval(withdrawIngActivity));
        }
    }
}
