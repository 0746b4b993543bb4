/*
 * Screen that lists notifications in pages of ten. initData sets the themed status bar and title,
 * builds the adapter over msgList, wires the refresh and load-more listeners and requests the
 * first page. Requests go through OtherDataPresenter with a NotifyResultListener built with a
 * numeric mode. The static accessors at the end expose the adapter, binding, list and paging state
 * to code outside the class. reqListComplete ends loading and refresh indicators and shows the
 * retry view on failure, and onNewIntent resets to page 1 and reloads.
 */
package com.org.app2wintrade.activity.user.notify;

import app.binding.RefreshBaseBinding;
import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.AppUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import tracking.EventTracker;
import analytics.AnalyticsTracker;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.commonrequestlibrary.bean.user.NotificationBean;
import com.org.commonrequestlibrary.presenter.other.OtherDataPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotifyMGActivity extends Base2wintradeBindingActivity implements View.OnClickListener {
    /**
     * Used as both the category and the name of the tracked events.
     */
    public static final String TAG = "notification";

    private RefreshBaseBinding binding;

    private List<NotificationBean> msgList;
    private NotifyAdapter adapter;
    boolean hasUnReadNotification;
    /**
     * One-based page index sent as pageNum; it starts at 1 and is reset to 1 on a new intent.
     */
    private int pageNum = 1;

    /**
     * Stays false until setDataLoaded; while false, each request shows a full loading overlay on
     * rootLayout.
     */
    private boolean isLoadData = false;

    /**
     * Both indicators are ended because either a refresh or a load-more may have started the
     * request; binding is null if initData returned early.
     */
    private void finishRefresh() {
        if (binding == null) return;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AnalyticsTracker.getInstance().trackEvent(TAG, TAG, "loadStart", null, null);
        if (AppUtil.getThemeSetting() == 1) {
            setStatusBarColor(this, getResources().getColor(ColorResources.colorBar));
        } else {
            setStatusBarColor(this, getResources().getColor(ColorResources.white));
        }

        // Every method that checks binding for null does nothing when this cast yields null.
        binding = (RefreshBaseBinding) baseBinding;
        if (null == binding) return;
        binding.errorBinding.rightCompleteText.setText(getResources().getText(AppStrings.title_notifications));
        binding.errorBinding.backLayout.setOnClickListener(this);
        initComboTouchEffects(binding.errorBinding.rightIcon, binding.errorBinding.backLayout);

        msgList = new ArrayList<>();
        adapter = new NotifyAdapter(
                LayoutIds.view_notification_item,
                msgList
        );
        // Disabling change animations makes item updates redraw in place instead of cross-fading.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // initListener, called right after the first request, sets the load-more listener again
        // with mode 4.
        binding.refreshLayout.setOnLoadMoreListener(new NotifyResultListener(this, 1));
        requestNotification();
        initListener();
        AnalyticsTracker.getInstance().trackEvent(TAG, TAG, "loadComplete", null, null);
    }


    public void initListener() {
        if (null == binding) return;
        // Modes 2, 3 and 4 are used for the item click, pull-to-refresh and load-more callbacks.
        adapter.itemClickListener = new NotifyResultListener(this, 2);
        binding.refreshLayout.mRefreshListener = new NotifyResultListener(this, 3);
        binding.refreshLayout.setOnLoadMoreListener(new NotifyResultListener(this, 4));
    }


    @Override
    public int layoutResID() {
        return LayoutIds.activity_notification_list;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.layout_back) {
            onBackPressed();
        }
        // The click is tracked for every view, not only the back layout.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        EventTracker.track("onNewIntent", TAG, "request", null, null);
        pageNum = 1;
        requestNotification();
    }

    /**
     * Loading is cancelled and refresh finished on both outcomes; only failure shows the retry
     * view.
     */
    public void reqListComplete(boolean isSuccess) {
        if (binding != null)
            cancelLoadingWithView(binding.rootLayout);
        finishRefresh();
        if (!isSuccess) showErrorView(true);
    }

    public void requestNotification() {
        if (null == binding) return;
        EventTracker.track("requestNotification", TAG, "request", null, null);
        if (!isLoadData) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            showLoadingWithView(binding.rootLayout);
        }
        OtherDataPresenter otherDataPresenter = new OtherDataPresenter();
        HashMap params = MyContext.getCommonParams();
        params.put("pageNum", pageNum);
        // The page size is fixed at 10 and paging advances only through pageNum.
        params.put("pageSize", 10);
        otherDataPresenter.notificationList(params, new NotifyResultListener(this, 0));
    }

    public void showErrorView(boolean show) {
        if (null == binding) return;
        cancelLoading();
        if (show) {
            binding.containerLayout.setVisibility(View.VISIBLE);
            // The retry listener is attached each time the error view is shown.
            binding.retryText.setOnClickListener(new NotifyRefreshClickListener(this));
        } else {
            binding.containerLayout.setVisibility(View.GONE);
        }
    }

    public void updateNotificationStatus() {
        AnalyticsTracker.getInstance().trackEvent("updateNotificationStatus", TAG, "request", null, null);
        OtherDataPresenter otherDataPresenter = new OtherDataPresenter();
        HashMap params = MyContext.getCommonParams();
        // Sends only the common parameters, with result mode 5.
        otherDataPresenter.updateNotifyState(params, new NotifyResultListener(this, 5));
    }

    public static NotifyAdapter getAdapter(NotifyMGActivity activity) {
        return activity.adapter;
    }

    public static RefreshBaseBinding getBinding(NotifyMGActivity activity) {
        return activity.binding;
    }

    public static List<NotificationBean> getMsgList(NotifyMGActivity activity) {
        return activity.msgList;
    }

    public static int getPageNum(NotifyMGActivity activity) {
        return activity.pageNum;
    }

    public static void setDataLoaded(NotifyMGActivity activity) {
        activity.isLoadData = true;
    }

    public static void setPageNum(NotifyMGActivity activity, int value) {
        activity.pageNum = value;
    }

    public static void finishRefreshOf(NotifyMGActivity activity) {
        activity.finishRefresh();
    }
}
