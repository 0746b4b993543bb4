/*
 * Shows the deposit ticket list. initData binds the refresh-list layout, attaches a
 * MultiTypeItemAdapter over mDataList, and starts a refresh. Refresh, load-more and the network
 * response each go to their own DepositDropListCallback instance. Those callbacks reach back
 * through the static accessors to read the binding, adapter and list, replace the list, stop the
 * spinners or request again. The list also refreshes each time the screen restarts.
 */
package com.org.app2wintrade.activity.transaction.tab;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.trade.list.BaseListAdapter;

import app.binding.BaseRefreshListBinding;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.transaction.MultiTypeItemAdapter;
import com.org.commonrequestlibrary.bean.transaction.DropOrderDetailDataBean;
import com.org.commonrequestlibrary.presenter.transaction.TransactionDataPresenter;

import tracking.EventTracker;
import analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public class TransactionDepositDropListActivity extends TransactionBaseBindingActivity implements View.OnClickListener {
    /**
     * Calls written in this class use this tag; inherited methods keep the base class's TAG.
     */
    private static final String TAG = "deposit_drop_list";
    protected int mPageNum = 1;
    protected int mPageSize = 10;
    private List<DropOrderDetailDataBean> mDataList;
    private BaseRefreshListBinding binding;
    private BaseListAdapter mAdapter;

    public static BaseRefreshListBinding getBinding(TransactionDepositDropListActivity activity) {
        return activity.binding;
    }

    public static BaseListAdapter getAdapter(TransactionDepositDropListActivity activity) {
        return activity.mAdapter;
    }

    public static List<DropOrderDetailDataBean> getDataList(TransactionDepositDropListActivity activity) {
        return activity.mDataList;
    }

    /**
     * Swaps the field's reference only; the adapter keeps the list object it was given in
     * initRecycleView.
     */
    public static void setDataList(TransactionDepositDropListActivity activity, ArrayList<DropOrderDetailDataBean> mDataList) {
        activity.mDataList = mDataList;
    }

    public static void stopRefreshing(TransactionDepositDropListActivity activity) {
        activity.finishLoading();
    }

    public static void reloadData(TransactionDepositDropListActivity activity) {
        activity.requestData();
    }

    @Override
    public void permissionGranted() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventTracker.trackEvent(TAG, TAG, "loadStart", null, null);
        binding = (BaseRefreshListBinding) baseBinding;
        binding.backBarBinding.rightCompleteText.setText("Tickets");
        // The recycler view and refresh listeners are set up before autoRefresh, so the refresh
        // has a listener to call.
        initRecycleView();
        initViewListener();
        // If autoRefresh throws, data is requested directly so the list still loads, and the
        // exception is reported to Crashlytics.
        try {
            binding.refreshLayout.autoRefresh();
        } catch (Exception e) {
            requestData();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        EventTracker.trackEvent(TAG, TAG, "loadComplete", null, null);
    }

    @Override
    public int layoutResID() {
        return LayoutIds.activity_deposit_drop_list;
    }

    @Override
    public void onBackPressed() {
        EventTracker.trackEvent("back", TAG, "click", null, null);
        this.finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.layout_back) {
            onBackPressed();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Skips the reload when the binding or its refresh layout is not set.
        if (binding == null || binding.refreshLayout == null) {
            return;
        }
        binding.refreshLayout.autoRefresh();
    }

    private void finishLoading() {
        // Both are stopped because either a refresh or a load-more may be running.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    private void initViewListener() {
        binding.backBarBinding.backLayout.setOnClickListener(this);
        initComboTouchEffects(binding.backBarBinding.backLayout, binding.backBarBinding.rightIcon);
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // An existing list is reused; only a null one is replaced with an empty ArrayList.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mAdapter = new MultiTypeItemAdapter(this, mDataList, 1);
        binding.recyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);


        // Refresh and load-more each get their own callback wrapping this activity, and
        // requestData creates a third for the response.
        binding.refreshLayout.mRefreshListener = new DepositDropListCallback(this);//refresh
        binding.refreshLayout.setOnLoadMoreListener(new DepositDropListCallback(this));//load
    }

    private void requestData() {
        AnalyticsTracker.getInstance().trackEvent("drop_list", TAG, "request", null, null);
        TransactionDataPresenter transactionDataPresenter = new TransactionDataPresenter();
        // Each call builds a new presenter and sends the shared common parameters from MyContext.
        transactionDataPresenter.getDropOrderList(MyContext.instance.getCommonParams(), new DepositDropListCallback(this));
    }
}
