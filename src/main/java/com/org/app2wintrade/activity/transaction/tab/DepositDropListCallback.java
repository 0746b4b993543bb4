/*
 * Handles the deposit drop list's pull-to-refresh, load-more and data results for
 * TransactionDepositDropListActivity, reaching its state mostly through that activity's static
 * accessors. A refresh resets the page and asks the activity to reload. Results delivered to this
 * listener either replace the activity's list and redraw the adapter, or stop the refresh
 * animation and show a network error toast. Load-more fetches nothing and only closes the
 * load-more state after a short delay.
 */
package com.org.app2wintrade.activity.transaction.tab;

import app.resources.AppStrings;

import analytics.AnalyticsTracker;

import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class DepositDropListCallback implements OnRefreshListener, UIViewDataResultListener, OnLoadMoreListener {

    public final TransactionDepositDropListActivity activity;

    public DepositDropListCallback(TransactionDepositDropListActivity transactionDepositDropListActivity) {
        this.activity = transactionDepositDropListActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        TransactionDepositDropListActivity transactionDepositDropListActivity = this.activity;
        // The page is reset to 1 before reloadData runs.
        transactionDepositDropListActivity.mPageNum = 1;
        TransactionDepositDropListActivity.reloadData(transactionDepositDropListActivity);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        SmartRefreshLayout layout = TransactionDepositDropListActivity.getBinding(activity).refreshLayout;
        // Time since layout.mLastOpenTime is subtracted from 300 and the result clamped to 0..300, then
        // shifted left 16 bits. For example, 120 ms elapsed gives 180, passed as 11,796,480.
        int max = Math.max(0, 300 - ((int) (System.currentTimeMillis() - layout.mLastOpenTime)));
        int i = 300;
        layout.finishLoadMore(Math.min(max, i) << 16, true);
    }

    @Override
    public void onDataResultFailure(Object obj) {
        // Each failure is logged with the failure object appended to the text "failed:", and
        // stopRefreshing runs before the error toast is shown.
        AnalyticsTracker.getInstance().trackEvent(
                "drop_list",
                "deposit_drop_list",
                "response",
                "failed:" + obj, null);
        
        TransactionDepositDropListActivity transactionDepositDropListActivity = this.activity;
        TransactionDepositDropListActivity.stopRefreshing(transactionDepositDropListActivity);
        String string = transactionDepositDropListActivity.getResources().getString(AppStrings.tv_net_error);
        MyContext myContext = MyContext.instance;
        myContext.showToastMessage(string, false);
    }

    @Override
    public void onDataResultSuccess(Object obj) {
        AnalyticsTracker.getInstance().trackEvent(
                "drop_list",
                "deposit_drop_list",
                "response",
                null, null);
        
        // Only a List result changes the screen; any other success value is tracked and otherwise
        // ignored, and the refresh state is left as it was.
        if (obj instanceof List) {
            List list = (List) obj;
            if (list == null) {
                return;
            }
            TransactionDepositDropListActivity transactionDepositDropListActivity = this.activity;
            // The activity's list is created on first use, then cleared and refilled in place, so
            // each successful response replaces the whole list instead of appending a page.
            if (TransactionDepositDropListActivity.getDataList(transactionDepositDropListActivity) == null) {
                TransactionDepositDropListActivity.setDataList(transactionDepositDropListActivity, new ArrayList<>());
            }
            TransactionDepositDropListActivity.getDataList(transactionDepositDropListActivity).clear();
            TransactionDepositDropListActivity.getDataList(transactionDepositDropListActivity).addAll(list);
            // The adapter may not exist yet; in that case the data is only stored and the refresh
            // state is ended.
            if (TransactionDepositDropListActivity.getAdapter(transactionDepositDropListActivity) != null) {
                TransactionDepositDropListActivity.getAdapter(transactionDepositDropListActivity).notifyDataSetChanged();
            }
            TransactionDepositDropListActivity.stopRefreshing(transactionDepositDropListActivity);
        }
    }
}
