/*
 * Shows the progress of one withdrawal order and lets the user cancel it while it is still in the
 * requested state. The order arrives either as a JSON extra or as a bare order number. Presenter
 * requests for the order detail, the real balance and cancellation report back through
 * WithdrawProcessResultListener and WithdrawCancelResultListener. Those helpers reach this
 * activity's private state through the static accessors at the end of the class. notifyView
 * renders the stored order into one of three progress stages: requested, payout or final. An
 * EventBus event with code 2012 triggers a silent refresh, and onDestroy removes the poll task and
 * unregisters from the bus.
 */
package com.org.app2wintrade.activity.transaction;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import binding.ActivityWithdrawIngLayoutBinding;

import app.resources.AppStrings;
import app.resources.ColorResources;
import resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.social.JsonUtils;

import analytics.AnalyticsTracker;

import app.ui.AppState;
import app.ui.NotificationPushManager;
import app.ui.TradeCache;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.transaction.tab.detail.TransactionDetailNewActivity;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.app2wintrade.presenter.UIViewTopUpDataPresenter;
import com.org.app2wintrade.util.CustomDialog.WithdrawalCancelDialog;
import com.org.app2wintrade.util.CustomDialog.WithdrawalCancelFailDialog;
import com.org.commonrequestlibrary.bean.transaction.OrderDetailDataBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.ActivityCollector;
import com.org.viewlibrary.util.StringUtil;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawIngActivity extends Base2wintradeBindingActivity implements View.OnClickListener {
    private ActivityWithdrawIngLayoutBinding processLayoutBinding;
    /**
     * This flag is written and read only through the static accessors used by the helper classes;
     * nothing in this class reads it directly.
     */
    private boolean isRequestCallBack;
    private UIViewTopUpDataPresenter uiViewTopUpDataPresenter;
    private String orderNo;
    private String currency;
    private Handler handlerLooper;
    /**
     * The poll task is removed from handlerLooper in onDestroy. Both are created in initData, only
     * after the first requests have been sent.
     */
    private WithdrawStatusPollTask withdrawProcessRunnable;
    private OrderDetailDataBean orderDetailBean;
    private String remarkBuried;
    /**
     * Holds the raw status code of the last rendered order, saved before that code is replaced by
     * display text. Helpers read it through getLastOrderStatus.
     */
    private String lastOrderStatus;
    /**
     * Becomes true only when a final status (01, 02, 03 or 08) is rendered. It decides whether the
     * bottom button opens the details screen or the cancel dialog.
     */
    private boolean isOrderComplete = false;

    /**
     * Measured in milliseconds, so 30 seconds. It is exposed through getDelayTime and
     * getPollInterval, and nothing in this class changes it.
     */
    private long delayTime = 30000;
    /**
     * Stays 0 until a helper sets it through setLastRequestTime.
     */
    private long lastRequestTime = 0;


    @Override
    public void initData(Bundle savedInstanceState) {
        currency = getAppSource().getString(AppStrings.tv_indian_unit);//印度卢比后缀
        processLayoutBinding = (ActivityWithdrawIngLayoutBinding) baseBinding;
        processLayoutBinding.titleBar.rightCompleteText.setText(getResources().getString(AppStrings.tv_withdraw_low));

        // The balance label, tip icon and available balance are hidden. The withdraw amount row's
        // top margin is set to zero to close the gap they leave.
        processLayoutBinding.balanceLayout.balanceLabel.setVisibility(View.GONE);
        processLayoutBinding.balanceLayout.balanceTipIcon.setVisibility(View.GONE);
        processLayoutBinding.balanceLayout.availableBalanceText.setVisibility(View.GONE);
        ((LinearLayout.LayoutParams)processLayoutBinding.balanceLayout.withdrawAmountLayout.getLayoutParams()).topMargin = 0;

        // Registered here and unregistered in onDestroy. Without the unregister, the bus would
        // keep a reference to a destroyed activity.
        EventBus.getDefault().register(this);
        // initIntentData sends the first requests before the poll task and handler exist, so those
        // two fields are still null until the lines below run.
        initIntentData();
        withdrawProcessRunnable = new WithdrawStatusPollTask(this);
        handlerLooper = new Handler();
        initListener();
        NotificationPushManager.getInstance().setPendingShow(true);

        // remarkBuried is set only on the order-number path, so on the JSON path this event
        // carries null.
        AnalyticsTracker.getInstance().track("withdraw_process", "main", "loadComplete", remarkBuried, null);
    }

    private void initIntentData() {
        Intent intent = getIntent();
        // With no intent, no request is sent and the screen is never rendered.
        if (intent != null) {
            // On the JSON path the full order detail is already known, so only the balance is
            // fetched before rendering.
            String processData = intent.getStringExtra("withdraw_process");
            if (!TextUtils.isEmpty(processData)) {
                //传入订单Json串
                orderDetailBean = (OrderDetailDataBean) JsonUtils.fromJson(processData, OrderDetailDataBean.class);
                orderNo = orderDetailBean.getOrderNo();
                requestUserBalance(true);
            }else {
                //直接从订单ID跳转
                orderNo = intent.getStringExtra("order_no");
                // A non-empty applyAmount triggers an amount lock first. The order detail is
                // requested in either case.
                String applyAmount = intent.getStringExtra("applyAmount");
                remarkBuried = intent.getStringExtra("remarkBuried");
                if (!TextUtils.isEmpty(applyAmount)) {
                    requestLock();
                }
                requestWithdrawProcessData(true);
            }
        }
    }

    private void requestLock() {
        // A fresh presenter is built for every lock request instead of reusing
        // uiViewTopUpDataPresenter. This method also runs on each render of an order in the
        // requested state.
        new UIViewTopUpDataPresenter().reqLockAmount(new TransactionCallback(1));
    }

    private void initListener() {
        processLayoutBinding.titleBar.rightIcon.setOnClickListener(this);
        processLayoutBinding.titleBar.titleText.setOnClickListener(this);

        processLayoutBinding.balanceLayout.tvBack.setOnClickListener(this);
        processLayoutBinding.tipsOkButton.setOnClickListener(this);
        processLayoutBinding.sendRequestButton.setOnClickListener(this);

        processLayoutBinding.retryButton.setOnClickListener(this);
    }

    @Override
    public int layoutResID() {
        return LayoutIds.activity_withdraw_ing_layout;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.tv_back || id == ViewIds.view_back || id == ViewIds.view_back_text) {
            finish();
        } else if (id == ViewIds.tv_tips_ok) {
            //暂不显示
            processLayoutBinding.tipsLayout.setVisibility(View.GONE);

        } else if (id == ViewIds.tv_send_request) {
            // Final orders get the details action. Every other state gets the cancel dialog,
            // although the button is hidden during the payout stage.
            if (isOrderComplete) {
                toWithdrawDetailActivity();
            }else {
                showCancelDialog();
            }

        }else if (id == ViewIds.view_retry_now) {
            // Retry starts again from the balance request with the loading view, the same first
            // step as the JSON entry path.
            processLayoutBinding.networkErrorLayout.setVisibility(View.GONE);
            requestUserBalance(true);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handlerLooper != null&&withdrawProcessRunnable != null) {
            // Removes any pending poll, so it cannot run against this destroyed activity.
            handlerLooper.removeCallbacks(withdrawProcessRunnable);
        }

        EventBus.getDefault().unregister(this);
    }



    /**
     * 获取提现结果
     */
    public void requestWithdrawProcessData(final boolean isLoading) {
        // The EventBus refresh passes false, so the screen updates without a loading overlay.
        if (isLoading) {
            showLoadingWithView(processLayoutBinding.loadingContainer);
        }
        if (uiViewTopUpDataPresenter == null) {
            uiViewTopUpDataPresenter = new UIViewTopUpDataPresenter();
        }
        // Order type 2 is the same type passed to the details screen. The listener is built with 0
        // here and with 1 for the balance request, so one listener class serves both calls.
        uiViewTopUpDataPresenter.reqTransactionDetail(orderNo, 2, new WithdrawProcessResultListener(this, isLoading, 0));
    }

    //确认取消提现流程
    private void cancelOrder() {
        AnalyticsTracker.getInstance().track("cancel", "withdraw_process", "request", "order No:"+orderNo, null);
        if (uiViewTopUpDataPresenter == null) {
            uiViewTopUpDataPresenter = new UIViewTopUpDataPresenter();
        }
        // Unlike the detail and balance requests, cancellation always shows the loading view.
        showLoadingWithView(processLayoutBinding.loadingContainer);
        uiViewTopUpDataPresenter.cancelWithdrawal(orderNo, new WithdrawCancelResultListener(this));
    }

    /**
     * 关闭之前的提现页面
     */
    private void finishWithdrawActivity() {
        // Finishes every WithDrawableTypeActivity still tracked by the collector, subclasses
        // included because the check uses instanceof. A new one opened afterwards therefore has no
        // older copy beneath it.
        for (Activity activity : ActivityCollector.activitys) {
            if (activity instanceof WithDrawableTypeActivity) {
                activity.finish();
            }
        }
    }

    /**
     * 渲染页面
     */
    private void notifyView() {
        // Results can arrive after the screen has closed. Rendering stops when there is no order
        // or the activity is finishing or destroyed.
        if (orderDetailBean == null || isDestroyed() || isFinishing()) {
            return;
        }

        //1为支付异常用户
        if ("1".equals(orderDetailBean.getAbnormal())) {
            // This block is shown but never hidden again here, so once visible it stays visible
            // for the life of the screen.
            processLayoutBinding.abnormalTipsLayout.setVisibility(View.VISIBLE);
        }

        //初始化刷新区域
        orderNo = orderDetailBean.getOrderNo();
        // Saved before orderStatus is rewritten into display text below, so it keeps the raw code
        // such as "0" or "02".
        lastOrderStatus = orderDetailBean.getOrderStatus();

        TradeCache cache = AppState.state;
        // The balance comes from the shared app-state cache, not from the order, so it shows
        // whatever balance was last stored there.
        BalanceDataBean infoBean = cache.balance;

        // Holds the order's apply amount, which is shown in both the withdraw amount row and the
        // apply amount text.
        String newBalance = orderDetailBean.getApplyAmount();
        processLayoutBinding.balanceLayout.balanceText.setText(currency + " " + StringUtil.decimalFormat(infoBean.getBalance()));
        processLayoutBinding.balanceLayout.availableBalanceText.setText(currency + " " + StringUtil.decimalFormat(infoBean.getBalance()));
        processLayoutBinding.balanceLayout.withdrawAmountLayout.setVisibility(View.VISIBLE);
        processLayoutBinding.balanceLayout.withdrawAmountText.setVisibility(View.VISIBLE);
        processLayoutBinding.balanceLayout.withdrawAmountText.setText(currency + " " + StringUtil.decimalFormat(newBalance));
        processLayoutBinding.applyAmountText.setText(currency + " " + StringUtil.decimalFormat(newBalance));
        String serviceFeeStr = orderDetailBean.getServiceFee();

        // When there is no fee string, both the fee and the received amount are hidden. INVISIBLE
        // keeps their space, so the layout does not shift.
        if (TextUtils.isEmpty(serviceFeeStr)) {
            processLayoutBinding.serviceFeeText.setVisibility(View.INVISIBLE);
            processLayoutBinding.receivedAmountText.setVisibility(View.INVISIBLE);
        } else {
            processLayoutBinding.serviceFeeText.setVisibility(View.VISIBLE);
            processLayoutBinding.receivedAmountText.setVisibility(View.VISIBLE);

            processLayoutBinding.serviceFeeText.setText(String.format(getResources().getString(AppStrings.tv_withdraw_show_fee),
                    currency, StringUtil.decimalFormat(serviceFeeStr)));

            // BigDecimal keeps the arithmetic exact: an apply amount of "500.00" minus a fee of
            // "20.00" gives "480.00". Both strings must parse as numbers, or the constructor
            // throws NumberFormatException.
            BigDecimal applyBigDecimal = new BigDecimal(newBalance);
            BigDecimal serviceBigDecimal = new BigDecimal(serviceFeeStr);
            BigDecimal receiceBigDecimal = applyBigDecimal.subtract(serviceBigDecimal);
            processLayoutBinding.receivedAmountText.setText(String.format(getResources().getString(AppStrings.tv_withdraw_show_received),
                    currency, StringUtil.decimalFormat(receiceBigDecimal.toString())));
        }

        MyContext.instance.getUserInfo();
        orderDetailBean.getOrderType();
            //提现页bank方式
            processLayoutBinding.withdrawMethodIcon.setImageResource(DrawableIds.icon_redict_card_0);
            processLayoutBinding.withdrawMethodText.setText(getResources().getString(AppStrings.tv_bank_card_b));
            processLayoutBinding.ifscText.setText(orderDetailBean.getIfsc());
            processLayoutBinding.accountNoText.setText(orderDetailBean.getPaytmNo());

        //提现进度界面  BEGIN
        String orderStatus = orderDetailBean.getOrderStatus();

        SpannableString processStatus = null;
        String orderStatusAction = "";

        if (processLayoutBinding.progressView.getVisibility() != View.VISIBLE) {
            processLayoutBinding.progressView.setVisibility(View.VISIBLE);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) processLayoutBinding.progressView.getLayoutParams();
        // The width is read at render time. Before the background has been laid out, getWidth
        // returns 0, which makes every stage width below 0.
        int processMaxWidth = processLayoutBinding.progressBackground.getWidth();
        // This is the default label for final orders. The requested stage replaces it, and the
        // payout stage hides the button.
        String buttonString = getResources().getString(AppStrings.tv_change_trans_detail);
        // Requested stage: the bar fills one third, so a 300 px background gives 100, and the
        // button becomes a cancel request.
        if ("0".equals(orderStatus)) {
            // The amount lock is requested again on every render of this stage, including each
            // refresh.
            isOrderComplete = false;
            //初始化
            requestLock();

            orderStatus = getResources().getString(AppStrings.tv_state_requested);
            orderStatusAction = getResources().getString(AppStrings.tv_in_review_msg_1);
            buttonString = getResources().getString(AppStrings.tv_cancel_request_upper);
            processLayoutBinding.sendRequestButton.setVisibility(View.VISIBLE);

            layoutParams.width = (int) (processMaxWidth / 3);


            // Posted to the view's queue rather than run immediately. The argument 0, 1 or 2
            // matches the requested, final and payout branches.
            processLayoutBinding.progressView.post(new WithdrawAnimationRunnable(this, 0));

        } else if ("01".equals(orderStatus) || "02".equals(orderStatus) || "03".equals(orderStatus)||"08".equals(orderStatus)) {
            //终态
             cache.iconHost = "";
            // Final and payout states both clear the cache's iconHost first. Final states then
            // fill the whole bar and keep the details label on a visible button.
            isOrderComplete = true;
            layoutParams.width = processMaxWidth;
            processLayoutBinding.sendRequestButton.setVisibility(View.VISIBLE);

            processLayoutBinding.progressView.post(new WithdrawAnimationRunnable(this, 1));

            if ("02".equals(orderStatus)) {
                orderStatus = getResources().getString(AppStrings.tv_state_failed);

                List<OrderDetailDataBean.ProcessStatus> statusBean = orderDetailBean.getProcessStatus();
                String operateStr1 = getResources().getString(AppStrings.tv_withdraw_process_msg);
                String operateStr2 = getResources().getString(AppStrings.tv_withdraw_process_sub_msg);
                // Failed orders whose process list has at most two entries get the balance-lock
                // messages. A null list or a longer one keeps the general process messages.
                if (statusBean != null && statusBean.size() <= 2) {
                    operateStr1 = getResources().getString(AppStrings.tv_withdraw_balance_lock_msg);
                    operateStr2 = getResources().getString(AppStrings.tv_withdraw_balance_lock_sub_msg);
                }

                // Only the second part is colored, because the span starts where the first part
                // ends. For example, parts of 10 and 25 characters color positions 10 to 35.
                processStatus = new SpannableString(operateStr1 + operateStr2);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F4C17D"));
                processStatus.setSpan(span, operateStr1.length(), operateStr1.length() + operateStr2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Red text is set only here and is never reset in this method.
                processLayoutBinding.orderStatusText.setTextColor(getResources().getColor(ColorResources.color_FF0000));

            } else if ("03".equals(orderStatus)) {
                orderStatus = getResources().getString(AppStrings.tv_state_cancelled);
                orderStatusAction = getResources().getString(AppStrings.tv_canceled_msg);
            } else if ("08".equals(orderStatus)) {
                //部分提现成功
                orderStatus = getResources().getString(AppStrings.tv_state_partial_success);
                orderStatusAction = getResources().getString(AppStrings.tv_part_success_process_msg);

            }else if ("01".equals(orderStatus)) {
                orderStatus = getResources().getString(AppStrings.tv_success);

                String operateStr1 = getResources().getString(AppStrings.tv_success_msg);
                String operateStr2 = getResources().getString(AppStrings.tv_success_sub_msg);

                processStatus = new SpannableString(operateStr1 + operateStr2);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F4C17D"));
                processStatus.setSpan(span, operateStr1.length(), operateStr1.length() + operateStr2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

        }else {
            //中间状态
            cache.iconHost = "";
            isOrderComplete = false;
            // Payout stage: the division happens first, so 300 px gives 300/3*2 = 200, and 301 px
            // also gives 200. The button is hidden, so cancellation is unavailable.
            layoutParams.width = (int) (processMaxWidth / 3 *2);

            processLayoutBinding.progressView.post(new WithdrawAnimationRunnable(this, 2));
            orderStatus = getResources().getString(AppStrings.tv_withdraw_payout_process);
            orderStatusAction = getResources().getString(AppStrings.tv_withdraw_payout_msg);
            processLayoutBinding.sendRequestButton.setVisibility(View.GONE);
        }
        processLayoutBinding.orderStatusText.setText(orderStatus);

        // Failed and successful orders build a styled message. Every other branch sets the plain
        // action text instead.
        if (processStatus != null) {
            processLayoutBinding.orderStatusMsgText.setText(processStatus);
        } else {
            processLayoutBinding.orderStatusMsgText.setText(orderStatusAction);
        }
        processLayoutBinding.sendRequestButton.setText(buttonString);
        //提现进度界面  END
    }


    /**
     * 余额信息
     */
    private void requestUserBalance(final boolean isLoading) {
        // One lazily created presenter is shared by the detail, balance and cancel requests.
        if (uiViewTopUpDataPresenter == null) {
            uiViewTopUpDataPresenter = new UIViewTopUpDataPresenter();
        }
        if (isLoading) {
            showLoadingWithView(processLayoutBinding.loadingContainer);
        }

        // Uses mode 1 of the shared result listener; the detail path uses 0.
        uiViewTopUpDataPresenter.reqRealBalance(new WithdrawProcessResultListener(this, isLoading, 1));
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProcessDetail(EventResultController eventResult) {
        // Only event code 2012 is handled; every other event on the bus is ignored.
        if (eventResult.getEventCode() == 2012) {
            //如果在Ac销毁或者即将销毁 不做处理。
            if (isDestroyed() || isFinishing()) return;
            // Refreshes without the loading overlay, so the update is silent.
            requestWithdrawProcessData(false);
            AnalyticsTracker.getInstance().track("update_process", "withdraw_process", "request", null, null);
        }
    }

    /**
     * 断点取消操作
     */
    private void showCancelDialog() {
        WithdrawalCancelDialog dialog = new WithdrawalCancelDialog(this);
        // The dialog gets the same cancel result listener type that cancelOrder uses for its
        // request.
        dialog.setCallback(new WithdrawCancelResultListener(this));
        dialog.showDialog();
    }

    private void showCancelFailDialog() {
        WithdrawalCancelFailDialog dialog = new WithdrawalCancelFailDialog(this);
        dialog.showDialog();
    }

    private void toWithdrawActivity() {
        //goto Withdraw
        if (!SharePreferenceUtil.contains("user_info_data")) {
            intentToLoginOrRegister(null);
        } else {
            // Older withdraw screens are closed before a new one is started with isShowDialog set.
            finishWithdrawActivity();

            Bundle bundle = new Bundle();
            bundle.putBoolean("isShowDialog", true);
            startActivity(WithDrawableTypeActivity.class, bundle);
        }
    }

    private void toWithdrawDetailActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("OrderNo", orderNo);
        // Type 2 is the same order type used for the detail request.
        bundle.putInt("OrderType", 2);

        startActivity(TransactionDetailNewActivity.class, bundle);
    }

    // 供回调类访问的静态方法
    public static long getDelayTime(WithdrawIngActivity activity) {
        return activity.delayTime;
    }

    public static Handler getHandlerLooper(WithdrawIngActivity activity) {
        return activity.handlerLooper;
    }

    public static boolean isRequestCallBack(WithdrawIngActivity activity) {
        return activity.isRequestCallBack;
    }

    public static String getLastOrderStatus(WithdrawIngActivity activity) {
        return activity.lastOrderStatus;
    }

    public static long getLastRequestTime(WithdrawIngActivity activity) {
        return activity.lastRequestTime;
    }

    public static OrderDetailDataBean getOrderDetailBean(WithdrawIngActivity activity) {
        return activity.orderDetailBean;
    }

    public static ActivityWithdrawIngLayoutBinding getProcessLayoutBinding(WithdrawIngActivity activity) {
        return activity.processLayoutBinding;
    }

    public static WithdrawStatusPollTask getWithdrawProcessRunnable(WithdrawIngActivity activity) {
        return activity.withdrawProcessRunnable;
    }

    public static void setRequestCallBack(WithdrawIngActivity activity, boolean isRequestCallBack) {
        activity.isRequestCallBack = isRequestCallBack;
    }

    public static void setLastRequestTime(WithdrawIngActivity activity, long lastRequestTime) {
        activity.lastRequestTime = lastRequestTime;
    }

    public static void setOrderDetailBean(WithdrawIngActivity activity, OrderDetailDataBean orderDetailBean) {
        activity.orderDetailBean = orderDetailBean;
    }

    public static void callCancelOrder(WithdrawIngActivity activity) {
        activity.cancelOrder();
    }

    public static void callNotifyView(WithdrawIngActivity activity) {
        activity.notifyView();
    }

    public static void callRequestUserBalance(WithdrawIngActivity activity, boolean isLoading) {
        activity.requestUserBalance(isLoading);
    }

    public static void callShowCancelFailDialog(WithdrawIngActivity activity) {
        activity.showCancelFailDialog();
    }

    public static void callToWithdrawActivity(WithdrawIngActivity activity) {
        activity.toWithdrawActivity();
    }


    public void showBonusDebitingDesDialog() {
    }

    /**
     * This second group duplicates the first. Each method reads, writes or calls the same member
     * as an earlier one; for example, getPollInterval returns delayTime just as getDelayTime does.
     */
    public static ActivityWithdrawIngLayoutBinding getBinding(WithdrawIngActivity activity) {
        return activity.processLayoutBinding;
    }

    public static Handler getHandler(WithdrawIngActivity activity) {
        return activity.handlerLooper;
    }

    public static OrderDetailDataBean getOrderDetail(WithdrawIngActivity activity) {
        return activity.orderDetailBean;
    }

    public static void setOrderDetail(WithdrawIngActivity activity, OrderDetailDataBean value) {
        activity.orderDetailBean = value;
    }

    public static long getPollInterval(WithdrawIngActivity activity) {
        return activity.delayTime;
    }

    public static WithdrawStatusPollTask getPollTask(WithdrawIngActivity activity) {
        return activity.withdrawProcessRunnable;
    }

    public static boolean isRequestComplete(WithdrawIngActivity activity) {
        return activity.isRequestCallBack;
    }

    public static void setRequestComplete(WithdrawIngActivity activity, boolean value) {
        activity.isRequestCallBack = value;
    }

    public static void cancelWithdraw(WithdrawIngActivity activity) {
        activity.cancelOrder();
    }

    public static void onCancelRejected(WithdrawIngActivity activity) {
        activity.showCancelFailDialog();
    }

    /**
     * Opens the withdraw entry screen, the same as callToWithdrawActivity.
     */
    public static void onWithdrawCancelled(WithdrawIngActivity activity) {
        activity.toWithdrawActivity();
    }

    /**
     * Requests the balance, the same as callRequestUserBalance, not the order detail.
     */
    public static void refreshOrderState(WithdrawIngActivity activity, boolean isLoading) {
        activity.requestUserBalance(isLoading);
    }

    public static void updateBalanceView(WithdrawIngActivity activity) {
        activity.notifyView();
    }
}
