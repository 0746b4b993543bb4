/*
 * Shows one filtered slice of the transaction history as a paged list with pull-to-refresh; the
 * presenter is always queried with "01". initData binds the view, registers on the default
 * EventBus, builds the adapter and listeners, then requests the page in mPageNum. The reply comes
 * back through onDataResultSuccess or onDataResultFailure. Each page is merged into dataList, rows
 * are flagged as date-group starts, and the adapter is notified. Paging uses the inherited
 * mPageNum, mPageSize and isBottom, which the listeners, the callbacks and the event handler
 * share.
 */
package com.org.app2wintrade.activity.transaction.tab;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.org.app2wintrade.R;
import com.org.app2wintrade.activity.transaction.tab.detail.TransactionDetailNewActivity;
import com.org.app2wintrade.presenter.UIViewTopUpDataPresenter;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.StringUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.recyclerview.widget.SimpleItemAnimator;

import g.b.a.a.ResultEventPoster;
import app.common.base.adapter.BaseRecyclerAdapter;
import app.binding.BaseListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class TransactionDepositFragment extends TranHisBaseTradeFragment implements UIViewDataResultListener {
    /**
     * Created once in initListView and handed to the adapter. Pages are cleared from and added to
     * this same list rather than replacing the reference.
     */
    private List<RechargeOrderDetailDataBean> dataList;
    /**
     * Typed view of baseBinding, set in initViewObj. It stays null until initData runs.
     */
    private BaseListBinding binding;
    private PopupWindow popupWindow;
    private BaseRecyclerAdapter<RechargeOrderDetailDataBean> mAdapter;

    @Override
    public int layoutID() {
        return R.layout.fragment_trans_list_item;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Only ends a pending load-more animation. It returns quietly when unbound and swallows any
     * exception.
     */
    public void autoRefresh() {
        try {
            if (binding == null) return;
            if (binding.refreshLayout == null) return;
            binding.refreshLayout.finishLoadMore();
        } catch (Exception e) {
        }
    }

    /**
     * The binding must exist before initListView, and the presenter must exist before requestTrade
     * sends the first request.
     */
    @Override
    public void initData() {
        initViewObj();
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        initListView();

        uiViewTopUpDataPresenter = new UIViewTopUpDataPresenter(this);
        uiViewTopUpDataPresenter.setExceptionInterface(this);
        requestTrade(mPageNum);
    }

    private void initViewObj() {
        binding = (BaseListBinding) baseBinding;
    }

    private void initListView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataList = new ArrayList<RechargeOrderDetailDataBean>();
        // Same row binding as the all-transactions list, except that only order type "2" shows an
        // extra line.
        mAdapter = new BaseRecyclerAdapter(dataList) {
            @Override
            public void convert(ViewHolder holder, Object obj, int position) {
                RechargeOrderDetailDataBean item = (RechargeOrderDetailDataBean) obj;
                if (item != null) {
                    removeTouchViewEffects(holder.itemView);
                    initViewScaleTouch(holder.itemView);

                    holder.setText(R.id.tv_title, item.getTitle());

                    String value = getAppSource().getString(R.string.tv_indian_unit) + StringUtil.decimalFormat(item.getApplyAmount());
                    // Types "10" and "-1" get a minus sign and all others a plus. For example,
                    // apply amount 500 on type "2" shows " + " followed by the unit string and 500
                    // formatted.
                    String amount = (!"10".equals(item.getOrderType()) && !"-1".equals(item.getOrderType())) ? (" + " + value) : (" - " + value);
                    holder.setText(R.id.tv_amount, amount);
                    TextView textViewStatus = holder.setText(R.id.tv_status, item.getStatusContent());
                    // "01" gets one colour; "00", "04", "06", "07" and "09" a second; "02" and
                    // "05" a third. Any other value, or null, gets the default text colour.
                    if ("01".equals(item.getOrderStatus())) {
                        textViewStatus.setTextColor(getAppSource().getColor(R.color.color_AFC9F1));
                    } else if ("00".equals(item.getOrderStatus()) || "04".equals(item.getOrderStatus()) ||
                            "06".equals(item.getOrderStatus()) || "07".equals(item.getOrderStatus()) || "09".equals(item.getOrderStatus())) {
                        textViewStatus.setTextColor(getAppSource().getColor(R.color.color_FF730F));
                    } else if ("02".equals(item.getOrderStatus()) || "05".equals(item.getOrderStatus())) {
                        textViewStatus.setTextColor(getAppSource().getColor(R.color.color_FF4D4D));
                    } else {
                        textViewStatus.setTextColor(getAppSource().getColor(R.color.colorText1));
                    }
                    holder.setText(R.id.tv_date, item.getTime2());


                    // For type "2" the line shows the deposit amount. For any other type it is
                    // hidden with INVISIBLE, keeping the row height.
                    TextView textViewDeposit = holder.getView(R.id.tv_deposit_amount);
                    if ("2".equals(item.getOrderType())) {
                        String name = "Deposit amount:";
                        StringBuilder amountV = new StringBuilder(name);
                        amountV.append(getAppSource().getString(R.string.tv_indian_unit));
                        amountV.append((Object) StringUtil.decimalFormat(item.getDepositAmount()));
                        textViewDeposit.setText(amountV.toString());
                        textViewDeposit.setVisibility(View.VISIBLE);
                    } else {
                        textViewDeposit.setVisibility(View.INVISIBLE);
                    }

                }
            }

            @Override
            public void itemClick(Object data, int position) {
                RechargeOrderDetailDataBean item = (RechargeOrderDetailDataBean) data;
                if (item != null) {
                    Bundle b1 = new Bundle();
                    b1.putString("OrderNo", item.getOrderNo());
                    b1.putInt("OrderType", 1);
                    startActivity(TransactionDetailNewActivity.class, b1);
                }
            }

            @Override
            public int getLayoutId(int open) {
                return R.layout.view_transaction_item;
            }
        };

        binding.recyclerView.setAdapter(mAdapter);
        // With change animations off, rows do not flash on notifyDataSetChanged. The cast relies
        // on the default animator being a SimpleItemAnimator.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        // Restarts at page 1 and clears isBottom, so load-more works again.
        binding.refreshLayout.mRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageNum = 1;
                requestTrade(mPageNum);
                isBottom = false;
            }
        };


        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After the last page the request is skipped and the spinner is closed. Otherwise
                // the next page is requested.
                if (isBottom) {
                    ((SmartRefreshLayout) refreshLayout).finishLoadMore();
                } else {
                    mPageNum++;
                    requestTrade(mPageNum);
                }
            }
        });

    }

    /**
     * Page 1 replaces the list. An empty page sets isBottom; on page 1 it reflags and notifies the
     * now-empty list, and later it steps mPageNum back. A short page is added and sets isBottom,
     * stepping back past page 1. For example, with mPageSize 20, page 2 returning 5 rows adds them
     * and leaves mPageNum at 1.
     */
    private void initDataToList(List<RechargeOrderDetailDataBean> list) {
        if (binding.tvNoData != null) {
            binding.tvNoData.setVisibility(View.GONE);
        }
        if (mPageNum == 1) {
            dataList.clear();
        }
        if (list.size() <= 0) {
            isBottom = true;
            if (mPageNum == 1) {
                resetDatas();
                return;
            }
            mPageNum--;
        } else {
            if (list.size() < mPageSize) {
                isBottom = true;
                if (mPageNum > 1) {
                    mPageNum--;
                }
            }
            dataList.addAll(list);
            resetDatas();
        }

    }

    private void requestBack() {
        finishRefresh();
        showEmptyViewLogic();
    }

    /**
     * Closes both indicators, and does nothing before the binding exists.
     */
    private void finishRefresh() {
        if (binding == null) return;
        if (binding.refreshLayout != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Closes the indicators, dismisses any popup and posts result code 2008. For a List payload it
     * then merges the page and updates the empty view.
     */
    @Override
    public <T> void onDataResultSuccess(T obj) {
        finishRefresh();
        if (popupWindow != null) {
            try {
                popupWindow.dismiss();
            } catch (Exception e) {
            }
        }
        ResultEventPoster.postResult(2008, EventBus.getDefault());
        if (obj instanceof List) {
            initDataToList((List<RechargeOrderDetailDataBean>) obj);
            requestBack();
        }
    }

    /**
     * Closes the indicators and posts 5001. It then steps back the page advanced by load-more, so
     * a retry asks for the same page; the counter never goes below 1 here.
     */
    @Override
    public <T> void onDataResultFailure(T obj) {
        finishRefresh();
        ResultEventPoster.postResult(5001, EventBus.getDefault());
        if (mPageNum > 1) {
            mPageNum--;
        }
        if (obj instanceof Throwable) {

        }
    }

    /**
     * Unregisters from the bus registered in initData, so no events reach the destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 请求充值交易记录
     *
     * @param page 页码
     */
    public void requestTrade(int page) {
        // The counter is stored first so the callbacks can tell page 1 from later pages. The first
        // argument is "01", whereas the all-transactions tab passes null.
        mPageNum = page;
        uiViewTopUpDataPresenter.reqOrderHistory("01", mPageNum, mPageSize);
    }

    /**
     * Row 0 always starts a date group, and each later row starts one when the previous row's date
     * is null or differs. For example, dates A, B, B give true, true, false. The flags are
     * recomputed over the whole list after each page.
     */
    private void resetDatas() {
        RechargeOrderDetailDataBean itemData;
        for (int l = 0; l < dataList.size(); l++) {
            itemData = dataList.get(l);
            if (l == 0) {
                itemData.setFirstItem(true);
            }
            if (dataList.size() > 0 && l > 0) {
                String date = dataList.get(l - 1).getDate();
                if (date == null) {
                    itemData.setFirstItem(true);
                } else {
                    if (date.equals(itemData.getDate())) {
                        itemData.setFirstItem(false);
                    } else {
                        itemData.setFirstItem(true);
                    }
                }
            }
        }
        try {
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    /**
     * Sets this tab's own empty message each time before showing it. If tvNoData is missing, the
     * exception is printed instead of crashing.
     */
    private void showEmptyViewLogic() {
        try {
            if (dataList.size() <= 0) {
                binding.tvNoData.setText(getAppSource().getString(R.string.tv_no_data_transation_deposit));
                binding.tvNoData.setVisibility(View.VISIBLE);
            } else {
                binding.tvNoData.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //更新item view
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController controller) {
        // 2007 reloads the list from page 1; 5000 only stops the refresh
        // indicators.
        if (controller.getEventCode() == 2007) {
            // requestTrade sets mPageNum to 1 itself; only isBottom needs clearing.
            requestTrade(1);
            isBottom = false;
        }

        if (controller.getEventCode() == 5000) {
            finishRefresh();
        }
    }
}
