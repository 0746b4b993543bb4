/*
 * Shows the full, unfiltered transaction history as a paged list with pull-to-refresh. initData
 * binds the view, registers on the default EventBus, builds the adapter and the refresh listeners,
 * and then asks the presenter for the page in mPageNum. The presenter answers through
 * onDataResultSuccess or onDataResultFailure. Each page is merged into dataList, every row gets a
 * first-of-date flag, the adapter is notified, and the empty-state text is toggled. The paging
 * state mPageNum, mPageSize and isBottom is not declared here; the listeners, the result callbacks
 * and the event handler all read and change it.
 */
package com.org.app2wintrade.activity.transaction.tab;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.org.app2wintrade.MyContext;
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

public class TransactionAllFragment extends TranHisBaseTradeFragment implements UIViewDataResultListener {
    /**
     * Created once in initListView and passed to the adapter. Later pages are cleared from and
     * added to this same list rather than replacing the reference.
     */
    private List<RechargeOrderDetailDataBean> dataList;
    /**
     * Typed view of baseBinding, assigned in initViewObj. It is null until initData runs, which is
     * why autoRefresh and finishRefresh check it first.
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
     * Only ends a pending load-more animation. It returns quietly when the view is not bound yet
     * and swallows any exception.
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
     * Order matters here: the binding must exist before initListView touches its views, and the
     * presenter must exist before requestTrades calls it.
     */
    @Override
    public void initData() {
        initViewObj();
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        initListView();
        uiViewTopUpDataPresenter = new UIViewTopUpDataPresenter(this);
        uiViewTopUpDataPresenter.setExceptionInterface(this);
        requestTrades(mPageNum);
    }

    private void initViewObj() {
        binding = (BaseListBinding) baseBinding;
    }

