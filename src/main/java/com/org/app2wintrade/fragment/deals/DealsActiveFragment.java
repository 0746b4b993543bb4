/*
 * Shows the user's open positions. Pages from UIViewHomeDataPresenter.orderHistory are filtered to
 * the items whose result is 0 and kept in currentPositionList, which TradeHistoryAdapter renders.
 * start holds the page last requested and decides whether a response replaces the list (page 1) or
 * extends it; isBottom marks that no more pages are expected. While the list has items, a
 * one-second Timer runs ProofTimerTask, and proofCountdown recomputes end and remaining times.
 * Each load posts the open count on EventBus, and event 5000 ends the spinners. initData creates
 * the presenter, list, adapter and listeners that every other method relies on.
 */
package com.org.app2wintrade.fragment.deals;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.callbacks.MultiCallbackAdapter;
import app.deals.TradeHistoryAdapter;
import app.resources.AppStrings;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.tree.ProofTimerTask;
import app.binding.RefreshListBinding;
import app.ui.CallbackHub;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.base.Base2wintradeBindingFragment;
import com.org.app2wintrade.presenter.UIViewHomeDataPresenter;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.event.EventResultController;


import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.ThreadMode;

public class DealsActiveFragment extends Base2wintradeBindingFragment implements UIViewDataResultListener {
    /**
     * Cast from baseBinding in initData and null before that.
     */
    private RefreshListBinding binding;
    private boolean isBottom;
    /**
     * The 1-based page of the latest request. When it is 1, the next response replaces the list.
     */
    private int start = 1;
    private TradeHistoryAdapter mAdapter;
    /**
     * The page size sent with each request, and the threshold for deciding that the list has
     * ended.
     */
    private int requestCount = 30;
    /**
     * mAdapter holds this same list object and is assigned to it again after each load.
     */
    private List<TradesDataBean> currentPositionList;
    private UIViewHomeDataPresenter uiViewHomeDataPresenter;
    /**
     * At most one timer exists at a time, and null means no countdown is running.
     */
    private Timer mTimer;

    /**
     * Page 1 clears the list first so a refresh does not duplicate items; later pages append. Only
     * entries with result 0 are kept. For example, a page of 30 that has 4 results equal to 0 adds
     * 4 items.
     */
    private void getUnCompleteData(List<TradesDataBean> values) {
        if (start == 1) {
            currentPositionList.clear();
        }
        for (TradesDataBean item : values) {
            int result = item.getResult();
            if (result == 0) {
                currentPositionList.add(item);
            }
        }
        // The timer starts only when there is something to count down, and it is not stopped here
        // if the list becomes empty.
        if (currentPositionList.size() > 0) {
            startTime();
        }
        // The count goes out as event 2005 when saved user info exists and switch_account_type is
        // non-zero, and as 2014 otherwise. For example, with no user_info_data the event is 2014
        // whatever the account type.
        if (SharePreferenceUtil.contains("user_info_data") && SharePreferenceUtil.getInt("switch_account_type", 0) != 0) {
            EventBus.getDefault().post(new EventResultController(2005, currentPositionList.size()));
        } else {
            EventBus.getDefault().post(new EventResultController(2014, currentPositionList.size()));
        }
    }

    private void initListener() {
        // Refresh goes to a MultiCallbackAdapter and load-more to CallbackHub kind 12, and both
        // are given this fragment. The retry text routes clicks to onClick.
        binding.refreshLayout.mRefreshListener = new MultiCallbackAdapter(this);
        binding.refreshLayout.setOnLoadMoreListener(new CallbackHub(this, 12));
        binding.retryText.setOnClickListener(this);
    }

