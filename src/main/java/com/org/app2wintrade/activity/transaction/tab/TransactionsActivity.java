/*
 * Shows the user's deposit and withdrawal history as a paged list filtered by a date range and a
 * transaction type. initData registers for EventBus events, binds the views, fills a default range
 * covering the last three days and requests page 1; the presenter answers through
 * onDataResultSuccess or onDataResultFailure, and initDataList merges each page into dataList
 * before resetFirstDatas marks date-group starts and redraws. Pull-to-refresh and load-more go
 * through TransactionsRefreshCallback, the type popup through TransactionClickListener, and date
 * picks through onDatePicked; all share mPageNum, isBottom, mCurrentType and dataList, and every
 * reload goes through requestTrades.
 */
package com.org.app2wintrade.activity.transaction.tab;

import app.social.JsonUtils;

import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds.ViewIds;

import app.trade.list.BaseListAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.binding.AbstractTransactionListBinding;

import app.adapter.ActionClickListener;

import app.ui.AppUtil;
import app.ui.NotificationPushManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.transaction.MultiTypeItemAdapter;
import com.org.app2wintrade.activity.transaction.tab.detail.DepositOrderDropDetailActivity;
import com.org.app2wintrade.presenter.UIViewTopUpDataPresenter;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;
import com.org.commonrequestlibrary.util.TimeUtil;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.view.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionsActivity extends TransactionBaseBindingActivity implements UIViewDataResultListener, View.OnClickListener {
    /**
     * A null type means no filter; it is passed as is to the presenter and is what the "all" popup
     * entry selects.
     */
    private static final String TYPE_ALL = null;
    private static final String TYPE_DEPOSIT = "01";
    private static final String TYPE_WITHDRAWAL = "10";
    private AbstractTransactionListBinding binding;
    private BaseListAdapter mAdapter;
    /**
     * One-based page counter; it is stepped back by one after an empty or failed page above 1 and
     * after a short page above 1.
     */
    protected int mPageNum = 1;
    protected int mPageSize = 10;
    private String mCurrentType = TYPE_ALL;
    protected UIViewTopUpDataPresenter uiViewTopUpDataPresenter;
    private UserDataPresenter userPresenter;
    /**
     * Backing list handed to the adapter in initRecycleView; it is cleared and refilled in place
     * and never reassigned afterwards.
     */
    private List<RechargeOrderDetailDataBean> dataList;
    /**
     * Set once a page comes back empty or shorter than mPageSize; while true, load-more ends
     * without requesting. Refresh, date picks and type changes clear it.
     */
    protected boolean isBottom = false;
    /**
     * Tells onDatePicked whether the chosen date goes to the start field or the end field.
     */
    private boolean isDateStartCall;
    private CommonPopupWindow commonPopupWindow;
    private TextView tvAll;
    private TextView tvDeposit;
    private TextView tvWithdrawal;

    /**
     * Ends both the pull-to-refresh and the load-more animation, since a response may answer
     * either gesture.
     */
    private void finishRefresh() {
        if (binding != null && binding.refreshLayout != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * The detail screen receives the order as a JSON string under the key "detail".
     */
    private void intentToDepositOrderDropDetail(RechargeOrderDetailDataBean orderBean) {
        if (orderBean == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("detail", JsonUtils.toJson(orderBean));
        startActivity(DepositOrderDropDetailActivity.class, bundle);
    }

    private void initRecycleView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataList = new ArrayList<>();
        mAdapter = new MultiTypeItemAdapter(this, dataList, 2);
        binding.recyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Refresh and load-more get separate TransactionsRefreshCallback instances; both hold only
        // this activity, so any shared state lives in the activity's fields.
        binding.refreshLayout.mRefreshListener = new TransactionsRefreshCallback(this);
        binding.refreshLayout.setOnLoadMoreListener(new TransactionsRefreshCallback(this));
    }

    private void initViewObj() {
        // baseBinding is cast to this screen's binding type; when it is null nothing is wired up
        // and the presenters stay unset.
        binding = (AbstractTransactionListBinding) baseBinding;
        if (binding == null) {
            return;
        }
        binding.titleBar.rightIcon.setOnClickListener(this);
        binding.titleBar.titleText.setOnClickListener(this);
        binding.tvTransactionType.setOnClickListener(this);
        userPresenter = new UserDataPresenter(this);
        userPresenter.setBaseExceptionInterface(this);
        uiViewTopUpDataPresenter = new UIViewTopUpDataPresenter(this);
        uiViewTopUpDataPresenter.setExceptionInterface(this);
        
        // 设置组合动画
        initComboTouchEffects(binding.titleBar.titleText, binding.titleBar.rightIcon);

        // bind date click
        binding.tvDateStart.setOnClickListener(this);
        binding.tvDateEnd.setOnClickListener(this);
    }

    /**
     * Static accessors let the helper listener classes in this package read private state and call
     * private methods.
     */
    public static AbstractTransactionListBinding getBinding(TransactionsActivity activity) {
        return activity.binding;
    }

    public static String getCurrentType(TransactionsActivity activity) {
        return activity.mCurrentType;
    }

    public static void callInitPopClick(TransactionsActivity activity, int id, String type) {
        activity.initPopClick(id, type);
    }

    public static void callItemIssuesClickLogic(TransactionsActivity activity, View issuesBtn, RechargeOrderDetailDataBean bean) {
        activity.itemIssuesClickLogic(issuesBtn, bean);
    }

    public static void callRequestTrades(TransactionsActivity activity, int pageNum, String type) {
        activity.requestTrades(pageNum, type);
    }

    public static String getTypeAll() {
        return TYPE_ALL;
    }

    /**
     * Runs on the main thread: codes 5000 and 5001 show the error layout, 2008 hides it, and
     * 300007 hands its payload to judgmentStatus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController eventResultController) {
        if (eventResultController.getEventCode() == 5001
                || eventResultController.getEventCode() == 5000) {
            showErrorLogic(true);
        }
        if (eventResultController.getEventCode() == 2008) {
            showErrorLogic(false);
        }
        if (eventResultController.getEventCode() == 300007) {
            judgmentStatus(eventResultController.getData().toString());
        }
    }

    /**
     * The payload is a JSON object whose "data" value is parsed again as its own JSON object; only
     * an inner orderStatus of "01" calls refreshFragment, and malformed JSON or a missing key is
     * silently ignored.
     */
    public void judgmentStatus(String data){
        try {
            JSONObject jsonObjData = new JSONObject(data);
            String dateInfo = jsonObjData.getString("data");
            JSONObject jso = new JSONObject(dateInfo);
            String orderStatus = jso.getString("orderStatus");
            if (orderStatus.equals("01")){
                refreshFragment();
            }
        } catch (JSONException e) {

        }
    }
    private void refreshFragment() {
    }

    /**
     * The loading view is always cancelled first; each time the error layout is shown, the retry
     * button gets a new mode-0 TransactionClickListener.
     */
    public void showErrorLogic(boolean isShow) {
        cancelLoading();
        if (isShow) {
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.retryButton.setOnClickListener(new TransactionClickListener(this, 0));
        } else {
            binding.errorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public <T> void onDataResultSuccess(T data) {
        cancelLoading();
        if (data instanceof List) {
            List<RechargeOrderDetailDataBean> mBeans = (List<RechargeOrderDetailDataBean>) data;
            initDataList(mBeans);
            requestBack();
        }
    }

    /**
     * Merges one page into dataList. Page 1 clears the list first, so a refresh or a new filter
     * replaces earlier rows. An empty page sets isBottom; on page 1 it shows the empty view, and
     * on a later page it steps mPageNum back, so an empty page 3 leaves mPageNum at 2. A page
     * shorter than mPageSize also sets isBottom and steps a later page back: with size 10, page 3
     * returning 4 rows appends them and leaves mPageNum at 2.
     */
    private void initDataList(List<RechargeOrderDetailDataBean> mBeans) {
        if (binding.emptyView != null)
            binding.emptyView.setVisibility(View.GONE);
        if (mPageNum == 1) {
            dataList.clear();
        }

        if (mBeans.size() <= 0) {
            isBottom = true;
            if (mPageNum == 1) {
                try {
                    dataList.clear();
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                mPageNum--;
            }
            return;
        }

        if (mBeans.size() < mPageSize) {
            isBottom = true;
            if (mPageNum > 1) {
                mPageNum--;
            }
        }
        dataList.addAll(mBeans);
        resetFirstDatas();
    }

    /**
     * Runs after every list result: stops the refresh animations, then shows the empty view only
     * when dataList ended up empty.
     */
    private void requestBack() {
        finishRefresh();
        showEmptyViewLogic();
    }

    private void showEmptyViewLogic() {
        if (dataList.size() <= 0) {
            if (binding.emptyView != null)
                binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            if (binding.emptyView != null)
                binding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public <T> void onDataResultFailure(T data) {
        cancelLoading();
        if (mPageNum > 1) {
            mPageNum--;
        }
        finishRefresh();
        showErrorLogic(true);
    }

    @Override
    public int layoutResID() {
        return LayoutIds.activity_transaction;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 注册 EventBus
        EventBus.getDefault().register(this);
        initViewObj();

        // Theme setting 1 uses colorBar for the status bar; any other value uses white.
        if (AppUtil.getThemeSetting() == 1) {
            setStatusBarColor(this, getResources().getColor(ColorResources.colorBar));
        } else {
            setStatusBarColor(this, getResources().getColor(ColorResources.white));
        }
        binding.titleBar.rightCompleteText.setText(getAppSource().getString(AppStrings.tv_transactions));

        initRecycleView();
        showLoading();

        // The default range starts three days of milliseconds (3 × 86,400,000) before now and ends
        // now, both formatted by TimeUtil.getDateYYMMDD into the date fields that requestTrades
        // reads.
        long today = System.currentTimeMillis();
        long days = today - 86400000L * 3;
        long endTimeStamp = System.currentTimeMillis();
        String beginDate = TimeUtil.getDateYYMMDD(days);
        String endDate = TimeUtil.getDateYYMMDD(endTimeStamp);

        binding.tvDateStart.setText(beginDate);
        binding.tvDateEnd.setText(endDate);

        // The first request uses page 1 and no type filter, matching mCurrentType's starting
        // value.
        requestTrades(mPageNum, null);
        // Marks a notification prompt as pending, which makes the first back press show that
        // prompt instead of leaving.
        NotificationPushManager.getInstance().setPendingShow(true);
    }

    private void initTransactionTypePop(View anchorView) {
        if (anchorView == null) {
            return;
        }
        // The popup and its three entry views are built only once, using the anchor's width at
        // first open; later opens reuse them.
        if (commonPopupWindow == null) {
            View view = LayoutInflater.from(this).inflate(LayoutIds.view_pop_transaction_item, null);
            int width = anchorView.getWidth();
            commonPopupWindow = new CommonPopupWindow.Builder(this)
                    .setView(view)
                    .setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create();

            commonPopupWindow.setOnDismissListener(new TypePopDismissListener(this, anchorView));

            tvAll = view.findViewById(ViewIds.tv_all);
            tvDeposit = view.findViewById(ViewIds.tv_deposit);
            tvWithdrawal = view.findViewById(ViewIds.tv_withdrawal);

            tvAll.setOnClickListener(new TransactionClickListener(this, 1));
            tvDeposit.setOnClickListener(new TransactionClickListener(this, 2));
            tvWithdrawal.setOnClickListener(new TransactionClickListener(this, 3));
        }

        // Selection is rebuilt from mCurrentType on each open. Types are compared by reference,
        // and the values assigned to mCurrentType come from the same interned "01" and "10"
        // literals as these constants.
        if (tvAll != null && tvDeposit != null && tvWithdrawal != null) {
            tvAll.setSelected(false);
            tvDeposit.setSelected(false);
            tvWithdrawal.setSelected(false);
            if (mCurrentType == null) {
                tvAll.setSelected(true);
            } else if (mCurrentType == TYPE_DEPOSIT) {
                tvDeposit.setSelected(true);
            } else if (mCurrentType == TYPE_WITHDRAWAL) {
                tvWithdrawal.setSelected(true);
            }
        }

        // The anchor is selected and the arrow turned 180 degrees while open;
        // TypePopDismissListener undoes both on dismiss. The popup is placed 2 pixels above the
        // anchor's bottom edge.
        anchorView.setSelected(true);
        binding.typeArrow.setRotation(180f);
        commonPopupWindow.showAsDropDown(anchorView,0, -2);
    }

    /**
     * Sends one page request; the page number is stored first so the result handlers see the page
     * that was asked for.
     */
    private void requestTrades(int pageNum, String type) {
        binding.emptyView.setVisibility(View.GONE);
        this.mPageNum = pageNum;
        if (uiViewTopUpDataPresenter == null) {
            uiViewTopUpDataPresenter = new UIViewTopUpDataPresenter(this);
            uiViewTopUpDataPresenter.setExceptionInterface(this);
        }
        // request data
        String startDate = binding.tvDateStart.getText().toString();
        String endDate = binding.tvDateEnd.getText().toString();

        // With both date fields filled, the range runs from the parsed start date to the parsed
        // end date plus 86,400,000 ms, one full day past the end date's timestamp; with either
        // field empty, the request carries no range.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            long startTimeStamp = TimeUtil.getDateLong(startDate);
            long endTimeStamp = TimeUtil.getDateLong(endDate) + 86400000L;
            uiViewTopUpDataPresenter.reqOrderHistory(type, pageNum, mPageSize, startTimeStamp, endTimeStamp);
        } else {
            uiViewTopUpDataPresenter.reqOrderHistory(type, pageNum, mPageSize);
        }
    }

    /**
     * A null order leaves the button's existing listener in place; otherwise an
     * ActionClickListener in mode 4 is attached for this order.
     */
    private void itemIssuesClickLogic(View issuesBtn, RechargeOrderDetailDataBean depositOrderDetailInfo) {
        if (depositOrderDetailInfo == null) {
            return;
        }
        if (issuesBtn != null) {
            issuesBtn.setOnClickListener(new ActionClickListener(this, depositOrderDetailInfo, 4));
        }
    }

    /**
     * Flags the first row and every row whose date differs from the previous row's, so dates A, A,
     * B give first-item flags true, false, true; a null previous date counts as different. The
     * whole list is recomputed each time because an appended page can continue the last date of
     * the page before.
     */
    private void resetFirstDatas() {
        for (int i = 0; i < dataList.size(); i++) {
            RechargeOrderDetailDataBean rechargeOrderDetailDataBean = dataList.get(i);
            if (i == 0) {
                rechargeOrderDetailDataBean.setFirstItem(true);
            }
            if (dataList.size() > 0) {
                if (i > 0) {
                    RechargeOrderDetailDataBean last = dataList.get(i - 1);
                    String lastDate = last.getDate();
                    if (lastDate != null && lastDate.equals(rechargeOrderDetailDataBean.getDate())) {
                        rechargeOrderDetailDataBean.setFirstItem(false);
                    } else {
                        rechargeOrderDetailDataBean.setFirstItem(true);
                    }
                }
            }
        }
        try {
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @Override
    public void showLoading() {
        showLoadingWithView(binding.loadingView);
    }

    @Override
    public void cancelLoading() {
        cancelLoadingWithView(binding.loadingView);
    }

    @Override
    public void onClick(View v) {
        // Date and type clicks within the fast-double-click window are only tracked and otherwise
        // ignored.
        switch (v.getId()) {
            case ViewIds.view_back:
            case ViewIds.view_back_text:
                onBackPressed();
                break;
            case ViewIds.tv_transaction_type:
                if (ButtonUtils.isFastDoubleClick()) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                initTransactionTypePop(binding.tvTransactionType);
                break;

            case ViewIds.tv_date_start:
                if (ButtonUtils.isFastDoubleClick()) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // The flag must be set before onYearMonthDay opens the picker, because
                // onDatePicked reads it to choose the target field.
                isDateStartCall = true;
                onYearMonthDay();
                break;
            case ViewIds.tv_date_end:
                if (ButtonUtils.isFastDoubleClick()) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }

                isDateStartCall = false;
                onYearMonthDay();
                break;
            default:
                break;
        }

        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * 选择年月日完成
     */
    @Override
    public void onDatePicked(int year, int month, int day) {
        String Y = year + "";
        // Month and day are zero-padded and written day first, so day 7 and month 3 give "07.03."
        // followed by the year.
        String M = month < 10 ? "0" + month : month + "";
        String D = day < 10 ? "0" + day : day + "";


        if (isDateStartCall) {
            binding.tvDateStart.setText(D + "." + M + "." + Y);
        } else {
            binding.tvDateEnd.setText(D + "." + M + "." + Y);
        }
        // Any new date starts over at page 1 with the current type; initDataList clears the old
        // rows when that page arrives.
        isBottom = false;
        mPageNum = 1;
        requestTrades(mPageNum, mCurrentType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    private void initPopClick(int id, String type) {
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
            commonPopupWindow.dismiss();
        }
        // Choosing "all" while already on "all" only closes the popup; any other choice, including
        // re-picking the current deposit or withdrawal type, clears the list and reloads page 1.
        if (mCurrentType == TYPE_ALL && type == null)
            return;
        isBottom = false;
        mPageNum = 1;
        dataList.clear();
        mAdapter.notifyDataSetChanged();
        mCurrentType = type;
        showLoading();
        requestTrades(mPageNum, type);
    }

    @Override
    public void onBackPressed() {
        // While a notification prompt is pending, back shows it and clears the flag, so only the
        // next back press goes to the home screen and finishes this activity.
        if(NotificationPushManager.getInstance().pendingShow) {
            NotificationPushManager.getInstance().showNotificationDialog(this);
            NotificationPushManager.getInstance().setPendingShow(false);
        } else {
            startActivity(HomeFragmentActivity.class);
            finish();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        autoRefresh();
    }

    /**
     * Ends any running refresh before calling SmartRefreshLayout.autoRefresh, which fires the
     * refresh listener and so reloads page 1 with the current type; exceptions are swallowed.
     */
    public void autoRefresh() {
        try {
            if (binding == null) {
                return;
            }
            if (binding.refreshLayout == null) {
                return;
            }
            finishRefresh();
            binding.refreshLayout.autoRefresh();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Settings results are forwarded only while the activity is still alive.
        if (!isDestroyed() && !isFinishing()) {
            NotificationPushManager.getInstance().onSettingsResult(requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(!isDestroyed() && !isFinishing()) {
            NotificationPushManager manager = NotificationPushManager.getInstance();
            // Only request code 120 is passed on, and only when the manager currently holds a
            // permissionRequester.
            if (requestCode == 120) {
                if (manager.permissionRequester != null) {
                    manager.permissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
    }

    @Override
    public void permissionGranted() {
    }
}
