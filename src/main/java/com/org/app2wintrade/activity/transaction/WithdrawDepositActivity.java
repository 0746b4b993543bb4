/*
 * Runs a withdrawal screen as a fragment. It reads a saved payout account from its arguments, then
 * chooses between showing that account read-only and showing input fields, recorded in paytmType.
 * On start, and again on event code 5000, the Paytm presenter loads the limits and balance, which
 * come back through onDataResultSuccess. On submit, onClick checks the amount against the loaded
 * limits and, in input mode, checks the account fields. It then asks the transaction presenter for
 * a deduction quote, which is shown in a confirm popup. The public static helpers expose private
 * state, submit and the dialogs to other classes.
 */
package com.org.app2wintrade.activity.transaction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.BaseFormBinding;
import app.resources.AppStrings;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.social.JsonUtils;
import app.ui.AppUtil;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.base.Base2wintradeFragment;
import com.org.app2wintrade.presenter.UIViewPaytmDataPresenter;
import com.org.app2wintrade.presenter.UIViewTransactionDataPresenter;
import com.org.app2wintrade.util.CustomDialog.WidgetDialogErrorAlert;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.bean.transaction.TransactionRestrictionsDataBean;
import com.org.commonrequestlibrary.bean.transaction.WithdrawalDataBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.bean.withdrawal.WithdrawalBankInfoBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.util.CommonTools;
import com.org.viewlibrary.util.MoneyTextWatcher;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.util.SystemUtil;
import com.org.viewlibrary.view.CommonPopupWindow;

import analytics.AnalyticsTracker;

import java.math.BigDecimal;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Is a fragment despite its name, and is its own presenter listener and click listener, so every
 * presenter result and click lands in this one object.
 */
public class WithdrawDepositActivity extends Base2wintradeFragment implements UIViewDataResultListener, View.OnClickListener {
    TextView view_amount_value;
    TextView view_transaction_value;
    TextView view_perday_value;
    EditText view_vlue;
    TextView view_wallet_value;
    TextView view_khatoon_value;
    /**
     * the error message for input value
     */
    TextView view_input_error_msg;
    TextView view_amount_error_msg;
    EditText view_imput_paytm_name;
    EditText view_imput_paytm_no;

    /**
     * show the content filled before
     */
    LinearLayout view_pay_show;
    /**
     * need input your paytm data
     */
    LinearLayout view_paytm_input;
    LinearLayout view_show_wallet_no;
    LinearLayout view_line_layout;
    LinearLayout view_show_wallet_name;
    LinearLayout view_openkf;

    RelativeLayout layout_container;
    TextView tv_no_head;
    LinearLayout layout_no;

    private UIViewTransactionDataPresenter uiViewTransactionDataPresenter;
    private UIViewPaytmDataPresenter uiViewPaytmDataPresenter;
    private StringBuilder builder;
    private PopupWindow popupWindow;
    private WithdrawalBankInfoBean payTmInfoBean;
    private TransactionRestrictionsDataBean transactionRestrictionsDataBean;
    private BalanceDataBean balanceDataBean;
    /**
     * Only initPayTmView sets this, and only onClick reads it to decide whether the account fields
     * must be checked.
     */
    private int paytmType = 0;  //0: activated account is shown, 1: account details have to be entered
    Button view_submit;
    private BaseFormBinding binding;
    /**
     * Is only set and read through the static setAlertWindow and getAlertWindow helpers.
     */
    private PopupWindow alertWindow;
    /**
     * Holds the current confirm popup; showConfirmWindow checks it so that a second quote does not
     * stack a second popup.
     */
    private PopupWindow confirmPopupWindow;


    @Override
    public int layoutID() {
        return LayoutIds.activity_withdrawdeposit;
    }

    /**
     * Copies the generic binding slots into named fields; it needs binding to be set first, and
     * every later view access depends on it.
     */
    public void initBindingView() {
        view_amount_value = binding.thirdText;
        view_transaction_value = binding.seventhText;
        view_perday_value = binding.sixthText;
        view_vlue = binding.thirdInput;
        view_wallet_value = binding.eighthText;
        view_khatoon_value = binding.fifthText;
        view_input_error_msg = binding.fourthText;
        view_amount_error_msg = binding.secondText;
        view_imput_paytm_name = binding.firstInput;
        view_imput_paytm_no = binding.secondInput;
        view_pay_show = binding.thirdRow;
        view_paytm_input = binding.fourthRow;
        view_show_wallet_no = binding.sixthRow;
        view_line_layout = binding.firstRow;
        view_show_wallet_name = binding.fifthRow;
        view_openkf = binding.secondRow;
        layout_container = binding.relativeLayout;
        tv_no_head = binding.firstText;
        // Is looked up by id rather than taken from a binding slot, so it can be null; every use
        // is null-checked.
        layout_no = binding.getRoot().findViewById(ViewIds.layout_no);
        view_submit = binding.button;
    }

