/*
 * Shows a paged, pull-to-refresh list of withdrawal orders and opens a detail screen for a tapped
 * row. initData sets up the binding, the EventBus registration and the list, then asks for page 1.
 * requestTrade asks the presenter for order type "10" in pages of mPageSize, and the answer comes
 * back through onDataResultSuccess or onDataResultFailure. A successful page is merged into
 * dataList, each row's first-of-date flag is recomputed, and then the refresh indicators and empty
 * text are updated. The inherited mPageNum and isBottom fields are shared by the refresh,
 * load-more and event handlers to track the loaded page and whether more pages exist.
 */
package com.org.app2wintrade.activity.transaction.tab;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.R;
import com.org.app2wintrade.activity.transaction.tab.detail.TransactionDetailNewActivity;
import com.org.app2wintrade.presenter.UIViewTopUpDataPresenter;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.StringUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.common.base.adapter.BaseRecyclerAdapter;
import app.binding.BaseListBinding;
import shared.support.outline.helper.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransactionWithdrawalFragment extends TranHisBaseTradeFragment implements UIViewDataResultListener {

    /**
     * Built over dataList itself, so rows change on screen only after resetDatas calls
     * notifyDataSetChanged.
     */
    private BaseRecyclerAdapter<RechargeOrderDetailDataBean> mAdapter;
    private List<RechargeOrderDetailDataBean> dataList;
    /**
     * Cast from the inherited baseBinding in initViewObj; every list, refresh and empty-text
     * access goes through it.
     */
    private BaseListBinding binding;

    private PopupWindow popupWindow;

    @Override
    public int layoutID() {
        return R.layout.fragment_trans_list_item;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Order matters: the binding must be set before initListView touches its views, and the
     * presenter must exist before requestTrade calls it.
     */
    @Override
    public void initData() {
        initViewObj();
        EventBus.getDefault().register(this);
        initListView();

        uiViewTopUpDataPresenter = new UIViewTopUpDataPresenter(this);
        uiViewTopUpDataPresenter.setExceptionInterface(this);
        requestTrade(mPageNum);
    }

    /**
     * Undoes the load-more increment so the next load-more asks for the same page again, e.g. a
     * failed request for page 3 leaves mPageNum at 2; page 1 is never decremented. Event 5001 is
     * posted for every failure type.
     */
    @Override
    public <T> void onDataResultFailure(T object) {
        finishRefresh();
        if (mPageNum > 1) {
            mPageNum = mPageNum - 1;
        }
        Utils.postEvent(5001, EventBus.getDefault());
        if (object instanceof Throwable) {
            Throwable e = (Throwable) object;
        }
    }

    /**
     * Any popup is dismissed with errors ignored and event 2008 is posted; only a List result is
     * merged, so other results leave the list and the refresh indicators as they were.
     */
    @Override
    public <T> void onDataResultSuccess(T object) {
        if(popupWindow != null){
            try {
                popupWindow.dismiss();
            }catch (Exception e){}
        }
        Utils.postEvent(2008, EventBus.getDefault());

        if (object instanceof List) {
            initDataToList((List) object);
            requestBack();
        }
    }

    private void initViewObj() {
        binding = (BaseListBinding) baseBinding;
    }


    private void initListView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<RechargeOrderDetailDataBean>(dataList) {

            @Override
            public void convert(ViewHolder holder, Object object, int position) {
                RechargeOrderDetailDataBean item = (RechargeOrderDetailDataBean) object;
                if (item != null) {
                    removeTouchViewEffects(holder.itemView);
                    initViewScaleTouch(holder.itemView);

                    holder.setText(R.id.tv_title, item.getTitle());
                    holder.setText(R.id.tv_amount, " - " + getAppSource().getString(R.string.tv_indian_unit) + StringUtil.decimalFormat(item.getApplyAmount()));
                    TextView tvStatus = holder.setText(R.id.tv_status, item.getStatusContent());
                    if("01".equals(item.getOrderStatus())){
                        tvStatus.setTextColor(getAppSource().getColor(R.color.color_AFC9F1));
                    }else if("00".equals(item.getOrderStatus()) || "04".equals(item.getOrderStatus())
                            || "06".equals(item.getOrderStatus()) || "07".equals(item.getOrderStatus()) || "09".equals(item.getOrderStatus())){
                        tvStatus.setTextColor(getAppSource().getColor(R.color.color_FF730F));
                    }else if("02".equals(item.getOrderStatus()) || "05".equals(item.getOrderStatus())){
                        tvStatus.setTextColor(getAppSource().getColor(R.color.color_FF4D4D));
                    }else{
                        tvStatus.setTextColor(getAppSource().getColor(R.color.colorText1));
                    }
                    holder.setText(R.id.tv_date, item.getTime2());
                    TextView tvDepositAmount = holder.getView(R.id.tv_deposit_amount);
                    // Type "10" rows get a two-line account label: account type "01" gives the
                    // bank label, then the to-bank text with IFSC code and bank number separated
                    // by two spaces; any other type gives the wallet label and number. Other order
                    // types clear and hide the view, so a recycled holder keeps no text from an
                    // earlier row.
                    if("10".equals(item.getOrderType())){
                        String names = "";
                        if("01".equals(item.getCollectionAccountType())){
                            String bankAccount = MyContext.instance.getResources().getString(R.string.tv_bank_account);
                            names = Utils.concatWith(bankAccount, "\n")
                                    .append(MyContext.instance.getResources().getString(R.string.tv_to_bank))
                                    .append(item.getIfscCode())
                                    .append("  ")
                                    .append(item.getBankNum()).toString();
                        }else{
                            String paytmWallet = MyContext.instance.getResources().getString(R.string.tv_paytm_wallet);
                            names = Utils.concatWith(paytmWallet, "\n")
                                    .append(MyContext.instance.getResources().getString(R.string.tv_to_no))
                                    .append(item.getPaytmNo()).toString();
                        }
                        tvDepositAmount.setText(names);
                        tvDepositAmount.setVisibility(View.VISIBLE);
                    }else{
                        tvDepositAmount.setText("");
                        tvDepositAmount.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void itemClick(Object object, int position) {
                RechargeOrderDetailDataBean item = (RechargeOrderDetailDataBean) object;
                if (item != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("OrderNo", item.getOrderNo());
                    bundle.putInt("OrderType", 2);
                    startActivity(TransactionDetailNewActivity.class, bundle);
                }
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.view_transaction_item;
            }
        };
        // After attaching the adapter, item change animations are turned off; the cast assumes the
        // recycler still uses a SimpleItemAnimator.
        binding.recyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes initDataToList clear dataList, and clearing isBottom lets load-more
                // run again.
                mPageNum = 1;
                requestTrade(mPageNum);
                isBottom = false;
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once a short or empty page has set isBottom, load-more only stops its indicator;
                // otherwise the counter is pre-incremented, and a failure or an empty page rolls
                // it back.
                if(isBottom){
                    ((SmartRefreshLayout)refreshLayout).finishLoadMore();
                }else{
                    requestTrade(++mPageNum);
                }

            }
        });
    }

    /**
     * 更新数据并刷新列表
     *
     * @param list list
     */
    private void initDataToList(List<RechargeOrderDetailDataBean> list) {

        if(binding.tvEmpty != null){
            binding.tvEmpty.setVisibility(View.GONE);
        }
        // Page 1 replaces the list; later pages append to it.
        if (mPageNum == 1) {
            dataList.clear();
        }
        // An empty page marks the end. Beyond page 1 the counter steps back, e.g. an empty page 4
        // leaves mPageNum at 3.
        if (list.size() <= 0) {
            isBottom = true;
            if(mPageNum == 1){
                // An empty first page notifies the adapter of the cleared list.
                // requestBack, which runs right after, then shows the empty text.
                resetDatas();
                return;
            }
            mPageNum = mPageNum-1;
            return;
        }
        // A page shorter than mPageSize is also the end; with mPageSize 20, seven rows on page 3
        // are appended and mPageNum drops to 2.
        if(list.size() < mPageSize){
            isBottom = true;
            if(mPageNum > 1){
                mPageNum = mPageNum-1;
            }
        }
        dataList.addAll(list);
        resetDatas();
    }

    /**
     * Marks each row as first of its date group by comparing getDate with the previous row. Row 0
     * is always first, and so is any row whose predecessor's date is null or different, so dates
     * A, A, B give true, false, true. Any exception from the notify call is swallowed.
     */
    private void resetDatas() {
        for (int i = 0; i < dataList.size(); i++) {
            RechargeOrderDetailDataBean rechargeOrderDetailBean = dataList.get(i);
            if (i == 0) rechargeOrderDetailBean.setFirstItem(true);
            if (dataList.size() > 0 && i > 0) {
                String curData = dataList.get(i - 1).getDate();
                if (curData != null && curData.equals(rechargeOrderDetailBean.getDate()))
                    rechargeOrderDetailBean.setFirstItem(false);
                else rechargeOrderDetailBean.setFirstItem(true);
            }
        }
        try {
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Stops both indicators, then updates the empty text from the merged list.
     */
    private void requestBack() {
        finishRefresh();
        showEmptyViewLogic();
    }

    /**
     * Returns early when getContext is null, leaving the empty text as it was; a non-empty list
     * hides it.
     */
    private void showEmptyViewLogic() {
        if (dataList.size() <= 0) {
            if (getContext() == null) return;
            binding.tvEmpty.setText(getAppSource().getString(R.string.tv_no_data_transation_withdrawal));
            binding.tvEmpty.setVisibility(View.VISIBLE);
        } else binding.tvEmpty.setVisibility(View.GONE);
    }

    /**
     * The page is stored before the request because initDataToList and the failure handler read
     * mPageNum when the answer arrives.
     */
    public void requestTrade(int page) {
        mPageNum = page;
        uiViewTopUpDataPresenter.reqOrderHistory("10", mPageNum, mPageSize);
    }

    /**
     * The layout's autoRefresh fires the OnRefreshListener from initListView, which reloads page
     * 1; before the binding exists nothing happens, and errors are ignored.
     */
    public void autoRefresh(){
        try {
            if (binding != null && binding.refreshLayout != null) {
                binding.refreshLayout.autoRefresh();
            }
        }catch (Exception e){}
    }

    /**
     * The null checks let failure and event handlers call this even before the binding is set.
     */
    private void finishRefresh(){
        if (binding != null && binding.refreshLayout != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Event 2007 reloads page 1 and lets load-more run again; event 5000
     * only stops the indicators.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController event) {
        if (event.getEventCode() == 2007) {
            requestTrade(1);
            isBottom = false;
        }

        if(event.getEventCode() == 5000){
            finishRefresh();
        }
    }

}
