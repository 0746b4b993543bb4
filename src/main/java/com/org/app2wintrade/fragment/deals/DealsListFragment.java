/*
 * Shows a paged list of trade deals in a pull-to-refresh RecyclerView and loads pages by number
 * through a presenter held on the DealsViewModel. Lists arriving on dealsLiveData go through
 * dealsHistory to showData, which fills the one list the adapter shares. ItemChange values on
 * messageLiveData rebind single rows or ranges. EventBus events stop the refresh indicator or
 * store the latest price per symbol in the ViewModel. The static methods at the end expose private
 * state and steps to other classes, including page stepping through start and isBottom.
 */
package com.org.app2wintrade.fragment.deals;

import app.social.HistoryLoadMoreListener;

import app.callbacks.MultiCallbackAdapter;

import app.ui.CallbackHub;

import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.AppStrings;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.binding.RefreshRecyclerBinding;

import app.model.ItemChange;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.base.Base2wintradeBindingFragment;
import com.org.app2wintrade.presenter.UIViewHomeDataPresenter;
import com.org.commonrequestlibrary.bean.order.TimeLineDataBean;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.util.TimeUtil;
import com.org.viewlibrary.event.EventResultController;

import app.deals.DealsListAdapter;
import app.deals.DealsViewModel;

import app.ui.OrderResultPopup;

import app.dispatch.DealsItemCallback;