    public void initBindClickListener() {

    }

    /**
     * Order matters here: the binding cast and initBindingView must run before initPayTmView
     * touches views, and the presenters must exist before initExecute sends the first load.
     */
    @Override
    public void initData() {
        // Is paired with the unregister in onDestroyView; without it, updateView would never
        // receive events.
        EventBus.getDefault().register(this);
        binding = (BaseFormBinding) baseBinding;
        initBindingView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String pay_info = bundle.getString("pay_info");
            if (!TextUtils.isEmpty(pay_info)) {
                payTmInfoBean = (WithdrawalBankInfoBean) JsonUtils.fromJson(pay_info, WithdrawalBankInfoBean.class);
            }
        }
        // After this point payTmInfoBean is never null, so onClick, submit and showConfirmWindow
        // read it without checks.
        if (payTmInfoBean == null) {
            payTmInfoBean = new WithdrawalBankInfoBean();
        }
        initPayTmView(payTmInfoBean);
        builder = new StringBuilder();
        builder.append("+91").append("\t");
        uiViewTransactionDataPresenter = new UIViewTransactionDataPresenter(this);
        uiViewTransactionDataPresenter.setExceptionInterface(this);
        uiViewPaytmDataPresenter = new UIViewPaytmDataPresenter();
        uiViewPaytmDataPresenter.setExceptionInterface(this);
        view_openkf.setOnClickListener(this);
        view_submit.setOnClickListener(this);
        initExecute();
        view_imput_paytm_no.setFocusable(true);
        view_imput_paytm_no.setFocusableInTouchMode(true);
        // Hands this fragment and the code 1 to the focus handler on the wallet-number field.
        view_imput_paytm_no.setOnFocusChangeListener(new FocusChangeHandler(this, 1));
        view_imput_paytm_no.addTextChangedListener(new NoOpTextWatcher());
        // The amount field is formatted as it is typed; onClick and submit strip commas and the
        // rupee sign again before parsing.
        if (view_vlue != null)
            view_vlue.addTextChangedListener(new MoneyTextWatcher(view_vlue));