    private void initListView() {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataList = new ArrayList<RechargeOrderDetailDataBean>();
        // Anonymous adapter over dataList. convert fills one row, itemClick opens the detail
        // screen, and getLayoutId returns the same row layout whatever its argument.
        mAdapter = new BaseRecyclerAdapter(dataList) {
            @Override
            public void convert(ViewHolder holder, Object obj, int position) {
                RechargeOrderDetailDataBean item = (RechargeOrderDetailDataBean) obj;
                if (item != null) {
                    removeTouchViewEffects(holder.itemView);
                    initViewScaleTouch(holder.itemView);
                    holder.setText(R.id.tv_title, item.getTitle());
                    String value = getAppSource().getString(R.string.tv_indian_unit) + StringUtil.decimalFormat(item.getApplyAmount());
                    // Order types "10" and "-1" get a minus sign and every other type gets a plus.
                    // For example, type "2" with an apply amount of 500 shows " + " followed by
                    // the unit string and the formatted 500.
                    String amount = (!"10".equals(item.getOrderType()) && !"-1".equals(item.getOrderType())) ? (" + " + value) : (" - " + value);
                    holder.setText(R.id.tv_amount, amount);
                    TextView textViewStatus = holder.setText(R.id.tv_status, item.getStatusContent());
                    // Status colour mapping: "01" gets one colour; "00", "04", "06", "07" and "09"
                    // a second; "02" and "05" a third. Any other value, including null, gets the
                    // default text colour.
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
                    // The extra line depends on the order type. "2" shows the deposit amount and
                    // "10" shows the payout destination. Any other type hides the line with
                    // INVISIBLE, so the row keeps its height.
                    TextView textViewDeposit = holder.getView(R.id.tv_deposit_amount);
                    if ("2".equals(item.getOrderType())) {
                        String name = "Deposit amount:";
                        StringBuilder amountV = new StringBuilder(name);
                        amountV.append(getAppSource().getString(R.string.tv_indian_unit));
                        amountV.append((Object) StringUtil.decimalFormat(item.getDepositAmount()));
                        textViewDeposit.setText(amountV.toString());
                        textViewDeposit.setVisibility(View.VISIBLE);
                    } else if ("10".equals(item.getOrderType())) {
                        String methodAmount;
                        // Collection account type "01" prints the bank account label, the IFSC
                        // code and the account number. Any other type shows the wallet label and
                        // the wallet number on two lines.
                        if ("01".equals(item.getCollectionAccountType())) {
                            String tv_bank_account = MyContext.instance.getResources().getString(R.string.tv_bank_account);
                            String bankIFSC = item.getIfscCode();
                            methodAmount = tv_bank_account + "\n" + MyContext.instance.getResources().getString(R.string.tv_to_bank) + bankIFSC + "  " + item.getBankNum();
                        } else {
                            String bankIFSC = MyContext.instance.getResources().getString(R.string.tv_paytm_wallet);
                            String no = MyContext.instance.getResources().getString(R.string.tv_to_no) + item.getPaytmNo();
                            methodAmount = bankIFSC + "\n" + no;
                        }
                        textViewDeposit.setText(methodAmount);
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
                    // Only order types "10" and "01" open the detail screen. "01" is passed on as
                    // OrderType 1 and "10" as 2; taps on other rows do nothing.
                    if ("10".equals(item.getOrderType()) || "01".equals(item.getOrderType()) ) {
                        Bundle b1 = new Bundle();
                        b1.putString("OrderNo", item.getOrderNo());
                        b1.putInt("OrderType", ("01".equals(item.getOrderType())) ? 1 : 2);
                        startActivity(TransactionDetailNewActivity.class, b1);
                    }
                }
            }

            @Override
            public int getLayoutId( int open) {
                return R.layout.view_transaction_item;
            }

        };

        binding.recyclerView.setAdapter(mAdapter);
        // Turning off change animations stops rows from flashing when notifyDataSetChanged rebinds
        // them. The cast relies on RecyclerView's default animator being a SimpleItemAnimator.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        // Pull-to-refresh restarts at page 1 and clears isBottom, so load-more works again after
        // the end had been reached.
        binding.refreshLayout.mRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageNum = 1;
                requestTrades(mPageNum);
                isBottom = false;
            }
        };

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once the end is reached, no request is sent and the spinner is closed at once.
                // Otherwise the counter advances and the next page is requested.
                if (isBottom) {
                    ((SmartRefreshLayout) refreshLayout).finishLoadMore();
                } else {
                    mPageNum++;
                    requestTrades(mPageNum);
                }
            }
        });

    }


    /**
     * Merges one page into dataList, and page 1 replaces the list. An empty page sets isBottom; on
     * page 1 it only notifies the adapter, and on later pages it steps mPageNum back. A page
     * shorter than mPageSize is added but also sets isBottom and, past page 1, steps back. For
     * example, with mPageSize 20, page 3 returning 7 rows adds them and leaves mPageNum at 2.
     */
    private void initDataList(List<RechargeOrderDetailDataBean> obj) {
        if (binding.tvNoData != null) {
            binding.tvNoData.setVisibility(View.GONE);
        }
        if (mPageNum == 1) {
            dataList.clear();
        }
        if (obj.size() <= 0) {
            isBottom = true;
            if (mPageNum == 1) {
                mAdapter.notifyDataSetChanged();
                return;
            }
            mPageNum--;
        } else {
            if (obj.size() < mPageSize) {
                isBottom = true;
                if (mPageNum > 1) {
                    mPageNum--;
                }
            }
            dataList.addAll(obj);
            resetFirstDatas();
        }

    }

    /**
     * Runs after each successful page. It stops both indicators, then shows or hides the empty
     * text based on the merged list.
     */
    private void requestBack() {
        finishRefresh();
        showEmptyViewLogic();
    }

    /**
     * Stores the page before the call, so the result callbacks can tell page 1 from later pages.
     * The first argument is null here, whereas the deposit tab passes "01".
     */
    private void requestTrades(int page) {
        mPageNum = page;
        uiViewTopUpDataPresenter.reqOrderHistory(null, mPageNum, mPageSize);
    }

    /**
     * Closes both the refresh and the load-more indicators, and does nothing before the binding
     * exists.
     */
    private void finishRefresh() {
        if (binding == null) return;
        if (binding.refreshLayout != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Dismisses the popup if one is set and posts result code 2008 on the default bus. Only a List
     * payload is merged and followed by requestBack.
     */
    @Override
    public <T> void onDataResultSuccess(T obj) {
        if (popupWindow != null) {
            try {
                popupWindow.dismiss();
            } catch (Exception e) {
            }
        }
        ResultEventPoster.postResult(2008, EventBus.getDefault());
        if (obj instanceof List) {
            // The element type is not checked; the list is taken as RechargeOrderDetailDataBean
            // rows as it stands.
            initDataList((List<RechargeOrderDetailDataBean>) obj);
            requestBack();
        }
    }

    /**
     * Undoes the page advance made by load-more, so the same page is asked for again next time;
     * the counter never drops below 1 here. The method also closes the indicators and posts result
     * code 5001.
     */
    @Override
    public <T> void onDataResultFailure(T obj) {
        if (mPageNum > 1) {
            mPageNum--;
        }
        finishRefresh();
        ResultEventPoster.postResult(5001, EventBus.getDefault());
        if (obj instanceof Throwable) {

        }
    }

    /**
     * Unregisters the subscriber added in initData, so the bus stops delivering events to a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Marks each row that starts a new date group: row 0 always, and any row whose predecessor has
     * a null or different date. For example, dates A, A, B give true, false, true. The whole list
     * is rechecked because a new page may continue the last date of the one before.
     */
    private void resetFirstDatas() {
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
     * Shows the no-data text only when the merged list is empty. It returns early when the layout
     * has no such view.
     */
    private void showEmptyViewLogic() {
        if (dataList.size() <= 0) {
            if (binding.tvNoData == null) return;
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            if (binding.tvNoData == null) return;
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController controller) {
        // Event 5000 only stops the refresh indicators; 2007 reloads the list from page 1.
        if (controller.getEventCode() == 5000) {
            finishRefresh();
        }

        // requestTrades already resets mPageNum to 1, so only isBottom needs clearing for
        // load-more to resume.
        if (controller.getEventCode() == 2007) {
            requestTrades(1);
            isBottom = false;
        }
    }
}