import app.refresh.DealsRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DealsListFragment extends Base2wintradeBindingFragment {

    private RefreshRecyclerBinding binding;
    private DealsViewModel viewModel;
    private DealsListAdapter adapter;
    /**
     * Page number sent to orderHistory, starting at 1; showData reads it to decide whether to
     * replace or append.
     */
    private int start = 1;
    /**
     * Set once a page comes back short or empty, so loadNextPage stops asking for more until
     * reloadFirstPage clears it.
     */
    private boolean isBottom = false;

    private List<TradesDataBean> currentPositionList;
    private TradesDataBean clickHistoryData;
    private PopupWindow popupWindow;
    @Override
    public int layoutID() {
        return LayoutIds.fragment_deals_list;

    }

    @Override
    public void initData() {
        binding = (RefreshRecyclerBinding) baseBinding;
        if (binding == null) {
            return;
        }
        // Registration happens only after a binding exists; onDestroy unregisters.
        EventBus.getDefault().register(this);

        viewModel = new ViewModelProvider(this).get(DealsViewModel.class);
        // Each observer uses the fragment as lifecycle owner, so callbacks arrive only while it is
        // active.
        viewModel.dealsLiveData.observe(this, data -> dealsHistory((List<TradesDataBean>) data));
        viewModel.statusLiveData.observe(this, new MultiCallbackAdapter(this));
        viewModel.loadingLiveData.observe(this, new CallbackHub(this, 13));
        viewModel.messageLiveData.observe(this, change -> updateItemByPosition((ItemChange) change));

        setAdapter();
        initListener();
    }

    private void setAdapter() {
        currentPositionList = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DealsListAdapter();
        // The adapter holds the same list instance, so showData changes it in place and then
        // notifies the adapter.
        adapter.dataList = currentPositionList;
        adapter.context = getContext();
        adapter.clickListener = new DealsItemCallback(this, 16);
        // Today's date is captured once here, so it stays fixed for the life of this adapter.
        adapter.currentDate = TimeUtil.getDDMMMYYYYTime(System.currentTimeMillis());
        adapter.currentPriceText = MyContext.instance.getResources().getString(AppStrings.tv_current_price);
        adapter.currentTimeText = MyContext.instance.getResources().getString(AppStrings.tv_current_time);
        MyContext.instance.getResources().getString(AppStrings.tv_closing_price);
        MyContext.instance.getResources().getString(AppStrings.tv_expiration_time);
        // Turning off change animations stops the default cross-fade when rows are rebound by
        // notifyItemChanged or notifyItemRangeChanged; the cast needs the default animator, which
        // is a SimpleItemAnimator.
        binding.recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initListener() {
        //RecyclerView滚动到底部，加载更多数据
        binding.refreshLayout.mRefreshListener = new HistoryLoadMoreListener(this, 15);

        //下拉刷新数据
        binding.refreshLayout.setOnLoadMoreListener(new DealsRefreshListener(this));
        // onClick handles this retry view.
        binding.tvRetry.setOnClickListener(this);

        binding.refreshLayout.autoRefresh();
    }

    private void showData(List<TradesDataBean> data) {
        // Empty response: nothing more to page. On page 1 the old rows are cleared and the empty
        // view shows. Otherwise start steps back to the last page that had data, e.g. start 3
        // becomes 2. On page 1 it becomes 0 until reloadFirstPage sets it to 1.
        if (data == null || data.size() == 0) {
            isBottom = true;
            if (start == 1) {
                //第一次加载为空时显示空数据
                binding.emptyLayout.setVisibility(View.VISIBLE);
                currentPositionList.clear();
                adapter.notifyDataSetChanged();
            }
            start--;
        } else {
            // refreshInterval is the page size passed to orderHistory; with a size of 20, a page
            // of 7 rows marks the end of the list.
            if (data.size() < viewModel.refreshInterval) {
                isBottom = true;
            }
            // Page 1 replaces the list, and later pages append to it.
            if (start == 1) {
                currentPositionList.clear();
                binding.emptyLayout.setVisibility(View.GONE);
            }
            currentPositionList.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.tv_retry) {
            refreshData();
        }
    }

    /**
     * Requests page start using refreshInterval as the page size; the presenter is created lazily
     * and kept on the ViewModel.
     */
    public void refreshData() {
        //fetch initialization data,page index starts from 1
        binding.errorLayout.setVisibility(View.GONE);
        if (viewModel != null) {
            // postValue can be called from any thread; the "0" status goes to the adapter
            // observing statusLiveData.
            viewModel.statusLiveData.postValue("0");
            if (viewModel.homePresenter == null) {
                viewModel.homePresenter = new UIViewHomeDataPresenter(viewModel);
            }
            viewModel.homePresenter.orderHistory(start, viewModel.refreshInterval, "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter, handler and task references and cancels the timer so no scheduled
        // task runs after the fragment is destroyed.
        if (viewModel != null) {
            viewModel.homePresenter = null;
            viewModel.handler = null;
            viewModel.refreshTask = null;
            Timer timer = viewModel.refreshTimer;
            if (timer != null) {
                timer.cancel();
                viewModel.refreshTimer = null;
            }
        }
        EventBus.getDefault().unregister(this);
    }

    private void finishRefresh() {
        // Both indicators are stopped, since one method serves pull-down and load-more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    private void dealsHistory(List<TradesDataBean> data) {
        finishRefresh();
        //show data
        showData(data);
    }

    private void refreshItemByPosition(ItemChange changePosition) {
        if (adapter != null && changePosition != null) {
            //更新界面数据
            if (changePosition.itemCount == 0) {
                //更新指定item
                adapter.notifyItemChanged(changePosition.positionStart);
            } else {
                //更新范围item
                adapter.notifyItemRangeChanged(changePosition.positionStart, changePosition.itemCount, changePosition.payload);
            }
        }
    }

    private void updateItemByPosition(ItemChange rangeItem) {
        //update view
        refreshItemByPosition(rangeItem);
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so views and the adapter can be touched
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController eventController) {
        switch (eventController.getEventCode()) {
            case 5000:
                finishRefresh();
                break;
            case 300002:
                if (viewModel != null) {
                    TimeLineDataBean data = (TimeLineDataBean) eventController.getData();
                    if (data != null) {
                        // Keeps the latest cp for each symbol, replacing any earlier value for the
                        // same symbol.
                        viewModel.priceMap.put(data.getSymbol(), data.getCp());
                    }
                }
                break;
        }
    }

    private void getDealsResultTimeLine() {
        // Does nothing until a clicked deal has been stored through setFragmentClickHistoryData.
        if (clickHistoryData == null) {
            return;
        }

        //先显示等待结果的界面
        popupWindow = OrderResultPopup.getInstance().showOrderResultPopup(getContext(), ((Activity) getContext()).findViewById(android.R.id.content), clickHistoryData, isLand());

        //获取当前下单点的时间线
        if (viewModel != null) {
            // A separate presenter is created for this request, keyed by the clicked deal's
            // positionId as a string. The popup shown above is kept in popupWindow and can be read
            // through fragmentPopupWindow.
            new UIViewHomeDataPresenter(new CallbackHub(viewModel, 14)).getResultTimeLine(String.valueOf(clickHistoryData.getPositionId()));
        }
    }

    /**
     * The static accessors give other classes read and write access to private fields and private
     * steps of a given fragment.
     */
    public static RefreshRecyclerBinding getBinding(DealsListFragment fragment) {
        return fragment.binding;
    }

    public static int getPageNum(DealsListFragment fragment) {
        return fragment.start;
    }

    public static PopupWindow fragmentPopupWindow(DealsListFragment fragment) {
        return fragment.popupWindow;
    }

    public static TradesDataBean fragmentClickHistoryData(DealsListFragment fragment) {
        return fragment.clickHistoryData;
    }

    public static void setFragmentClickHistoryData(DealsListFragment fragment, TradesDataBean value) {
        fragment.clickHistoryData = value;
    }

    public static void finishLoadMore(DealsListFragment fragment) {
        fragment.finishRefresh();
    }

    public static void loadDealsResultTimeLine(DealsListFragment fragment) {
        fragment.getDealsResultTimeLine();
    }

    public static void fragmentRefreshItemByPosition(DealsListFragment fragment, ItemChange changePosition) {
        fragment.refreshItemByPosition(changePosition);
    }

    /** Pull-down: the list is loaded again from page 1. */
    public static void reloadFirstPage(DealsListFragment fragment) {
        fragment.start = 1;
        fragment.isBottom = false;
        fragment.refreshData();
    }

    /** Once the last page has arrived only the indicator stops; otherwise the next page is asked for. */
    public static void loadNextPage(DealsListFragment fragment) {
        if (fragment.isBottom) {
            fragment.finishRefresh();
        } else {
            // Advances to the next page before requesting it, e.g. start 2 asks for page 3.
            fragment.start++;
            fragment.refreshData();
        }
    }

    public static void fragmentShowData(DealsListFragment fragment, List<TradesDataBean> data) {
        fragment.showData(data);
    }
}