        AnalyticsTracker.getInstance().trackEvent(getContext(), "withdrawal");
        AnalyticsTracker.getInstance().trackClick(getContext(), "withdrawal_open");
        AnalyticsTracker.getInstance().trackCustom("withdrawal", "withdrawal", "loadComplete", null, null);

    }

    /**
     * Picks one of three layouts. A zero account id means no saved account, giving empty inputs. A
     * non-zero id that is activated shows the saved number and holder name read-only. A non-zero
     * id that is not activated shows the inputs, prefilled with whatever is saved.
     */
    private void initPayTmView(WithdrawalBankInfoBean payTmInfoBean) {
        if (payTmInfoBean != null) {
            if (payTmInfoBean.getCollectionAccountId() != 0) {
                if (payTmInfoBean.isActivate()) {
                    view_paytm_input.setVisibility(View.GONE);
                    view_pay_show.setVisibility(View.VISIBLE);
                    view_openkf.setVisibility(View.VISIBLE);
                    // The saved number is stored without its country code, so "+91 " is added for
                    // display only; the confirm popup does the same.
                    String paytmNo = "+91 " + payTmInfoBean.getMobilePhone();
                    view_wallet_value.setText(paytmNo);
                    view_khatoon_value.setText(payTmInfoBean.getBankHolderName());
                    paytmType = 0;
                } else {
                    view_openkf.setVisibility(View.GONE);
                    view_paytm_input.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(payTmInfoBean.getBankHolderName())) {
                        view_imput_paytm_name.setText(payTmInfoBean.getBankHolderName());
                    }
                    if (!TextUtils.isEmpty(payTmInfoBean.getMobilePhone())) {
                        view_imput_paytm_no.setText(payTmInfoBean.getMobilePhone());
                        // The number header appears only when a saved number was prefilled.
                        tv_no_head.setVisibility(View.VISIBLE);
                    }
                    view_pay_show.setVisibility(View.GONE);
                    paytmType = 1;
                }
            } else {
                view_openkf.setVisibility(View.GONE);
                view_pay_show.setVisibility(View.GONE);
                view_paytm_input.setVisibility(View.VISIBLE);
                paytmType = 1;
            }
        }
    }


    /**
     * Every exit path calls trackViewOnClick before returning, so each click is tracked once,
     * whether it is accepted, rejected or debounced.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.view_openkf) {
            // A fast second tap is dropped but still tracked.
            if (ButtonUtils.isFastDoubleClick(ViewIds.view_openkf)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            startActivity(new Intent(getContext(),ChangeWDAccountActivity.class));
        } else if (v.getId() == ViewIds.view_submit) {
            if (ButtonUtils.isFastDoubleClick(ViewIds.view_submit)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // Strips grouping commas and the rupee sign, so "₹1,250.50" becomes "1250.50" before
            // the empty check and the parse.
            String value = view_vlue.getText().toString().trim().replace(",", "").replace("\u20B9", "");
            if (value == null || "".equals(value)) {
                view_amount_error_msg.setVisibility(View.VISIBLE);
                view_amount_error_msg.setText("Please input your withdrawal amount");
                view_vlue.setBackgroundResource(DrawableIds.red_input_bd);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            view_amount_error_msg.setVisibility(View.GONE);
            view_vlue.setBackgroundResource(DrawableIds.bg_edittext);


            // Limit checks run only once the restrictions result has arrived; until then, any
            // non-empty amount goes straight to the deduction request.
            if (transactionRestrictionsDataBean != null) {
                double input;
                try {
                    input = Double.parseDouble(value);
                } catch (Exception e) {
                    view_vlue.setBackgroundResource(DrawableIds.red_input_bd);
                    view_amount_error_msg.setVisibility(View.VISIBLE);
                    view_amount_error_msg.setText("Sorry, the amount you entered is not recognized");
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // Both bounds are inclusive: with a minimum of 100 and a maximum of 5000, both 100
                // and 5000 pass, while 99.99 and 5000.01 are rejected.
                double max = transactionRestrictionsDataBean.getMaxAmount();
                if (input > max) {
                    view_vlue.setBackgroundResource(DrawableIds.red_input_bd);
                    view_amount_error_msg.setVisibility(View.VISIBLE);
                    view_amount_error_msg.setText("the withdrawal amount exceeds the maximum limit: \u20B9" + StringUtil.decimalFormat4(transactionRestrictionsDataBean.getMaxAmount() + ""));
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                if (input < transactionRestrictionsDataBean.getMinAmount()) {
                    view_vlue.setBackgroundResource(DrawableIds.red_input_bd);
                    view_amount_error_msg.setVisibility(View.VISIBLE);
                    view_amount_error_msg.setText("the withdrawal amount below the minimum limit: \u20B9" + StringUtil.decimalFormat4(transactionRestrictionsDataBean.getMinAmount() + ""));
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }

            }
            // Account fields are checked only in input mode; a read-only activated account skips
            // straight to the deduction request.
            if (paytmType == 1) {
                String paytmNo = view_imput_paytm_no.getText().toString().trim();
                String paytmName = view_imput_paytm_name.getText().toString();
                //wallet number empty
                if (paytmNo == null || "".equals(paytmNo)) {
                    view_input_error_msg.setVisibility(View.VISIBLE);
                    view_input_error_msg.setText("Please input your Paytm Wallet No.");
                    view_imput_paytm_name.setBackgroundResource(DrawableIds.bg_edittext);
                    // Number failures mark the number row as selected and reset the name field's
                    // background, so only one field looks flagged.
                    if (layout_no != null)
                        layout_no.setSelected(true);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                //wallet number not numeric
                if (!StringUtil.isNumeric(paytmNo)) {
                    view_input_error_msg.setVisibility(View.VISIBLE);
                    view_input_error_msg.setText(getAppSource().getString(AppStrings.tv_input_paytm_no_invalid));
                    view_imput_paytm_name.setBackgroundResource(DrawableIds.bg_edittext);
                    if (layout_no != null)
                        layout_no.setSelected(true);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                } else {
                    if (!TextUtils.isEmpty(paytmNo) && paytmNo.startsWith("+")) {
                        view_input_error_msg.setVisibility(View.VISIBLE);
                        view_input_error_msg.setText(getAppSource().getString(AppStrings.tv_input_paytm_no_invalid));
                        view_imput_paytm_name.setBackgroundResource(DrawableIds.bg_edittext);
                        if (layout_no != null)
                            layout_no.setSelected(true);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    try {
                        new BigDecimal(paytmNo);
                    } catch (Exception e) {
                        view_input_error_msg.setVisibility(View.VISIBLE);
                        view_input_error_msg.setText(getAppSource().getString(AppStrings.tv_input_paytm_no_invalid));
                        view_imput_paytm_name.setBackgroundResource(DrawableIds.bg_edittext);
                        if (layout_no != null)
                            layout_no.setSelected(true);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    // Only a minimum length is enforced: "987654321" with 9 digits fails, while 10
                    // or more digits pass.
                    if (paytmNo.length() < 10) {
                        view_input_error_msg.setVisibility(View.VISIBLE);
                        view_input_error_msg.setText("Please input your Paytm Wallet No.  length 10");
                        view_imput_paytm_name.setBackgroundResource(DrawableIds.bg_edittext);
                        if (layout_no != null)
                            layout_no.setSelected(true);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    if (paytmName == null || "".equals(paytmName)) {
                        view_input_error_msg.setVisibility(View.VISIBLE);
                        view_input_error_msg.setText("Please input your Paytm Wallet Name");
                        view_imput_paytm_name.setBackgroundResource(DrawableIds.red_input_bd);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    if (!StringUtil.isLetterDigit(paytmName) || paytmName.length() < 3) {
                        view_input_error_msg.setVisibility(View.VISIBLE);
                        view_input_error_msg.setText("Please input your valid Name linked with your paytm account.");
                        view_imput_paytm_name.setBackgroundResource(DrawableIds.red_input_bd);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                }
                AnalyticsTracker.getInstance().trackCustom("Send a request", "withdrawal", "click", "payNo:" + paytmNo, null);
                // The entered values are written into payTmInfoBean so the confirm popup and later
                // submit steps show and send what was typed.
                payTmInfoBean.setBankHolderName(paytmName);
                payTmInfoBean.setMobilePhone(paytmNo);
            }
            view_input_error_msg.setVisibility(View.GONE);
            builder.setLength(0);
            showLoading();
            // Sends only the cleaned amount; the result comes back as a WithdrawalDataBean through
            // onDataResultSuccess, and failures go to onDataResultFailure.
            uiViewTransactionDataPresenter.deduction(value);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Dispatches on the runtime type of the result, so the restrictions, balance and deduction
     * replies share this one callback.
     */
    @Override
    public <T> void onDataResultSuccess(T t) {
        // Results that arrive while the host activity is finishing or destroyed are dropped; if
        // there is no host activity, processing continues.
        if (getActivity() != null && (getActivity().isDestroyed() || getActivity().isFinishing()))
            return;
        // Is dismissed on every accepted result whenever it is set; a failure to dismiss is
        // ignored.
        if (popupWindow != null) {
            try {
                popupWindow.dismiss();
            } catch (Exception e) {

            }
        }
        if (t instanceof TransactionRestrictionsDataBean) {
            transactionRestrictionsDataBean = (TransactionRestrictionsDataBean) t;
            if (transactionRestrictionsDataBean == null) return;

            if (view_transaction_value != null) {
                view_transaction_value.setText("\u20B9" + StringUtil.decimalFormat4(transactionRestrictionsDataBean.getMaxAmount() + ""));
            }
            // Gives the withdrawals still allowed: a maximum of 3 with 1 used shows "left  2/3",
            // and the colour changes only when none are left.
            int left = transactionRestrictionsDataBean.getMaxWithdrawNumber() - transactionRestrictionsDataBean.getWithdrawNumber();
            if (view_vlue != null)
                view_vlue.setHint("Minimum amount:" + transactionRestrictionsDataBean.getMinAmount());
            if (view_perday_value != null) {
                view_perday_value.setText("left  " + left + "/" + transactionRestrictionsDataBean.getMaxWithdrawNumber());
                if (left == 0) {
                    view_perday_value.setTextColor(Color.parseColor("#FFFF4D4D"));
                } else {
                    view_perday_value.setTextColor(Color.parseColor("#FFFFFFFF"));
                }
            }
        } else if (t instanceof BalanceDataBean) {
            balanceDataBean = (BalanceDataBean) t;
            if (view_amount_value != null && balanceDataBean != null)
                view_amount_value.setText("\u20B9" + StringUtil.decimalFormat4(balanceDataBean.getBalance()));
            // Posts the error runnable with code 6 half a second after the balance is shown, on
            // the thread that runs this callback.
            new Handler().postDelayed(new ErrorToastRunnable(this, 6), 500);
        } else if (t instanceof WithdrawalDataBean) {
            cancelLoading();
            // Loading is cleared before the popup opens, so the confirm step is not covered by the
            // overlay.
            showConfirmWindow((WithdrawalDataBean) t);
        } else if (t instanceof RechargeOrderDetailDataBean) {
        }
    }

    /**
     * Builds the confirm popup from the quote and the current account; any exception while
     * building or showing it is recorded instead of thrown.
     */
    private void showConfirmWindow(WithdrawalDataBean result) {
        try {
            if (confirmPopupWindow != null && confirmPopupWindow.isShowing())
                return;
            final View view = LayoutInflater.from(getContext()).inflate(LayoutIds.view_pop_withdrawal_confirm, null);
            final RelativeLayout rl_paytm_number = view.findViewById(ViewIds.layout_container);
            final ImageView imgClose = view.findViewById(ViewIds.img_close);
            // Measuring here is what makes getMeasuredHeight valid for the popup's height below.
            CommonTools.measureWidthAndHeight(view);
            TextView payment_numberTv = view.findViewById(ViewIds.view_number);
            payment_numberTv.setText("+91 " + payTmInfoBean.getMobilePhone());
            TextView paymentNameTv = view.findViewById(ViewIds.view_name);
            paymentNameTv.setText(payTmInfoBean.getBankHolderName());
            TextView view_realAmount = view.findViewById(ViewIds.view_realAmount);
            view_realAmount.setText("\u20B9 " + StringUtil.decimalFormat4(result.getRealAmount()));
            TextView view_serviceFee = view.findViewById(ViewIds.view_serviceFee);
            view_serviceFee.setText("\u20B9 " + StringUtil.decimalFormat4(result.getServiceFee()));
            TextView view_bonusAmount = view.findViewById(ViewIds.view_bonusAmount);
            // Uses BigDecimal so the difference has no floating-point error: a real amount of 500
            // and a fee of 10 show 490.
            view_bonusAmount.setText("\u20B9 " + StringUtil.decimalFormat4(new BigDecimal(result.getRealAmount()).subtract(new BigDecimal(result.getServiceFee())).toString()));
            int width = SystemUtil.Width();
            int halfwidth = CommonTools.dip2px(getContext(), 40);
            // The popup is the screen width less 40 dp; if dip2px turns 40 dp into 120 px, a
            // 1080-px screen gives 960.
            final int k = width - halfwidth;
            confirmPopupWindow = new CommonPopupWindow.Builder(getContext())
                    .setView(view)
                    .setWidthAndHeight(k, view.getMeasuredHeight())
                    .setBackGroundLevel(0.5f)
                    .create();
            Button btn = view.findViewById(ViewIds.view_submit);
            // The confirm button's listener receives the popup's container, which submit later
            // uses as its loading anchor.
            btn.setOnClickListener(new TopUpClickListener(this, rl_paytm_number, 1));
            imgClose.setOnClickListener(new KycDialogClickListener(this, 3));
            confirmPopupWindow.setOnDismissListener(new WithdrawDepositDismissListener(this));
            Activity context = getActivity();
            // The popup is shown only while the host activity is present and not finishing, and it
            // is anchored to the content root at the centre.
            if (context != null && !context.isFinishing()) {
                confirmPopupWindow.showAtLocation((View) context.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
            }
        } catch (Exception e) {
            AppUtil.recordException(e);
        }
    }

    /**
     * Builds a new failure dialog titled "Withdrawal" around the server message; any exception
     * while showing it is ignored.
     */
    private void showErrorDialog(String value) {
        try {
            WidgetDialogErrorAlert alertDialog = new WidgetDialogErrorAlert(getContext());
            if (alertDialog.isShowing()) {
                return;
            }
            alertDialog.initValues("Withdrawal", "Withdrawal request:", "FAILURE", value, "Close", null, 0, new KycDialogClickListener(alertDialog, 4));
            alertDialog.showDialog();
        } catch (Exception e) {

        }
    }


    /**
     * Sends the actual withdrawal. The amount is re-read and cleaned from the field exactly as
     * onClick does, then sent with the account fields on top of the shared common params.
     */
    private void submit(String paytmNo, String paytmName, RelativeLayout layout) {
        showLoadingWithView(layout);
        AnalyticsTracker.getInstance().trackClick(getContext(), "withdrawal_button_click");
        AnalyticsTracker.getInstance().trackEvent(getContext(), "withdrawal button click");
        HashMap paramMap = MyContext.instance.getCommonParams();
        paramMap.put("amount", view_vlue.getText().toString().trim().replace(",", "").replace("\u20B9", ""));
        paramMap.put("mobile", paytmNo);
        paramMap.put("holderName", paytmName);
        paramMap.put("collectionAccountType", payTmInfoBean.getCollectionAccountType());
        // A zero account id means no saved account, so the key is left out rather than sent as 0.
        if (payTmInfoBean.getCollectionAccountId() != 0) {
            paramMap.put("collectionAccountId", payTmInfoBean.getCollectionAccountId());
        }
        // The reply goes to a dedicated listener built with this fragment and the popup layout,
        // not to onDataResultSuccess.
        uiViewTransactionDataPresenter.withdraw(paramMap, new WithdrawDepositResultListener(this, layout));
    }

    /**
     * Stores the account JSON under "pay_info", the key initData parses; an empty or absent value
     * leads to a blank account in input mode.
     */
    public static WithdrawDepositActivity newInstance(String payTmInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putString("pay_info", payTmInfoBean);
        WithdrawDepositActivity inst = new WithdrawDepositActivity();
        inst.setArguments(bundle);
        return inst;
    }

    // Static accessors to the private state and helpers of an instance.
    public static PopupWindow getAlertWindow(WithdrawDepositActivity activity) {
        return activity.alertWindow;
    }

    public static PopupWindow getConfirmPopupWindow(WithdrawDepositActivity activity) {
        return activity.confirmPopupWindow;
    }

    public static WithdrawalBankInfoBean getPayTmInfoBean(WithdrawDepositActivity activity) {
        return activity.payTmInfoBean;
    }

    public static void setAlertWindow(WithdrawDepositActivity activity, CommonPopupWindow alertWindow) {
        activity.alertWindow = alertWindow;
    }

    public static void closeWindow(WithdrawDepositActivity activity, PopupWindow window) {
        activity.closepopupWindow(window);
    }

    public static void showError(WithdrawDepositActivity activity, String message) {
        activity.showErrorDialog(message);
    }

    public static void submitWithdrawal(WithdrawDepositActivity activity, String paytmNo, String paytmName, RelativeLayout layout) {
        activity.submit(paytmNo, paytmName, layout);
    }

    /**
     * Always clears the loading overlay, but shows a dialog only for string errors carrying the
     * marker.
     */
    @Override
    public <T> void onDataResultFailure(T t) {
        cancelLoading();
        if (t instanceof String) {
            String entity = (String) t;
            if (entity.contains("withdrawal_error")) {
                // Removes the marker before display, so "withdrawal_errorDaily limit reached"
                // shows "Daily limit reached".
                showErrorDialog(entity.replace("withdrawal_error", ""));
            }
        }
    }

    /**
     * Dismisses the confirm popup before the views go away and undoes the EventBus registration
     * made in initData.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        closepopupWindow(confirmPopupWindow);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Dismisses only a popup that is showing, and it accepts null; a failure to dismiss is
     * ignored.
     */
    private void closepopupWindow(PopupWindow popupWindow) {
        try {
            if (popupWindow != null && popupWindow.isShowing())
                popupWindow.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Runs on the main thread so it can safely trigger view updates; only event code 5000 reloads,
     * and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController eventResultController) {
        int eventCode = eventResultController.getEventCode();
        if (eventCode == 5000) {
            initExecute();
        }
    }

    /**
     * Passes this fragment as the listener, so the limits and balance arrive in
     * onDataResultSuccess; it needs the presenter from initData.
     */
    private void initExecute() {
        uiViewPaytmDataPresenter.initWithdrawDeposit(this);
    }

    /**
     * Anchors the overlay to the page container, unlike submit, which anchors its overlay to the
     * confirm popup's layout.
     */
    public void cancelLoading() {
        cancelLoadingWithView(layout_container);
    }

    public void showLoading() {
        showLoadingWithView(layout_container);
    }

    /**
     * Is a static route to the private showErrorDialog, just like showError.
     */
    public static void showErrorDialog(WithdrawDepositActivity activity, String value) {
        activity.showErrorDialog(value);
    }
}
