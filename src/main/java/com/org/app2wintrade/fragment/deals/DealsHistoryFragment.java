/*
 * Shows the user's closed positions. Pages from orderHistory are filtered to the items whose
 * result is not 0, added to currentPositionList and rendered by TradeHistoryAdapter, which reports
 * row taps back through itemClick. start is the current page. Unlike on the active screen,
 * requestData does not set it; only setStart and the end-of-list step back in onDataResultSuccess
 * change it, and its value decides whether a response is treated as page 1. Tapping a row opens an
 * order-result popup and loads that position's result timeline into it. No timer runs here.
 */
package com.org.app2wintrade.fragment.deals;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import callbacks.PositionClickListener;
import app.deals.TradeHistoryAdapter;
import app.resources.AppStrings;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.social.HistoryLoadMoreListener;
import app.binding.RefreshListBinding;
import app.ui.OrderResultPopup;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.activity.transaction.tab.detail.DropOrderDetailListener;
import com.org.app2wintrade.base.Base2wintradeBindingFragment;
import com.org.app2wintrade.presenter.UIViewHomeDataPresenter;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.viewlibrary.event.EventResultController;

import d5.DealsHistoryRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DealsHistoryFragment extends Base2wintradeBindingFragment implements UIViewDataResultListener, PositionClickListener {
    /**
     * Set from baseBinding in initData. finishRefresh checks it for null, but the other methods do
     * not.
     */
    private RefreshListBinding binding;
    private boolean isBottom;
    /**
     * The 1-based page that onDataResultSuccess reads. requestData leaves it unchanged.
     */
    private int start = 1;
    private TradeHistoryAdapter mAdapter;
    private int requestCount = 30;
    /**
     * mAdapter holds this same list object and is assigned to it again after each load.
     */
    private List<TradesDataBean> currentPositionList;
    private UIViewHomeDataPresenter uiViewHomeDataPresenter;

    /**
     * Page 1 clears the list first, and every page appends only items with a non-zero result. For
     * example, 30 items with 4 still at result 0 add 26.
     */
    private void getCompleteData(List<TradesDataBean> values) {
        if (start == 1) {
            currentPositionList.clear();
        }
        for (TradesDataBean item : values) {
            int result = item.getResult();
            if (result != 0) {
                currentPositionList.add(item);
            }
        }
    }

    private void initListener() {
        // Refresh goes to DealsHistoryRefreshListener kind 15 and load-more to
        // HistoryLoadMoreListener kind 14, and each holds this fragment.
        binding.refreshLayout.mRefreshListener = new DealsHistoryRefreshListener(this, 15);
        binding.refreshLayout.setOnLoadMoreListener(new HistoryLoadMoreListener(this, 14));
        binding.retryText.setOnClickListener(this);
    }

    public static RefreshListBinding getBinding(DealsHistoryFragment fragment) {
        return fragment.binding;
    }

    public static boolean isAtBottom(DealsHistoryFragment fragment) {
        return fragment.isBottom;
    }

    public static int getStart(DealsHistoryFragment fragment) {
        return fragment.start;
    }

    public static void resetBottom(DealsHistoryFragment fragment) {
        fragment.isBottom = false;
    }

    /**
     * Apart from the step back in onDataResultSuccess, this is the only way start changes.
     */
    public static void setStart(DealsHistoryFragment fragment, int start) {
        fragment.start = start;
    }

    public static void loadPage(DealsHistoryFragment fragment, int page) {
        fragment.requestData(page);
    }

    /**
     * Resets each running item's end time to now plus its interval in seconds; for example,
     * interval 60 gives now + 60000 ms. It then sets the remaining time on items whose result is
     * 0.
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
                    // Running state
                    long remainingTime = currentPositionList.get(i).getEndTime() - System.currentTimeMillis();
                    currentPositionList.get(i).setTimeToal(remainingTime);
                }
            }
        }

    }

    /**
     * Sends the page with requestCount 30 and an empty third argument, and does not touch start.
     */
    private void requestData(int page) {
        uiViewHomeDataPresenter.orderHistory(page, requestCount, "");
    }

    /**
     * Requests the current start page again and hides the error layout.
     */
    private void retryLogic() {
        requestData(start);
        binding.emptyLayout.setVisibility(View.GONE);
    }

    private void showEmptyViewLogic() {
        if (currentPositionList.size() <= 0) {
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing while binding is null.
     */
    private void finishRefresh() {
        if (binding != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    public void closeLoading() {
        finishRefresh();
    }

    @Override
    public void initData() {
        binding = (RefreshListBinding) baseBinding;
        if (getContext() == null) return;
        EventBus.getDefault().register(this);
        // titleText gets the no-closed-deal text shown for an empty list, and emptyText gets the
        // failure text shown with emptyLayout.
        binding.titleText.setText(getAppSource().getText(AppStrings.tv_no_close_deal));
        binding.emptyText.setText(getAppSource().getString(AppStrings.tv_deals_failed_history));
        uiViewHomeDataPresenter = new UIViewHomeDataPresenter(this);
        uiViewHomeDataPresenter.setExceptionInterface(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        currentPositionList = new ArrayList<>();
        // Passing this as the click listener sends row taps to itemClick.
        mAdapter = new TradeHistoryAdapter(getContext(), currentPositionList, this);
        binding.recyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        initListener();
        // request data
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void itemClick(int position) {
        // Returns when there is no context. The position must index the current list, so a
        // position beyond its size is ignored.
        if (getContext() == null) return;
        if (position >= 0 && currentPositionList.size() > position) {
            TradesDataBean info = currentPositionList.get(position);
            OrderResultPopup popup = OrderResultPopup.getInstance();
            // The context is cast to Activity so the content root can serve as the popup's parent
            // view.
            PopupWindow popupWindow = popup.showOrderResultPopup(getContext(), ((Activity) getContext()).findViewById(android.R.id.content), info, isLand());
            // Each tap uses its own presenter, which sends the timeline for the item's positionId
            // to a DropOrderDetailListener bound to this popup and item.
            UIViewHomeDataPresenter presenter = new UIViewHomeDataPresenter(new DropOrderDetailListener(popupWindow, info));
            presenter.getResultTimeLine(String.valueOf(info.getPositionId()));
        }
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

    @Override
    public <T> void onDataResultFailure(T obj) {
        // Shows the error layout with its retry text, and the existing items stay in the list.
        closeLoading();
        binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public <T> void onDataResultSuccess(T t) {
        closeLoading();
        binding.emptyLayout.setVisibility(View.GONE);
        if (t instanceof List) {
            List<TradesDataBean> listData = (List<TradesDataBean>) t;
            if (listData == null) {
                return;
            }
            getCompleteData(listData);
            // Page 1 resets end times and replaces the whole list in the adapter.
            if (start == 1) {
                proofCountdown();
                showEmptyViewLogic();
                mAdapter.items = currentPositionList;
                mAdapter.notifyDataSetChanged();
            } else {
                // When a later page ends the list, bottom is set and start steps back one so
                // retryLogic requests that page again. For example, with start 3 and 25 items on
                // that page, start becomes 2. The second branch never takes start below 1.
                if (currentPositionList.size() <= 0) {
                    isBottom = true;
                    if (start == 1) {
                        showEmptyViewLogic();
                    } else {
                        start = start - 1;
                        showEmptyViewLogic();
                    }
                } else {
                    // Here the raw page size, not the filtered list size, decides the end. For
                    // example, a page of 30 rows with only 10 closed keeps isBottom false.
                    if (listData.size() < requestCount) {
                        isBottom = true;
                        if (start > 1)
                            start = start - 1;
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
        EventBus.getDefault().unregister(this);
    }

    /**
     * Does nothing while binding or refreshLayout is null.
     */
    public void refreshData() {
        if (binding != null && binding.refreshLayout != null) {
            // request data
            binding.refreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController eventResultController) {
        // Only event code 5000 ends the spinners; other codes are ignored.
        if (eventResultController.getEventCode() == 5000) {
            closeLoading();
        }
    }
}