    /**
     * Null items are skipped, so an empty or all-null list counts as complete. Any exception
     * thrown during the loop gives false.
     */
    private boolean isAllComplete() {
        try {
            for (TradesDataBean item : currentPositionList) {
                if (item != null) {
                    if (!item.isComplete()) return false;
                }
            }
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    public static RefreshListBinding getBinding(DealsActiveFragment fragment) {
        return fragment.binding;
    }

    public static List getCurrentPositionList(DealsActiveFragment fragment) {
        return fragment.currentPositionList;
    }

    public static boolean isAtBottom(DealsActiveFragment fragment) {
        return fragment.isBottom;
    }

    public static TradeHistoryAdapter getAdapter(DealsActiveFragment fragment) {
        return fragment.mAdapter;
    }

    public static int getStart(DealsActiveFragment fragment) {
        return fragment.start;
    }

    public static void resetBottom(DealsActiveFragment fragment) {
        fragment.isBottom = false;
    }

    public static void resetStart(DealsActiveFragment fragment) {
        fragment.start = 1;
    }

    /**
     * Works in two passes. First, each running item's end time is reset to the current time plus
     * its interval in seconds; for example, interval 45 at time T gives T + 45000 ms. Second,
     * every item with result 0 gets timeToal set to its end time minus a fresh clock reading, so a
     * reset item shows about 45000 ms.
     */
    private void proofCountdown() {
        if (currentPositionList != null && currentPositionList.size() > 0) {
            long currentTime = System.currentTimeMillis();
            for (TradesDataBean item : currentPositionList) {
                // Get the latest calibration time
                if (item.isRunning()) {
                    item.setEndTime(item.getInterval() * 1000 + currentTime);
                }
            }
            for (int i = 0; i < currentPositionList.size(); i++) {
                int result = currentPositionList.get(i).getResult();
                if (result == 0) {
                    // Running state Timing operation
                    long remainingTime = currentPositionList.get(i).getEndTime() - System.currentTimeMillis();
                    currentPositionList.get(i).setTimeToal(remainingTime);
                }
            }
        }
    }

    public static boolean checkAllComplete(DealsActiveFragment fragment) {
        return fragment.isAllComplete();
    }

    public static void loadPage(DealsActiveFragment fragment, int page) {
        fragment.requestData(page);
    }

    /**
     * Records the page before calling the presenter, so onDataResultSuccess reads the response
     * against that page.
     */
    private void requestData(int page) {
        start = page;
        uiViewHomeDataPresenter.orderHistory(page, requestCount, "");

    }

    /**
     * Requests the last recorded page again and hides the error layout.
     */
    private void retryLogic() {
        requestData(start);
        binding.emptyLayout.setVisibility(View.GONE);
    }

    public static void cancelTimer(DealsActiveFragment fragment) {
        fragment.stopTimer();
    }

    /**
     * titleText holds the no-placed-order text and is shown only when the list is empty.
     */
    private void showEmptyViewLogic() {
        if (currentPositionList.size() <= 0) {
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early when a timer already exists, so repeated loads do not stack tasks. The task
     * runs at once and then every 1000 ms.
     */
    private void startTime() {
         if (mTimer != null) {
             return;
         }
         if (mTimer == null) {
             mTimer = new Timer();
         }
         mTimer.schedule(new ProofTimerTask(this, 1), 0L, 1000L);
    }

    /**
     * Sets the field to null after cancel because a cancelled java.util.Timer cannot be scheduled
     * again, and startTime creates a fresh one.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Ends both the pull-to-refresh and the load-more states, whichever one was active.
     */
    private void finishRefresh() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    public void closeLoading() {
        finishRefresh();
    }

    @Override
    public void exceptionInformationResult(Throwable obj, String postProcessor) {
        super.exceptionInformationResult(obj, postProcessor);
        finishRefresh();
    }

    @Override
    public void initData() {
        // binding is assigned before the context check, so it is set even when initialization
        // stops early.
        binding = (RefreshListBinding) baseBinding;
        if (getContext() == null) return;
        // Registered here and unregistered in onDestroy, so updateView receives events only
        // between the two.
        EventBus.getDefault().register(this);
        binding.titleText.setText(getAppSource().getText(AppStrings.tv_no_placed_order));
        uiViewHomeDataPresenter = new UIViewHomeDataPresenter(this);
        uiViewHomeDataPresenter.setExceptionInterface(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        currentPositionList = new ArrayList<>();
        mAdapter = new TradeHistoryAdapter(getContext(), currentPositionList, null);
        binding.recyclerView.setAdapter(mAdapter);
        // disable related recycle change and animate
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Listeners are attached before autoRefresh is called.
        initListener();
        // request data
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public int layoutID() {
        return LayoutIds.fragment_deals_history;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.tv_retry) {
            retryLogic();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    /**
     * Shows emptyLayout, which holds the retry text, and leaves the current list contents as they
     * are.
     */
    @Override
    public <T> void onDataResultFailure(T obj) {
        closeLoading();
        binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public <T> void onDataResultSuccess(T t) {
        closeLoading();
        binding.emptyLayout.setVisibility(View.GONE);
        // After the spinners close, a result that is not a List is ignored.
        if (t instanceof List) {
            List<TradesDataBean> listData = (List<TradesDataBean>) t;
            if (listData == null) {
                return;
            }
            getUnCompleteData(listData);
            // For page 1, end times are reset, the whole list is redrawn and the empty title is
            // updated.
            if (start == 1) {
                proofCountdown();
                showEmptyViewLogic();
                mAdapter.items = currentPositionList;
                mAdapter.notifyDataSetChanged();
            } else {
                // For later pages, the accumulated list size is compared with requestCount. For
                // example, page 2 leaving 12 open items sets isBottom, since 12 < 30. Unlike the
                // history screen, start is never stepped back here.
                if (currentPositionList.size() <= 0) {
                    isBottom = true;
                    if (start == 1) {
                        showEmptyViewLogic();
                    } else {
                        showEmptyViewLogic();
                    }
                } else {
                    if (currentPositionList.size() < requestCount) {
                        isBottom = true;
                    }
                    proofCountdown();
                    mAdapter.items = currentPositionList;
                    mAdapter.notifyDataSetChanged();
                    showEmptyViewLogic();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Does nothing while binding or refreshLayout is null, as before initData.
     */
    public void refreshData() {
        if (binding != null && binding.refreshLayout != null) {
            // request data
            binding.refreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController event) {
        // Only event code 5000 is handled; all other events are ignored.
        if (event.getEventCode() == 5000) {
            closeLoading();
        }
    }

    /**
     * Returns the same field as isAtBottom.
     */
    public static boolean isBottomReached(DealsActiveFragment fragment) {
        return fragment.isBottom;
    }

    /**
     * Returns the same field as getStart.
     */
    public static int currentPage(DealsActiveFragment fragment) {
        return fragment.start;
    }

    /**
     * Both requestPage and loadDeals go through requestData, which also updates start.
     */
    public static void requestPage(DealsActiveFragment fragment, int page) {
        fragment.requestData(page);
    }

    public static void loadDeals(DealsActiveFragment fragment, int page) {
        fragment.requestData(page);
    }

    /**
     * Resetting start to 1 makes the next response replace the list.
     */
    public static void resetPaging(DealsActiveFragment fragment) {
        resetStart(fragment);
    }

    public static void finishRefresh(DealsActiveFragment fragment) {
        fragment.finishRefresh();
    }
}
