/*
 * Shows the detail of one deposit or withdrawal order. The Intent extras supply the order number,
 * the order type, a refund type and a compensation flag. initDatas sets the title and requests the
 * order detail, passing a TransactionDetailCallback or DetailDataCallback that reaches back into
 * the private methods through the static access* helpers at the bottom. initData(bean, refundType)
 * fills the amount, account and process-step views and sets popType, which picks the text of the
 * explanation popup. A separate chat-info request and checkIsShowCustomerView decide whether the
 * faster-processing box appears; that check returns early while orderDetailDataBean or
 * chatInfoBean is null.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.BaseOrderDetailBinding;

import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.trade.list.BaseListAdapter;
import app.trade.list.TransactionStatusAdapter;

import analytics.AnalyticsTracker;
import tracking.EventTracker;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.transaction.tab.TransactionsActivity;
import com.org.app2wintrade.activity.user.ServiceOnLineActivity;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.app2wintrade.presenter.UIViewTopUpDataPresenter;
import com.org.app2wintrade.util.CustomDialog.DialogAccelerated;
import com.org.app2wintrade.util.CustomDialog.TranDetailPop;
import com.org.app2wintrade.util.CustomDialog.WidgetDialogErrorAlert;
import com.org.app2wintrade.util.CustomDialog.WithdrawalCancelDialog;
import com.org.app2wintrade.util.CustomDialog.WithdrawalCancelFailDialog;
import com.org.app2wintrade.util.CustomDialog.WithdrawalCancelSuccessDialog;
import com.org.commonrequestlibrary.bean.transaction.OrderDetailDataBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.bean.user.UserChatInfoBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.viewlibrary.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class TransactionDetailNewActivity extends Base2wintradeBindingActivity  implements View.OnClickListener,
        UIViewDataResultListener {
    //Order detail
    public static final String ORDER_NO = "OrderNo";
    //Order type
    public static final String ORDER_TYPE = "OrderType";
    public static final String ORDER_CHILD_DETAIL = "OrderChildDetail";
    /**
     * Read as a String and handed through requestData to the detail callback; initData compares it
     * with "11" only when currentOrderType is 3.
     */
    public static final String ORDER_REFUND_TYPE = "refund_type";//11 退款 refund
    /**
     * Read as a String; only the exact value "2" swaps the title for the compensation string, and
     * it is checked after the type-3 title, so it wins over it.
     */
    public static final String ORDER_DEPOSIT_TYPE = "orderDepositType"; // 如果是2 那是deposit compensation
    private UIViewTopUpDataPresenter mPresenter;
    private String mCurrentOrderNo;
    /**
     * Set from ORDER_TYPE. onBackPressed tests it against 3, initData tests it for the refund
     * override, and checkIsShowCustomerView shows the service box only when it is 1.
     */
    private int currentOrderType;// 1：deposit orders 2 ：withdraw orders 3 detail of withdraw
    private UserDataPresenter userPresenter;
    /**
     * Written only through accessSetTradeAmount; onDataResultSuccess formats it next to the
     * fetched balance.
     */
    private String tradeAmount;
    private BaseOrderDetailBinding binding;

    /**
     * Backing list shared with paymentDetailsAdapter. initData clears and refills it in place
     * instead of replacing it, so the adapter keeps seeing the same list object.
     */
    private List<OrderDetailDataBean.PaymentDetails> dataList;
    private BaseListAdapter paymentDetailsAdapter;

    /**
     * Its statuses, mode and flags are public fields assigned directly; the adapter redraws only
     * after notifyDataSetChanged in initData.
     */
    private TransactionStatusAdapter mExpressDeliveryAdapter;
    OrderDetailDataBean orderDetailDataBean;
    /**
     * Reset to -1 on every initData; -1 or any value outside 1..4 hides explainLayout and makes
     * showExplainSpiltOrderPop return without a popup.
     */
    public int popType;//1 单个小圆的状态，2 多个小圆，3 两个小圆，4 两个以上小圆
    /**
     * Created lazily on first use and then reused by showAcceleratedDialog.
     */
    DialogAccelerated acceleratedDialog;
    UserChatInfoBean chatInfoBean;


    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast assumes layout_transaction_new (from layoutResID) inflates a
        // BaseOrderDetailBinding; any other layout throws ClassCastException here.
        binding = ((BaseOrderDetailBinding) baseBinding);
        mPresenter = new UIViewTopUpDataPresenter();
        // The activity, which implements UIViewDataResultListener, is handed to this presenter;
        // the balance result is handled in onDataResultSuccess.
        userPresenter = new UserDataPresenter(this);
        userPresenter.setBaseExceptionInterface(this);
        // Blanked so no stale title shows; initDatas writes the real title only when the Intent
        // carries extras.
        binding.titleBar.rightCompleteText.setText("");
        binding.titleBar.rightIcon.setOnClickListener(this);
        binding.titleBar.titleText.setOnClickListener(this);
        // The same listener is set again in checkIsShowCustomerView when the box is shown; setting
        // it twice just replaces it.
        binding.customerService.speedLayout.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.cancelWithdrawButton.setOnClickListener(this);

        binding.processRecyclerView.setVisibility(View.VISIBLE);
        binding.processRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.processRecyclerView.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) binding.processRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Starts with an empty list and mode 0, so no step rows draw until initData fills in the
        // real statuses and order code.
        TransactionStatusAdapter statusAdapter = new TransactionStatusAdapter();
        statusAdapter.statuses = new ArrayList<>();
        statusAdapter.mode = 0;
        mExpressDeliveryAdapter = statusAdapter;
        binding.processRecyclerView.setAdapter(statusAdapter);

        // Must run after the status adapter exists, because the requests started here end up
        // writing into mExpressDeliveryAdapter.
        initDatas();

        binding.alertView.closeIconView.setOnClickListener(this);
        binding.alertView.closeTextView.setOnClickListener(this);
        initComboTouchEffects(binding.titleBar.titleText, binding.titleBar.rightIcon);
        initViewTouchEffects(binding.cancelButton, binding.cancelWithdrawButton);

        EventTracker.trackEvent("transaction_detail", "transaction_detail", "loadComplete", null, null);
    }

    /**
     * Reads the launch extras and starts the detail and chat-info requests, then builds the
     * payment-details list. The list is created even when there are no extras, so initData(bean)
     * can always clear it.
     */
    private void initDatas() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // The "" default makes requestData return at once when no order number was passed.
                mCurrentOrderNo = bundle.getString(ORDER_NO, "");
                int currentOrdType = bundle.getInt(ORDER_TYPE, 0);
                String order_refund_type = bundle.getString(ORDER_REFUND_TYPE,"");
                // Type 1 gives "Deposit" and any other value gives "Withdrawal"; type 3 then
                // overrides the title. For example type 2 with deposit type "2" ends with the
                // compensation title.
                String title = currentOrdType == 1 ? "Deposit" : "Withdrawal";
                currentOrderType = currentOrdType;
                if (currentOrdType == 3) {
                    title = "TRANSACTIONS DETAILS";
                }
                //Deposit Compensation
                String type = bundle.getString(ORDER_DEPOSIT_TYPE);
                if("2".equals(type)){
                    title = getAppSource().getString(AppStrings.tv_deposit_compensation);
                }
                binding.titleBar.rightCompleteText.setText(title);
                // The loading view is shown only on this path; cancelLoading hides it again when a
                // result arrives.
                showLoadingWithView(binding.loadingLayout);
                requestData(mCurrentOrderNo, currentOrdType,order_refund_type);
                checkUserLevel();
                // When the caller sets isShowSuccessDialog, a ResultToastRunnable with code 4 is
                // posted to the title view, so it runs after the current setup finishes instead of
                // during it.
                boolean isShowSuccess = bundle.getBoolean("isShowSuccessDialog",false);
                if(isShowSuccess){
                    binding.titleBar.rightCompleteText.post(new ResultToastRunnable(this, 4));
                }
            }
        }
        dataList = new ArrayList<>();
        binding.paymentDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        paymentDetailsAdapter = new TransactionBottomAdapter(TransactionDetailNewActivity.this, dataList);
        binding.paymentDetailsRecyclerView.setAdapter(paymentDetailsAdapter);
        ((DefaultItemAnimator) binding.paymentDetailsRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

    }



    /**
     * Does nothing when the order number is empty or the type is 0, which is the default for a
     * missing ORDER_TYPE. The callback keeps the order type and refund type so the result can be
     * routed back to initData with the same refund type.
     */
    private void requestData(String orderNo, int orderType,String order_refund_type) {
        if (TextUtils.isEmpty(orderNo) || orderType == 0) {
            return;
        }
        AnalyticsTracker.trackEvent("order_detail", "transaction_detail", "request",
                u0_2.o("order No:", orderNo, AnalyticsTracker.getInstance()), null);
        mPresenter.reqTransactionDetail(orderNo, orderType, new DetailDataCallback(orderType, this,order_refund_type));
    }

    @Override
    public int layoutResID() {
        return LayoutIds.layout_transaction_new;
    }

    /**
     * For any order type other than 3 it opens TransactionsActivity before finishing; type 3 only
     * finishes.
     */
    @Override
    public void onBackPressed() {
        if (currentOrderType != 3) {
            startActivity(TransactionsActivity.class);
        }
        finish();
    }

    @Override
    public void onClick(View v) {

        // Dispatches by view id: the back icon and back text share one path, and so do the two
        // close controls of the alert view. Unmatched ids are ignored.
        final int viewId = v.getId();
        if (viewId == ViewIds.view_back || viewId == ViewIds.view_back_text) {
            onBackPressed();
        } else if (viewId == ViewIds.tv_cancel_withdraw) {
            // This id opens the confirmation dialog first, while tv_cancel below sends the cancel
            // request straight away.
            showCancelDialog();
        } else if (viewId == ViewIds.view_close_windows_icon || viewId == ViewIds.view_close_window_text) {
            binding.alertView.alertLayout.setVisibility(View.GONE);
        } else if (viewId == ViewIds.tv_cancel) {
            cancelOrder();
        }else if (viewId == ViewIds.layout_speed) {
            //Processing faster box
            checkOrderTime();
            // Logged after checkOrderTime, so the click is tracked even when the order detail is
            // missing and nothing opened.
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            AnalyticsTracker.trackEvent("speed_processing_btn", "transaction_detail", "click",
                    u0_2.p(new StringBuilder("orderNo:"), mCurrentOrderNo, tracker), null);
        }
    }

    /**
     * The dialog's callback carries code 3. Any exception while building or showing it is printed
     * and swallowed, leaving the screen as it was.
     */
    private void showCancelDialog() {
        try {
            WithdrawalCancelDialog cancelDialog = new WithdrawalCancelDialog(this);
            cancelDialog.setCallback(new TransactionDetailCallback(this, 3));
            cancelDialog.showDialog();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new failure alert with the given text and a listener tagged 1. Exceptions are
     * swallowed silently, with no log.
     */
    private void showErrorDialog(String content) {
        try {
            WidgetDialogErrorAlert errorAlert = new WidgetDialogErrorAlert(this);
            if(errorAlert.isShowing()){
                return;
            }
            errorAlert.initValues("Cancel", "Cancel request:", "FAILURE", content, "Close", null, 0, new ErrorAlertClickListener(errorAlert,1));
            errorAlert.showDialog();
        } catch (Exception e) {
        }

    }

    /**
     * Same alert as showErrorDialog, but with the "SUCCESS" label, no content text, a 1 instead of
     * 0 in the seventh argument, and a listener tagged 0.
     */
    private void showSuccessDialog() {
        try {
            WidgetDialogErrorAlert errorAlert = new WidgetDialogErrorAlert(this);
            if(errorAlert.isShowing()){
                return;
            }
            errorAlert.initValues("Cancel", "Cancel request:", "SUCCESS", null, "Close", null, 1, new ErrorAlertClickListener(errorAlert,0));
            errorAlert.showDialog();
        } catch (Exception e) {
        }
    }


    /**
     * Unlike the alert helpers above, it has no try/catch, so a failure while showing the dialog
     * propagates to the caller.
     */
    private void showCancelFailDialog(){
        WithdrawalCancelFailDialog failDialog = new WithdrawalCancelFailDialog(this);
        failDialog.showDialog();
    }

    private void showCancelSuccessDialog() {
        WithdrawalCancelSuccessDialog cancelSuccessDialog = new WithdrawalCancelSuccessDialog(this);
        cancelSuccessDialog.showDialog();
    }

    /**
     * Each field is null-checked, and exceptions are swallowed, so a missing alert view leaves the
     * texts unset without failing.
     */
    private void initAlertViewContent() {
        try {
            if (binding.alertView.alertTitleText != null) {
                binding.alertView.alertTitleText.setText(getAppSource().getString(AppStrings.tv_alert_withdrawal_request));
            }
            if (binding.alertView.alertContentText != null) {
                binding.alertView.alertContentText.setText(getAppSource().getString(AppStrings.tv_alert_current_request));
            }
        } catch (Exception e) {

        }

    }
    /**
     * Also hides the inline loading view that showLoadingWithView put over loadingLayout; the
     * result callbacks and getBalance rely on this.
     */
    @Override
    public void cancelLoading() {
        super.cancelLoading();
        cancelLoadingWithView(binding.loadingLayout);
    }

    //订单的详情
    private void initData(OrderDetailDataBean bean,String order_refud_type) {
        // Fills the screen from the detail bean in order: amounts, account fields, section
        // visibility, process steps, payment details, then popType and the explain icon. A null
        // bean leaves every view untouched. Empty string fields also leave the previous text in
        // place rather than clearing it.
        if (bean == null) {
            return;
        }

        String applyAmount = bean.getApplyAmount();

        if (!TextUtils.isEmpty(applyAmount)) {
            // The apply amount gets a space after the currency string; the service fee and real
            // amount below are joined without one.
            binding.applyAmountText.setText(getAppSource().getString(AppStrings.tv_indian_unit) + " " + StringUtil.decimalFormat4(applyAmount));
        }

        String orderNo = bean.getOrderNo();
        String actualArrival = bean.getServiceFee();
        String acturalAmount = bean.getRealAmount();

        String paytmNo = bean.getPaytmNo();
        String userName = bean.getPaytmName();
        String paytmPhone = bean.getMobile();

        String bankNo = bean.getBankNum();
        String ifsc = bean.getIfsc();

        String describe = bean.getDescribe();
        String status = bean.getOrderStatus();

        // The description shows only when it is non-empty and the order status is not exactly
        // "01".
        if(!TextUtils.isEmpty(describe) && !"01".equals(status)){
            binding.describeText.setVisibility(View.VISIBLE);
            binding.describeText.setText(describe);
        }else{
            binding.describeText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderNo)) {
            binding.orderNoText.setText(orderNo);
        }

        if (!TextUtils.isEmpty(actualArrival)) {
            binding.serviceFeeText.setText(getAppSource().getString(AppStrings.tv_indian_unit) + StringUtil.decimalFormat4(actualArrival));
        }

        if (!TextUtils.isEmpty(acturalAmount)) {
            binding.realAmountText.setText(getAppSource().getString(AppStrings.tv_indian_unit) + StringUtil.decimalFormat4(acturalAmount));
        }
        // Order type "02" relabels the account rows, hides the bank-number and IFSC rows, and
        // shows the number from getPaytmNo. Every other type shows getMobile, the bank number and
        // the IFSC.
        if ("02".equals(bean.getOrderType())) {
            binding.accountNoLabel.setText(getAppSource().getString(AppStrings.tv_paytm_no));
            binding.accountNameLabel.setText(getAppSource().getString(AppStrings.tv_paytm_name));
            binding.bankNumLayout.setVisibility(View.GONE);
            binding.ifscLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(userName)) {
                binding.accountNameText.setText(userName);
            }

            if (!TextUtils.isEmpty(paytmNo)) {
                binding.mobileText.setText(getAppSource().getString(AppStrings.tv_mobile_phone_head) + " " + paytmNo);
            }
        } else {
            if (!TextUtils.isEmpty(userName)) {
                binding.accountNameText.setText(userName);
            }

            if (!TextUtils.isEmpty(paytmPhone)) {
                binding.mobileText.setText(getAppSource().getString(AppStrings.tv_mobile_phone_head) + " " + paytmPhone);
            }

            if (!TextUtils.isEmpty(bankNo)) {
                binding.bankNumText.setText(bankNo);
            }

            if (!TextUtils.isEmpty(ifsc)) {
                binding.ifscText.setText(ifsc);
            }
        }

        // Order code 1 hides the account and fee sections. Code 3 hides the fee and order-info
        // sections and relabels the order number. Any other code shows account and bank, and shows
        // the fee only when a service fee came back.
        if (bean.getOrderCode() == 1) {
            binding.accountInfoLayout.setVisibility(View.GONE);
            binding.serviceFeeLayout.setVisibility(View.GONE);
        } else if (bean.getOrderCode() == 3) {
            binding.serviceFeeLayout.setVisibility(View.GONE);
            binding.orderInfoLayout.setVisibility(View.GONE);
            binding.accountInfoLayout.setVisibility(View.VISIBLE);
            binding.bankInfoLayout.setVisibility(View.VISIBLE);
            binding.orderNoLabel.setText(getAppSource().getString(AppStrings.tv_paytment_no));
        } else {
            binding.accountInfoLayout.setVisibility(View.VISIBLE);
            binding.bankInfoLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(actualArrival)) {
                binding.serviceFeeLayout.setVisibility(View.VISIBLE);
            } else {
                binding.serviceFeeLayout.setVisibility(View.GONE);
            }
        }
        // The steps are sorted and possibly rebuilt, then tagged. A null list returns here,
        // leaving the step adapter, the cancel buttons and the explain layout as they were.
        List<OrderDetailDataBean.ProcessStatus> pList = bean.getProcessStatus();
        pList = resetProcessList(bean, pList);
        if(pList == null){
            return;
        }
        pList = addTagToList(pList);
        String currentType = bean.getPayType();
        // Two different fields drive the adapter flags: pay type "03" sets the payout flag, and
        // the bean's own type "11" sets the refund flag, separate from the Intent's refund type.
        boolean isPayoutFlag = "03".equals(currentType);
        //退款的类型不同
        boolean isRefundFlag = "11".equals(bean.getType());
        int orderCode = bean.getOrderCode();
        // The detail callback with code 2 is given to the adapter, and the order code becomes the
        // adapter mode, so rows can react to the order kind.
        mExpressDeliveryAdapter.detailTab = new TransactionDetailCallback(this,2);
        mExpressDeliveryAdapter.statuses = pList;
        mExpressDeliveryAdapter.mode = orderCode;
        mExpressDeliveryAdapter.refundFlag = isRefundFlag;
        mExpressDeliveryAdapter.payoutFlag = isPayoutFlag;
        mExpressDeliveryAdapter.notifyDataSetChanged();
        // Both cancel buttons are hidden on every load.
        binding.cancelButton.setVisibility(View.GONE);
        binding.cancelWithdrawButton.setVisibility(View.GONE);
        //圆点点击的状态展示
        popType =-1;
        // With payment details present, the bank section is hidden, the details list is filled,
        // and popType starts at 2. Pay type "04" then picks 4 for more than two details and 3
        // otherwise: 3 details give 4, 2 details give 3.
        List<OrderDetailDataBean.PaymentDetails> paymentDetails = bean.getPaymentDetails();
        if (paymentDetails != null && paymentDetails.size() > 0) {
            binding.paymentTitleText.setText(getAppSource().getString(AppStrings.tv_payment_detail));
            binding.paymentDetailsRecyclerView.setVisibility(View.VISIBLE);
            binding.bankInfoLayout.setVisibility(View.GONE);
            // Cleared and refilled in place, because the adapter holds this same list object.
            dataList.clear();
            dataList.addAll(paymentDetails);
            paymentDetailsAdapter.notifyDataSetChanged();
            popType =2;//解释弹窗，展示多条的
            if ("03".equals(currentType)) {

                popType = 2;
            } else if ("04".equals(currentType)) {

                if (paymentDetails.size() > 2) {
                    popType = 4;
                } else {
                    popType = 3;
                }
            }

        }else{
            // With no details, only pay type "03" shows the hint and sets popType to 1; any other
            // pay type keeps -1, which hides the explain layout.
            binding.paymentDetailsRecyclerView.setVisibility(View.GONE);
            if ("03".equals(currentType)) {
                binding.bankInfoLayout.setVisibility(View.GONE);
                binding.paymentHintText.setVisibility(View.VISIBLE);
                popType =1;//解释弹窗，展示单个
            }
        }
        // For type-3 screens opened with refund type "11", popType is forced to 1 and the details
        // list is hidden, even when payment details were just shown.
        if(currentOrderType == 3){
            if (!TextUtils.isEmpty(order_refud_type)) {
                //代表是退款的
                if("11".equals(order_refud_type)){
                    binding.paymentHintText.setVisibility(View.VISIBLE);
                    binding.bankInfoLayout.setVisibility(View.GONE);
                    binding.paymentDetailsRecyclerView.setVisibility(View.GONE);
                    popType =1;//解释弹窗，展示单个
                }
            }
        }

        // The listener is set on every load, even when explainLayout ends up hidden.
        binding.explainIcon.setOnClickListener(new PhotoDialogClickListener(TransactionDetailNewActivity.this, 2));

        if(popType == 1 || popType ==2 || popType == 3 || popType == 4){
            binding.explainLayout.setVisibility(View.VISIBLE);
        }else{
            binding.explainLayout.setVisibility(View.GONE);
        }

    }

    /**
     * With no presenter it still clears the loading view, so the spinner cannot stay on screen.
     * The balance itself arrives in onDataResultSuccess.
     */
    private void getBalance() {
        if (userPresenter == null) {
            cancelLoading();
            return;
        }
        HashMap paramLogin = u0_2.s(MyContext.instance, "source", "email");
        userPresenter.getBalance(paramLogin);
    }

    /**
     * Maps an order status to a label. "00", "06" and "07" give the refund-processing string when
     * type is "11" and the payout-processing string otherwise. "01" gives "Success", and "02" and
     * "05" give "Failed". Any other status, including null, returns "".
     */
    private String getStatusContent(String status, String type) {
        String statusValue = "";
        boolean isPayout = "11".equals(type);

        if ("00".equals(status)) {
            statusValue = isPayout?getResources().getString(AppStrings.tv_withdraw_refund_process):getResources().getString(AppStrings.tv_withdraw_payout_process);
        } else if ("01".equals(status)) {
            statusValue = "Success";
        } else if ("02".equals(status)) {
            statusValue = "Failed";
        } else if ("05".equals(status)) {
            statusValue = "Failed";
        } else if ("06".equals(status)) {
            statusValue = isPayout?getResources().getString(AppStrings.tv_withdraw_refund_process):getResources().getString(AppStrings.tv_withdraw_payout_process);
        } else if ("07".equals(status)) {
            statusValue = isPayout?getResources().getString(AppStrings.tv_withdraw_refund_process):getResources().getString(AppStrings.tv_withdraw_payout_process);
        }
        return statusValue;
    }

    @Override
    public <T> void onDataResultSuccess(T t) {
        cancelLoading();
        if (t instanceof BalanceDataBean) {
            LogUtil.d(t.toString());
            String amount = ((BalanceDataBean) t).getBalance();
            AnalyticsTracker.trackEvent("real_account_balance", "transaction_detail", "response",
                    u0_2.o("real account balance:", amount, AnalyticsTracker.getInstance()), null);
            // Both the balance and the stored tradeAmount go through decimalFormat4 before being
            // passed on.
            String balance = StringUtil.decimalFormat4(amount).toString();
            showSuccessDialog(StringUtil.decimalFormat4(tradeAmount).toString(), balance);
        }
    }

    @Override
    public <T> void onDataResultFailure(T t) {
        cancelLoading();
    }

    private void showSuccessDialog(String transationMoney, String thisMoney) {
    }


    /**
     * Uses the order number from the launch Intent. The callback with code 1 receives the cancel
     * result, and the loading view stays until that callback clears it.
     */
    private void cancelOrder() {
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        AnalyticsTracker.trackEvent("cancel", "transaction_detail", "request",
                u0_2.p(new StringBuilder("order No:"), mCurrentOrderNo, tracker), null);
        showLoadingWithView(binding.loadingLayout);
        mPresenter.cancelWithdrawal(mCurrentOrderNo, new TransactionDetailCallback(this, 1));
    }

    /**
     * Converts dp to pixels with the display density and truncates the result. For example 3dp at
     * density 1.5 gives 4.5, returned as 4.
     */
    public int dpToPx(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }


    /**
     * Sorts the steps in place with ProcessStatusComparator, then marks the first step cancelable
     * only when the order status is exactly "0" and the order code is 2. When the first step's
     * getOrderOld is "01", the list is replaced by at most two new steps. Example: sorted
     * [A(orderOld "01", time t1), B(status "06")] becomes [{status "0", time t1, type 1}, {status
     * "01", type -1}].
     */
    private List<OrderDetailDataBean.ProcessStatus> resetProcessList(OrderDetailDataBean bean, List<OrderDetailDataBean.ProcessStatus> pList) {
        if (pList == null) {
            return pList;
        }
        Collections.sort(pList, new ProcessStatusComparator());
        if (pList.isEmpty()) {
            return pList;
        }
        OrderDetailDataBean.ProcessStatus topStatus = pList.get(0);
        if (topStatus == null) {
            return pList;
        }
        if ("0".equals(bean.getOrderStatus()) && bean.getOrderCode() == 2) {
            // The flag is set on the sorted list's own first item; the rebuilt list below uses new
            // objects, so it does not carry this flag.
            topStatus.setCancelable(true);
        } else {
            topStatus.setCancelable(false);
        }
        if ("01".equals(topStatus.getOrderOld())) {
            List<OrderDetailDataBean.ProcessStatus> resultList = new ArrayList<>();
            OrderDetailDataBean.ProcessStatus statusFirst = new OrderDetailDataBean.ProcessStatus();
            OrderDetailDataBean.ProcessStatus statusSecond = new OrderDetailDataBean.ProcessStatus();
            statusFirst.setStatus("0");
            statusFirst.setTime(topStatus.getTime());
            statusFirst.setType(1);
            resultList.add(statusFirst);
            // Index 1 of the sorted list; when elementAt gives null, the rebuilt list holds only
            // the first step.
            OrderDetailDataBean.ProcessStatus secondStatus = (OrderDetailDataBean.ProcessStatus) EventTracker.elementAt(1,pList);
            if (secondStatus != null) {
                // Statuses 01, 02, 03, 05 and 08 are copied with their time. Anything else becomes
                // "01" with type -1 and no time, and addTagToList uses that -1 as a stop marker.
                if ("01".equals(secondStatus.getStatus()) || "02".equals(secondStatus.getStatus()) || "03".equals(secondStatus.getStatus())
                        || "05".equals(secondStatus.getStatus()) || "08".equals(secondStatus.getStatus())) {
                    statusSecond.setStatus(secondStatus.getStatus());
                    statusSecond.setTime(secondStatus.getTime());
                } else {
                    statusSecond.setStatus("01");
                    statusSecond.setType(-1);
                }
                resultList.add(statusSecond);
            }
            return resultList;
        }
        return pList;
    }

    /**
     * Finds the first step at index 1 or later with type -1 and marks the step before it with tag
     * 1 and as the last item, then stops. With no such step, only the final element gets lastItem.
     * Example: [X, Y(type -1), Z] marks only X; [X, Y, Z] without -1 marks only Z.
     */
    private List<OrderDetailDataBean.ProcessStatus> addTagToList(List<OrderDetailDataBean.ProcessStatus> pList) {
        if (pList == null) {
            return pList;
        }
        for (int i = 0; i < pList.size(); i++) {
            OrderDetailDataBean.ProcessStatus status = pList.get(i);
            if (status.getType() == -1 && i > 0) {
                OrderDetailDataBean.ProcessStatus lastStatus = pList.get(i - 1);
                lastStatus.setTag(1);
                lastStatus.setLastItem(true);
                break;
            } else if (i == pList.size() - 1) {
                status.setLastItem(true);
            }
        }
        return pList;

    }


    /**
     * 检查是否是显示客服
     */
    public void  checkIsShowCustomerView(){
        // Each guard returns without touching the box, so earlier visibility stays as it was. The
        // box shows only for a logged-in user on a deposit order (type 1), with a status that is
        // neither empty nor "01", chat grade "3", and timeType 0 or 1.
        if(MyContext.instance.getUserInfo() == null){
            //没有登录
            return;
        }
        if(orderDetailDataBean == null){
            return;
        }
        if(chatInfoBean == null){
            return;
        }

        if(currentOrderType != 1){
            //只有存款的才展示
            return;
        }
        String orderStatus = orderDetailDataBean.getOrderStatus();
        if(TextUtils.isEmpty(orderStatus)){
            return ;
        }
        if("01".equals(orderStatus)){
            return;
        }
        String userGrade = chatInfoBean.getGrade();
        if(TextUtils.isEmpty(userGrade)){
            return;
        }
        if(!"3".equals(userGrade)){
            return ;
        }
        int time = orderDetailDataBean.getTimeType();
        if(time == 0 || time == 1){
            binding.customerService.customerServiceLayout.setVisibility(View.VISIBLE);
            binding.customerService.speedLayout.setOnClickListener(TransactionDetailNewActivity.this);
        }else{
            binding.customerService.customerServiceLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Runs only when the login state is 1. The presenter is built without a listener, so the chat
     * info comes back through the TransactionDetailCallback with code 0.
     */
    public void checkUserLevel(){
        if(MyContext.getLoginState() != 1){
            return ;
        }
        //加载当前的页面的数据
        UserDataPresenter dataPresenter = new UserDataPresenter();
        HashMap paramLogin = MyContext.getCommonParams();
        AnalyticsTracker.getInstance();
        AnalyticsTracker.trackEvent("chat_info2", "help", "request", null, null);
        dataPresenter.reqUserChatInfo(paramLogin,new TransactionDetailCallback(this,0));
    }

    /**
     * Uses the same timeType values that make the box visible: 0 opens the accelerated dialog, 1
     * opens chat, and any other value does nothing.
     */
    public void checkOrderTime(){
        if(orderDetailDataBean == null){
            return;
        }
        int time = orderDetailDataBean.getTimeType();
        if(time == 0){
            showAcceleratedDialog();
        }else if(time == 1){
            intentToChat();
        }
    }

    /**
     * The listener is set again on every show, even when the dialog already exists.
     */
    public void showAcceleratedDialog(){
        if (acceleratedDialog == null) {
            acceleratedDialog = new DialogAccelerated(this);
        }
        acceleratedDialog.setOnItemViewClickListener(new DialogServiceClickListener(TransactionDetailNewActivity.this));
        acceleratedDialog.showDialog();
    }
    /**
     * Does nothing until chat info exists. The grade, group and value are passed as extras, and
     * the order number is added only once the detail bean is present.
     */
    public void intentToChat(){
        if(chatInfoBean == null){
            return;
        }
                Intent intent = new Intent();
                    intent.setClass(TransactionDetailNewActivity.this, ServiceOnLineActivity.class);
                    intent.putExtra("userLevel",chatInfoBean.getGrade());
                   intent.putExtra("chatGroup",chatInfoBean.getGroup());
                    intent.putExtra("userValue",chatInfoBean.getValue());
                   if(orderDetailDataBean != null){
                       intent.putExtra("orderNo",orderDetailDataBean.getOrderNo());
                   }
                   startActivity(intent);
    }
    /**
     * Builds a popup whose one or two hint lines depend on popType; for any value outside 1..4 it
     * returns before anything is inflated into a window.
     */
    public void showExplainSpiltOrderPop(View view, int left) {
        try {
            View popView = LayoutInflater.from(this).inflate(LayoutIds.view_explain_spilt_order, null);
            TextView explainHint1_tv = popView.findViewById(ViewIds.tv_split_order_hint);
            TextView explainHint2_tv = popView.findViewById(ViewIds.tv_split_order_ex);
            //1 单个小圆的状态，2 多个小圆 ，3 两个小圆，4 两个以上小圆
            if(popType == 1){
                explainHint1_tv.setVisibility(View.VISIBLE);
                explainHint2_tv.setVisibility(View.GONE);
                explainHint1_tv.setText(getResources().getString(AppStrings.tv_split_order_hint_1));
            }else if (popType == 2) {
                explainHint1_tv.setVisibility(View.VISIBLE);
                explainHint2_tv.setVisibility(View.VISIBLE);
                explainHint1_tv.setText(getResources().getString(AppStrings.tv_split_order_hint_2));
                explainHint2_tv.setText(getResources().getString(AppStrings.tv_split_order_hint_3));

            } else if (popType == 3) {
                explainHint1_tv.setVisibility(View.VISIBLE);
                explainHint2_tv.setVisibility(View.VISIBLE);
                explainHint1_tv.setText(getResources().getString(AppStrings.tv_split_order_hint_4));
                explainHint2_tv.setText(getResources().getString(AppStrings.tv_split_order_hint_5));

            } else if (popType == 4) {
                explainHint1_tv.setVisibility(View.VISIBLE);
                explainHint2_tv.setVisibility(View.VISIBLE);
                explainHint1_tv.setText(getResources().getString(AppStrings.tv_split_order_hint_6));
                explainHint2_tv.setText(getResources().getString(AppStrings.tv_split_order_hint_7));

            }else{
                return;
            }

            ImageView invertedTriangle_img = popView.findViewById(ViewIds.img_inverted_triangle);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) invertedTriangle_img.getLayoutParams();
            // Layout margins are in pixels, so callers passing dp must convert first, for example
            // with dpToPx. The cast requires the triangle's parent to be a LinearLayout.
            params.leftMargin = left;
            invertedTriangle_img.setLayoutParams(params);

            TranDetailPop mTranDetailPop = new TranDetailPop(this);
            mTranDetailPop.setContentView(popView);
            mTranDetailPop.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            mTranDetailPop.setFocusable(true);
            mTranDetailPop.setOutsideTouchable(true);
            // A ColorDrawable of 0 is fully transparent, so only the inflated content is visible.
            mTranDetailPop.setBackgroundDrawable(new ColorDrawable(0));
            mTranDetailPop.showOnAnchor(view, 1, 0, false);
        } catch (Exception e) {
        }
    }
    /**
     * Falls back to the AFC9F1 colour for "01" and any unknown status. "00", "06" and "07" give
     * FF7700, and "02" and "05" give FF4D4D, the same grouping getStatusContent uses.
     */
    private int statusColor(String orderStatus){
        int color = getAppSource().getColor(ColorResources.color_AFC9F1);
       if ("00".equals(orderStatus)) {
            color = getAppSource().getColor(ColorResources.color_FF7700);

        } else if ("01".equals(orderStatus)) {
            color = getAppSource().getColor(ColorResources.color_AFC9F1);

        } else if ("02".equals(orderStatus)) {
            color = getAppSource().getColor(ColorResources.color_FF4D4D);

        } else if ("05".equals(orderStatus)) {
            color = getAppSource().getColor(ColorResources.color_FF4D4D);

        } else if ("06".equals(orderStatus)) {
           color = getAppSource().getColor(ColorResources.color_FF7700);

        } else if ("07".equals(orderStatus)) {
            color = getAppSource().getColor(ColorResources.color_FF7700);

        }
        return color;
    }

    // Accessors used by the callback and listener classes of this screen.
    public static BaseOrderDetailBinding accessBinding(TransactionDetailNewActivity activity) {
        return activity.binding;
    }

    public static int accessCurrentOrderType(TransactionDetailNewActivity activity) {
        return activity.currentOrderType;
    }

    public static String accessCurrentOrderNo(TransactionDetailNewActivity activity) {
        return activity.mCurrentOrderNo;
    }

    public static void accessSetTradeAmount(TransactionDetailNewActivity activity, String tradeAmount) {
        activity.tradeAmount = tradeAmount;
    }

    public static void accessCancelOrder(TransactionDetailNewActivity activity) {
        // Lets the callbacks start a cancel request; it goes through cancelOrder, so it shows the
        // loading view and uses the stored order number.
        activity.cancelOrder();
    }

    public static void accessGetBalance(TransactionDetailNewActivity activity) {
        activity.getBalance();
    }

    public static String accessStatusContent(TransactionDetailNewActivity activity, String status, String type) {
        return activity.getStatusContent(status, type);
    }

    /**
     * Entry point used by the detail callback to feed a fetched bean into initData together with
     * the refund type the callback kept.
     */
    public static void accessInitData(TransactionDetailNewActivity activity, OrderDetailDataBean bean, String refundType) {
        activity.initData(bean, refundType);
    }

    /**
     * Reloads always pass an empty refund type, so the type-3 refund override in initData does not
     * apply to data loaded this way.
     */
    public static void accessRequestData(int orderType, TransactionDetailNewActivity activity, String orderNo) {
        activity.requestData(orderNo, orderType, "");
    }

    public static void accessShowCancelDialog(TransactionDetailNewActivity activity) {
        activity.showCancelDialog();
    }

    public static void accessShowCancelFailDialog(TransactionDetailNewActivity activity) {
        activity.showCancelFailDialog();
    }

    public static void accessShowCancelSuccessDialog(TransactionDetailNewActivity activity) {
        activity.showCancelSuccessDialog();
    }

    public static int accessStatusColor(TransactionDetailNewActivity activity, String orderStatus) {
        return activity.statusColor(orderStatus);
    }
}
