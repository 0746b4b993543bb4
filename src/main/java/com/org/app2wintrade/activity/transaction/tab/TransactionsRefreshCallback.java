/*
 * Drives paging for TransactionsActivity from SmartRefreshLayout gestures and relays permission
 * results to the base activity. Refresh and load-more cast the activity to TransactionsActivity
 * and change its mPageNum and isBottom around calling requestTrades with the current type.
 */
package com.org.app2wintrade.activity.transaction.tab;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import analytics.AnalyticsTracker;

import app.ui.PermissionCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class TransactionsRefreshCallback implements OnRefreshListener, OnLoadMoreListener, PermissionCallback {

    public final TransactionBaseBindingActivity activity;

    public TransactionsRefreshCallback(TransactionBaseBindingActivity transactionBaseBindingActivity) {
        this.activity = transactionBaseBindingActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        TransactionsActivity transactionsActivity = (TransactionsActivity) this.activity;
        // A refresh always restarts at page 1 and clears isBottom so load-more is allowed again.
        transactionsActivity.mPageNum = 1;
        TransactionsActivity.callRequestTrades(transactionsActivity, 1, TransactionsActivity.getCurrentType(transactionsActivity));
        transactionsActivity.isBottom = false;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        TransactionsActivity transactionsActivity = (TransactionsActivity) this.activity;
        // Once the end is reached, load-more only closes its animation; otherwise the page number
        // is increased before the request, for example from 2 to 3.
        if (transactionsActivity.isBottom) {
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
            return;
        }
        transactionsActivity.mPageNum++;
        TransactionsActivity.callRequestTrades(transactionsActivity, transactionsActivity.mPageNum, TransactionsActivity.getCurrentType(transactionsActivity));
    }

    @Override
    public void onPermissionDenied(int requestCode, String permissionName, boolean isForceObtain) {
        // Both outcomes are tracked; a denial reaches the activity only when isForceObtain is
        // true, while a grant is always forwarded.
        AnalyticsTracker.getInstance().trackEvent(
                "camera_permission_denied",
                this.activity.TAG,
                "loadComplete",
                null, null);
        
        if (!isForceObtain) {
            return;
        }
        activity.permissionDenied(permissionName, requestCode);
    }

    @Override
    public void onPermissionGranted(int requestCode, String permissionName) {
        AnalyticsTracker.getInstance().trackEvent(
                "camera_permission_granted",
                this.activity.TAG,
                "loadComplete",
                null, null);
        activity.permissionsGranted(permissionName, requestCode);
    }
}
