/*
 * Collects a UPI ID for a deposit whose amount and channel come from the launching intent,
 * validates it, asks the presenter to create an order, and hands that order to the deposit payment
 * handler. initData reads the extras, binds the layout, registers with EventBus, and wires the
 * suffix list, text watcher and focus handler. When an order comes back, onDataResultSuccess fills
 * a PaymentRequest, and depositCall dispatches it and then requests the order's time status. The
 * handler's callbacks either open the payment page or show the completion dialog, or they end the
 * screen. mCreateOrderBean stays null until an order succeeds, and resultBack and
 * resultBackWithIntent attach it under result code 112 only when it exists.
 */
package com.org.app2wintrade.activity.transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.AnalyticsTracker;
import app.binding.BaseUpiDepositBinding;
import app.binding.BaseWebBinding;
import callbacks.PaymentPageCallback;
import callbacks.TransactionCallback;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import payment.PaymentRequest;
import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import resources.ViewIds;
import threads.EasyThread;
import threads.EasyThreadFactory;
import app.ui.AppUtil;
import app.ui.BrowserLauncher;
import tracking.EventTracker;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.webview.WebViewCommonActivity;
import com.org.app2wintrade.base.ExtentBase2wintradeActivity;
import com.org.app2wintrade.presenter.UIViewTopUpDataPresenter;
import com.org.app2wintrade.util.CustomDialog.DialogConfirmClose;
import com.org.app2wintrade.util.CustomDialog.InputUpiDialog;
import com.org.commonrequestlibrary.bean.transaction.OrderCancelBean;
import com.org.commonrequestlibrary.bean.transaction.RechargeCreateOrderDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.GsonUtil;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.event.EventResultController;
import com.sec.sdk.function.deposit.DepositPaymentHandler;
import com.webview.library.webview.library.WebViewBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class InputUpiActivity extends ExtentBase2wintradeActivity implements UIViewDataResultListener, TransactionCallback, PaymentPageCallback, View.OnClickListener {

    /**
     * Background runner, created in initData if absent, used by notifyUpiData to submit work, and
     * released in onDestroy.
     */
    protected EasyThread easyThread;
    private BaseUpiDepositBinding binding;
    private BrowserLauncher browserOpenUtils;
    private BaseWebBinding webBinding;

    /**
     * The first four values come from intent extras. verifyAndPay overwrites upiId with the edit
     * text, and depositCall sets currentPayChannel from the dispatched request so toWebView can
     * pass it on.
     */
    private String amountValue, channelCode, payChannel, upiId, currentPayChannel;
    /**
     * Order returned by create-order, null until onDataResultSuccess accepts one. updateView and
     * both result-back methods check it before using it.
     */
    private RechargeCreateOrderDataBean mCreateOrderBean;
    private UpiNameAdapter adapter;
    private DepositPaymentHandler mDeposit;//支付封装
    /**
     * Set when the payment URL is opened in an outside browser, so that returning to this screen
     * in onResume ends it once.
     */
    private boolean isOpenOutSideUrl = false;
    UIViewTopUpDataPresenter uiViewTopUpDataPresenter;
    InputUpiDialog inputUpiDialog;
    /**
     * Backing list for the suffix adapter. getInputSuffixList exposes the same object, so changes
     * made to it in place are what the adapter shows.
     */
    private List<String> inputSuffixList = new ArrayList<>();
    /**
     * Candidate UPI handle endings that search filters against the typed text.
     */
    private String[] SUFFIX = {"@ybl", "@paytm", "@upi", "@oksbi", "@okaxis", "@okhdfcbank", "@okicici"};
    /**
     * Analytics summary built after an order is created. Before that it is empty, so callbacks
     * firing earlier log only their own suffix.
     */
    private String buriedInfo = "";

    @Override
    public int layoutResID() {
        return LayoutIds.activity_input_upi;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Logged before the layout is set, so the load start is recorded even when binding fails
        // and setup stops below.
        EventTracker.track("complete_upi", "deposit", "loadStart", null, null);
        binding = DataBindingUtil.setContentView(this, layoutResID());
        // Without a binding, the rest of setup (presenter, EventBus, listeners, adapter) is
        // skipped.
        if (binding == null) {
            return;
        }
        uiViewTopUpDataPresenter = new UIViewTopUpDataPresenter(this);
        uiViewTopUpDataPresenter.setExceptionInterface(this);
        // Needed for updateView to receive posted EventResultController events; onDestroy removes
        // the registration.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();

        // Without an intent, all four fields stay null.
        if (intent != null) {
            amountValue = intent.getStringExtra("amountValue");
            channelCode = intent.getStringExtra("channelCode");
            payChannel = intent.getStringExtra("payChannel");
            upiId = intent.getStringExtra("upiId");
        }
        //支付lib
        mDeposit = new DepositPaymentHandler(this, this, this);
        if (easyThread == null) {
            easyThread = EasyThreadFactory.getInstance().create();
        }

        // The amount is shown with the currency unit in front. For amountValue "500", the button
        // reads the verify label, a space, the unit, a space, then "500".
        binding.amountText.setText(getResources().getString(AppStrings.tv_indian_unit)+amountValue);
        binding.verifyPayText.setText(getResources().getString(AppStrings.tv_verify_pay) + " " + getResources().getString(AppStrings.tv_indian_unit)+ " " + amountValue);
        // The prefill happens only when the extra holds text.
        if(!TextUtils.isEmpty(upiId)){
            binding.upiEdit.setText(upiId);
        }
        initUpiHint();

        binding.submitButton.setOnClickListener(this);

        binding.titleBar.contentLayout.setBackgroundResource(ColorResources.colorBar);
        binding.titleBar.rightCompleteText.setText(getResources().getString(AppStrings.tv_deposit_uppercase));

        binding.titleBar.backLayout.setOnClickListener(this);
        binding.titleBar.rightCompleteText.setOnClickListener(this);

        initComboTouchEffects(binding.titleBar.rightCompleteText, binding.titleBar.backLayout);

        // The adapter gets inputSuffixList by reference, so later changes to that list feed the
        // suggestions.
        adapter = new UpiNameAdapter(LayoutIds.upi_suffix_itm, inputSuffixList);

        binding.suffixList.setLayoutManager(new LinearLayoutManager(this));
        binding.suffixList.setAdapter(adapter);


        // Must run after the adapter is created, because initListener assigns
        // adapter.itemClickListener; called earlier, it would throw NullPointerException.
        initListener();


        AnalyticsTracker.getInstance().trackEvent("complete_upi", "deposit", "loadComplete", "upiId:" + upiId, null);

    }

    /**
     * 初始化事件
     */
    public void initListener() {
        if (binding == null) {
            return;
        }

        // The helper listeners receive this activity. The static accessors at the end of the class
        // give outside classes its binding, adapter, suffix list, upiId and notifyUpiData.
        binding.upiEdit.addTextChangedListener(new SwitchableTextWatcher(InputUpiActivity.this,4));


        binding.upiEdit.setOnFocusChangeListener(new FocusChangeHandler(InputUpiActivity.this,2));

        //Item点击事件
        adapter.itemClickListener = new UpiActivityCallback(InputUpiActivity.this);
    }



    /**
     * Builds the hint as HTML: format1, a space, format2 in a coloured font tag, " or ", then
     * format3 in the same colour. Html.fromHtml turns the tags into styled text.
     */
    public void initUpiHint() {
        try {
            StringBuilder upiHintText = new StringBuilder();
            upiHintText.append(getResources().getString(AppStrings.tv_upi_format1));
            upiHintText.append(" ");
            upiHintText.append("<font color='#444C77'>").append(getResources().getString(AppStrings.tv_upi_format2)).append("</font>");
            upiHintText.append(" or ");
            upiHintText.append("<font color='#444C77'>").append(getResources().getString(AppStrings.tv_upi_format3)).append("</font>");

            binding.upiHintText.setText(Html.fromHtml(upiHintText.toString()));
        } catch (Exception e) {
            // A failure while building the hint goes to Crashlytics, and the hint is left as the
            // layout had it.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    @Override
    public void onClick(View view) {
        // Read before branching, so both tracked clicks log the text typed at that moment.
        String inputText = binding.upiEdit.getText().toString();
        int id = view.getId();
        // Submit validates and creates an order, and either back id returns a result. Any other id
        // is only passed to the auto-track helper below.
        if (id == ViewIds.tv_submit) {
            AnalyticsTracker.getInstance().trackEvent("tv_submit", "deposit", "click", "upi id:" + inputText, null);

            verifyAndPay();
        } else if (id == ViewIds.tv_back || id == ViewIds.layout_back) {
            AnalyticsTracker.getInstance().trackEvent("finish", "deposit", "click", "upi id:" + inputText, null);

            resultBack();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    public boolean isValidUpiId(String input) {
        // The length limit is checked before trimming, so 51 characters are rejected even if
        // trailing spaces would make the text shorter.
        if(input.length()>50){
            return false;
        }
        input = input.trim();
        // Requires the whole string to be one or more of letters, digits, dot, hyphen or
        // underscore, then one or more '@', then one or more of letters, digits, plus, dot,
        // underscore, percent or hyphen. "name.1@okaxis" and "a@@b" pass; "name@" and "a b@x"
        // fail.
        Pattern pattern = Pattern.compile("^([a-zA-Z0-9\\.\\-\\_]+@+[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]+)");
        return Pattern.matches(pattern.pattern(), input);
    }


    public void verifyAndPay() {
        // The stored and submitted value is the raw text. Only the copy inside isValidUpiId is
        // trimmed, so " a@ybl " passes validation but is sent with its spaces.
        upiId = binding.upiEdit.getText().toString();
        // Empty input shows the please-input message and the error outline, and no order is
        // created.
        if (upiId.length() == 0) {
            binding.errorText.setVisibility(View.VISIBLE);
            binding.errorText.setText(getResources().getString(AppStrings.tv_please_input_upi));
            binding.inputLayout.setBackgroundResource(DrawableIds.shape_upi_edt_error);
            return;
        }
        // Non-empty input that fails the pattern shows the invalid-ID message instead.
        if (!isValidUpiId(upiId)) {
            binding.errorText.setVisibility(View.VISIBLE);
            binding.errorText.setText(getResources().getString(AppStrings.tv_invalid_upi_id));
            binding.inputLayout.setBackgroundResource(DrawableIds.shape_upi_edt_error);

            return;
        }
        // Hides the message before the order request. The error outline set by an earlier failed
        // attempt is left in place here.
        binding.errorText.setVisibility(View.GONE);
        createOrder(amountValue, payChannel, channelCode, upiId);

    }


    /**
     * Delivered on the main thread. Every other event code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController eventResultController) {
        int eventCode = eventResultController.getEventCode();
        if (eventCode != 300007) {//事件不是这个，啥都不做
            return;
        }
        try {
            // Events that arrive before an order exists, or while the screen is closing, are
            // dropped.
            if (mCreateOrderBean == null || isDestroyed() || isFinishing()) {
                return;
            }
            // Expects a JSON object whose "data" is itself a JSON string of an order bean, plus a
            // "status" field. A missing key throws JSONException, which is printed below.
            String json = eventResultController.getData().toString();
            JSONObject jsonObject = new JSONObject(json);
            String orderId = jsonObject.getString("data");
            String type = jsonObject.getString("status");
            // Only status "0" with a non-empty payload is acted on.
            if (!TextUtils.isEmpty(type) && "0".equals(type)) {
                if (!TextUtils.isEmpty(orderId)) {
                    RechargeCreateOrderDataBean orderDataBean = GsonUtil.parseJsonToBean(orderId, RechargeCreateOrderDataBean.class);
                    // Only a match on the current order's id ends the screen, via onBackPressed
                    // and resultBack, so updates for other orders do nothing here.
                    if (orderDataBean.getOrderid().equals(mCreateOrderBean.getOrderid())) {//匹配到当前orderId
                        onBackPressed();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // Back is routed through resultBack so that an existing order is returned to the caller
        // instead of a plain finish.
        resultBack();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The completion dialog is cancelled only if it was created and is still showing.
        if(inputUpiDialog!=null&&inputUpiDialog.isShowing()){
            inputUpiDialog.cancel();
        }
        if (easyThread != null) {
            easyThread.release(null, null);
        }
        EventBus.getDefault().unregister(this);
    }

    private void notifyUpiData(String upiId) {
        // Pairs a callable with its result listener and runs them on easyThread. Requires
        // easyThread, which initData creates only after the binding check. Reached from outside
        // through forwardNotifyUpiData.
        UpiSearchCallable work = new UpiSearchCallable(this, upiId);
        WithdrawDepositResultListener callback = new WithdrawDepositResultListener(this, upiId);
        easyThread.submit(work, callback);
    }


    private void createOrder(String amountValue, String payChannel, String channelCode, String upiId) {
        // The loading view stays up until a failure path or a handler callback cancels it.
        showLoading();
        // Recreates the presenter if it is missing before the request is made.
        checkPresenter();
        uiViewTopUpDataPresenter.CreateOrderWithUpiId(amountValue, "02", payChannel, channelCode, upiId);
    }

    @Override
    public <T> void onDataResultSuccess(T data) {
        // A result arriving after the screen is closing is only logged.
        if (isDestroyed() || isFinishing()) {
            EventTracker.track("create_order", "deposit", "response", "activity is destroy", null);
            return;
        }
        // Any other result type is ignored.
        if (!(data instanceof RechargeCreateOrderDataBean)) {
            return;
        }
        mCreateOrderBean = (RechargeCreateOrderDataBean) data;
        // Example: order 123 on channel code "X" with channel "Y" gives "order no:123,channel
        // code:X,pay channel:Y".
        buriedInfo = "order no:" + mCreateOrderBean.getOrderid() + ",channel code:" + channelCode + ",pay channel:" + mCreateOrderBean.getChannel();
        AnalyticsTracker.getInstance().trackEvent("create_order", "deposit", "response", "" + mCreateOrderBean.getOrderid(), null);
        mCreateOrderBean.setFirstCall(true);
        // Copies the server's order fields into the request the handler needs: ids, token, URLs,
        // channel, amount and how to open the payment page.
        PaymentRequest request = new PaymentRequest();
        request.orderId = mCreateOrderBean.getOrderid();
        request.mid = mCreateOrderBean.getMid();
        request.txnToken = mCreateOrderBean.getTxnToken();
        request.apiUrl = mCreateOrderBean.getApiurl();
        mCreateOrderBean.getParam();
        request.callbackUrl = mCreateOrderBean.getCallbackurl();
        request.payChannel = mCreateOrderBean.getChannel();
        request.amount = mCreateOrderBean.getAmount();
        request.webFlag = mCreateOrderBean.getWebFlag();
        request.webUrl = mCreateOrderBean.getWebUrl();
        request.openType = mCreateOrderBean.getOpenType();
        request.openUrlType = mCreateOrderBean.getOpenUrlType();
        RechargeCreateOrderDataBean.PayUPam payUParam = mCreateOrderBean.getPayUParam();
        // validPayuParam runs only when the order carries that parameter block.
        if (payUParam != null) {
            payUParam.getAmount();
            payUParam.isProduction();
            payUParam.getProductInfo();
            payUParam.getKey();
            payUParam.getTransactionId();
            payUParam.getFirstName();
            payUParam.getSurl();
            payUParam.getFurl();
            payUParam.getSalt();
            payUParam.getEmail();
            payUParam.getPhone();
            payUParam.getMerchantSecretKey();
            payUParam.getMerchantId();
            payUParam.getHashCode();
            request.validPayuParam();
        }
        //支付
        new Handler().postDelayed(new ErrorToastRunnable(this, 3), 1000L);
        // The order's channel serves as the pay type the handler dispatches on.
        depositCall(mCreateOrderBean.getChannel(), request);
    }

    @Override
    public <T> void onDataResultFailure(T data) {
        try {
            // Any Throwable hides the loading view and shows the generic failure toast.
            if (data instanceof Throwable) {
                cancelLoading();
                MyContext.instance.showToastMessage(getAppSource().getString(AppStrings.tv_failed_deposit), false);
                return;
            }
            String mMessage = null;
            if (data instanceof String) {
                mMessage = (String) data;
                // A message containing "errorCode:9000" is only tracked, and the loading view
                // stays up. Any other non-empty message hides it. "errorCode:9001" is tracked as a
                // create-order failure. Every String still gets the failure toast, so
                // "errorCode:9001 x" hides loading, tracks, and toasts.
                if (mMessage.contains("errorCode:9000")) {
                    AnalyticsTracker.getInstance().trackEvent("back_check_order", "deposit", "response", "failed:" + mMessage, null);
                } else if (!TextUtils.isEmpty(mMessage)) {
                    cancelLoading();
                }
                if (mMessage.contains("errorCode:9001")) {
                    AnalyticsTracker.getInstance().trackEvent("create_order", "deposit", "response", "failed:" + mMessage, null);
                }
                MyContext.instance.showToastMessage(getAppSource().getString(AppStrings.tv_failed_deposit), false);

            }
        } catch (Exception e) {
            AppUtil.recordException(e);
        }
    }

    /**
     * 打开支付逻辑，从服务器获取，由客户端处理
     */
    private void depositCall(String payType, PaymentRequest request) {
        try {
            AnalyticsTracker.getInstance().logEvent(this, "deposit_back_success");
            // A null request hides loading. With no order, the method returns and leaves the
            // loading view showing.
            if (request == null) {
                cancelLoading();
                return;
            } else if (mCreateOrderBean == null) {
                return;
            }
            // Stored before dispatch, so toWebView can read the channel if the handler calls it
            // during dispatch.
            currentPayChannel = request.payChannel;
            mDeposit.dispatchPayment(payType, request, false);
            AnalyticsTracker.getInstance().trackEvent("order_time_status", "deposit", "request", "order id:" + request.orderId, null);
            // The status request is sent right after dispatch, and its callback goes to a new
            // UpiActivityCallback bound to this activity.
            uiViewTopUpDataPresenter.reqOrderTimeStatus(request.orderId, new UpiActivityCallback(InputUpiActivity.this));
        } catch (Exception e) {
            AppUtil.recordException(e);
            cancelLoading();
            resultBackWithIntent();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before leaving, so only the first resume after the outside browser
        // returns the result.
        if (isOpenOutSideUrl) {
            isOpenOutSideUrl = false;
            AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", buriedInfo, null);
            resultBack();
        }
    }

    @Override
    public void dismissCall() {
    }

    @Override
    public void onTransactionCancel() {
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", buriedInfo + ", onTransactionCancel", null);
        resultBackWithIntent();
    }

    @Override
    public void onException(String s) {
        // "param_error" only hides loading and keeps the screen open so the user can retry. Every
        // other message ends the screen with the order attached.
        if ("param_error".equals(s)) {
            cancelLoading();
            return;
        }
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", buriedInfo + ", ptm_exception:" + s, null);
        resultBackWithIntent();
    }

    /**
     * The channel argument is not used; this only records a page-load event.
     */
    public void saveBuried(String channel) {
        pageLoadComplete();
    }


    public void toRazorpay() {
        EventTracker.track("open_razorpay", "deposit", "request", null, null);

    }

    @Override
    public void toPTM() {
        EventTracker.track("open_ptm", "deposit", "request", null, null);

    }

    @Override
    public void toActivity(Object data, String type) {
        // The dialog is shown with the current upiId whatever data holds. The embedded web view
        // loads only when data is a PaymentRequest.
        showCompleteUpiDialog(upiId);
        PaymentRequest paymentRequest = null;
        if (data instanceof PaymentRequest) {
            paymentRequest = (PaymentRequest) data;
            initWebView(paymentRequest.apiUrl);
        }

    }

    @Override
    public void toWebView(PaymentRequest payRequest) {
        String mOpenType = payRequest.openUrlType;
        //获取url
        String url = payRequest.apiUrl;
        //获取callbackurl
        String webUrl = payRequest.callbackUrl;
        //获取orderno
        String orderNo = payRequest.orderId;
        // Without an API URL, nothing opens: loading is hidden, the failure toast shown and the
        // case tracked.
        if (TextUtils.isEmpty(url)) {
            cancelLoading();
            MyContext.instance.showToastMessage(getAppSource().getString(AppStrings.tv_failed_deposit), false);
            AnalyticsTracker.getInstance().trackEvent("deposit", "deposit", "click", "url empty", null);
            return;
        }

        // "OUT_SIDE" opens the URL in an outside browser and sets the flag onResume checks. Any
        // other value, including null, opens the in-app web view.
        if ("OUT_SIDE".equals(mOpenType)) {//外部打开
            isOpenOutSideUrl = true;
            if (browserOpenUtils == null) {
                browserOpenUtils = new BrowserLauncher();
            }
            browserOpenUtils.openUrl(this, url);
            AnalyticsTracker.getInstance().trackEvent("pay_url", "pay_web", "loadStart", buriedInfo + ",url:" + url, null);
            // Saves the channel of the payment just opened under the "SystemGcApp" preference key.
            SharePreferenceUtil.put("SystemGcApp", currentPayChannel);

        } else {//app内置webview
            // The in-app page receives the URL, the callback URL, the order number, the channel
            // and the channel code, and is started for result with request code 148.
            Intent intent = new Intent(this, WebViewCommonActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("web_load_type", "web_get");
            bundle.putString("url", url);
            bundle.putString("title", "Deposit");
            bundle.putString("deposit_channel_type", "Dokypay");
            bundle.putString("myepay_call_back_url", webUrl);
            bundle.putString("currentDepositPayChannel", currentPayChannel);
            bundle.putString("deposit_order_no", orderNo);
            bundle.putString("deposit_channel_type_code", channelCode);
            intent.putExtras(bundle);
            startAppActivityForResult(intent, 148);

        }
    }

    @Override
    public void cfPageLoadStart(String s) {

    }

    @Override
    public void cfPageLoadComplete() {

    }


    @Override
    public void pageLoadComplete() {
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", buriedInfo, null);

    }

    @Override
    public void cfCallFail(String orderId, String failReason) {
        // Falls back to an empty channel when no order exists, so the log line can still be built.
        String channel = mCreateOrderBean!=null?mCreateOrderBean.getChannel():"";
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", "fail:" + failReason + ",orderId:" + orderId + ",pay channel:" + channel, null);
        resultBackWithIntent();
    }

    @Override
    public void cfCallError(String orderId, String errorMsg) {
        String channel = mCreateOrderBean!=null?mCreateOrderBean.getChannel():"";
        // Unlike cfCallFail, this only logs, and the screen stays open.
        AnalyticsTracker.getInstance().trackEvent("sdkpay_error", "deposit", "response", "id:" + orderId + ",channel:" + channel + ", err:cashFree:" + errorMsg, null);

    }

    @Override
    public void cfSuccess(String orderId, String transactionStatus) {
        String channel = mCreateOrderBean!=null?mCreateOrderBean.getChannel():"";
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", "success:" + "orderId:" + orderId + ",pay channel:" + channel, null);
        resultBackWithIntent();
    }


    /**
     * Logs the hash name and value with the order and ends the screen. postData is not read.
     */
    public void payUCallHash(String orderNo, String hashName, String hashStringValue, Object postData) {
        AnalyticsTracker.getInstance().trackEvent("pay_u", "deposit", "response",
                "orderId:" + orderNo + ", hashName:" + hashName + ", hashData:" + hashStringValue, null);
        resultBackWithIntent();
    }

    /**
     * @param errorMsg error msg of payu
     */
    public void payUCallError(String orderNo, int errorCodeId, String errorMsg) {
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", buriedInfo + ", errormsg:" + errorMsg, null);
        resultBackWithIntent();
    }

    public void payUCallFail(String paymentId, String orderNo, String failReason) {
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", buriedInfo + ",failed:" + failReason, null);
        resultBackWithIntent();
    }

    public void payUCallSuccess(String paymentId, String amount, String orderNo) {
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", buriedInfo, null);
        resultBackWithIntent();
    }

    @Override
    public void respCancellableList(List<OrderCancelBean> cancelEntities, String apiUrl, String scriptString, boolean isWaitResponse) {

    }

    @Override
    public void continueClickCall(String cancelId, String apiUrl, boolean isWaitResponse) {

    }

    @Override
    public void showLoading() {
        // Both loading methods act on binding.loadingView, so they need initData to have set the
        // binding.
        showLoadingWithView(binding.loadingView);

    }


    @Override
    public void cancelLoading() {
        cancelLoadingWithView(binding.loadingView);
    }

    @Override
    public void cancelLoadingCall() {

    }

    @Override
    public void someUIErrorOccurred() {//UI处理出错
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", buriedInfo + ", someUIErrorOccurred", null);
        resultBackWithIntent();

    }

    @Override
    public void networkNotAvailable() {//没有网络
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", buriedInfo + ", networkNotAvailable", null);
        resultBackWithIntent();
    }

    public void onErrorLoadingWebPage() {
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", buriedInfo + ", onErrorLoadingWebPage", null);
        resultBackWithIntent();
    }

    public void clientAuthenticationFailed() {
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", buriedInfo + ", clientAuthenticationFailed", null);
        resultBackWithIntent();

    }

    @Override
    public void depositSuccess(String s) {
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", buriedInfo + ", onTransactionResponse:" + s, null);
        resultBackWithIntent();
    }

    @Override
    public void onBackPressedCancelTransaction() {
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", buriedInfo + ", onBackPressedCancelTransaction", null);
        resultBackWithIntent();
    }

    public void resultBackWithIntent() {
        // Without an order, no result is set, so the caller gets the platform default
        // RESULT_CANCELED with no data. Otherwise the order is returned as a Serializable under
        // "orderBean" with code 112.
        if (mCreateOrderBean != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderBean", mCreateOrderBean);
            intent.putExtras(bundle);
            setResult(112, intent);

            AnalyticsTracker.getInstance().trackEvent("finish", "deposit", "click", "orderid:" + mCreateOrderBean.getOrderid(), null);
        }
        finish();
    }

    /**
     * 返回
     */
    public void resultBack() {
        // Same result as resultBackWithIntent; only the logged text differs, as it adds the UPI
        // ID.
        if (mCreateOrderBean != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderBean", mCreateOrderBean);
            intent.putExtras(bundle);
            setResult(112, intent);

            AnalyticsTracker.getInstance().trackEvent("finish", "deposit", "click", "orderid:" + mCreateOrderBean.getOrderid()+", upi id:"+upiId, null);
        }
        finish();
    }


    public void init(BaseWebBinding binding, final String url) {
        // A null binding throws inside this try at binding.webViewBridge, so it is printed rather
        // than passed to the caller.
        try {
            AnalyticsTracker.getInstance().trackEvent("webView", "webView", "loadStart", "url:" + url, null);
            final WebViewBridge mWebViewBridge = binding.webViewBridge;
            mWebViewBridge.setBackgroundColor(getResources().getColor(ColorResources.colorTextWhite));
            // White background and a logging client are set before loadUrl, so the first page load
            // already uses them.
            mWebViewBridge.setWebViewClient(new LoggingWebViewClient());
            mWebViewBridge.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initWebView(String url) {
        // The stub is inflated only once, and later calls reuse the cached webBinding and just
        // load the new URL.
        if (webBinding == null) {
            View inflatedView = ((ViewStub) binding.webStub.first).inflate();
            ViewDataBinding foundBinding;
            // 从填充的视图向上查找已绑定的 binding，遇到未绑定的布局根节点时停止
            while (true) {
                foundBinding = null;
                if (inflatedView == null) {
                    break;
                }
                ViewDataBinding tagBinding = (ViewDataBinding) inflatedView.getTag(androidx.databinding.library.R.id.dataBinding);
                if (tagBinding != null) {
                    foundBinding = tagBinding;
                    break;
                }
                Object tag = inflatedView.getTag();
                if (tag instanceof String) {
                    String tagString = (String) tag;
                    // A plain layout-root tag stops the search with no binding. Example:
                    // "layout/web_0" has '/' at index 6 and no further '/' after it.
                    // "layout-land/web_0" has '-' at index 6, a slash at 11 and none after it.
                    // Other tag forms keep climbing.
                    if (tagString.startsWith("layout") && tagString.endsWith("_0")) {
                        char nextChar = tagString.charAt(6);
                        int slashIndex = tagString.indexOf('/', 7);
                        if (nextChar == '/') {
                            if (slashIndex == -1) {
                                break;
                            }
                        } else if (nextChar == '-' && slashIndex != -1) {
                            slashIndex++;
                            if (tagString.indexOf('/', slashIndex) == -1) {
                                break;
                            }
                        }
                    }
                }
                ViewParent parent = inflatedView.getParent();
                if (parent instanceof View) {
                    inflatedView = (View) parent;
                    continue;
                }
                inflatedView = null;
            }
            // The found binding is cast to BaseWebBinding. If none was found, the value is null,
            // and init prints the resulting exception.
            webBinding = (BaseWebBinding) foundBinding;
        }
        init(webBinding, url);

    }


    public void checkPresenter() {
        // Recreates the presenter with this activity as its exception interface, as in initData.
        if (uiViewTopUpDataPresenter == null) {
            uiViewTopUpDataPresenter = new UIViewTopUpDataPresenter(this);
            uiViewTopUpDataPresenter.setExceptionInterface(this);
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // On a press, isShouldHideInput decides whether to hide the keyboard of the focused view
        // before normal dispatch.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (isShouldHideInput(currentFocus, motionEvent)) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(motionEvent);
        } else if (getWindow().superDispatchTouchEvent(motionEvent)) {
            return true;
        } else {
            return onTouchEvent(motionEvent);
        }
    }

    public List<String> search(String newKeyWord) {
        List<String> results = new ArrayList<>();
        // The typed text is compiled as a case-insensitive regex and found anywhere in each
        // suffix, in SUFFIX order. "OK" returns "@oksbi", "@okaxis", "@okhdfcbank" and "@okicici";
        // "@p" returns "@paytm"; empty text returns all seven. '.' matches any character, and text
        // that is not a valid regex throws PatternSyntaxException to the caller.
        Pattern pattern = Pattern.compile(newKeyWord, Pattern.CASE_INSENSITIVE);
        for (int i = 0; i < SUFFIX.length; i++) {
            Matcher matcher = pattern.matcher(SUFFIX[i]);
            if (matcher.find()) {
                results.add(SUFFIX[i]);
            }
        }

        return results;
    }


    public void showConfirmDialog() {

        AnalyticsTracker.getInstance().trackEvent("showConfirmDialog", "deposit", "loadStart", "upi id:" + upiId, null);

        // A new dialog is built on every call, and its click listener is given that same dialog.
        DialogConfirmClose dialogConfirmClose = new DialogConfirmClose(this);
        dialogConfirmClose.setOnClickListener(new LeaveDialogClickListener(this,dialogConfirmClose));
        dialogConfirmClose.showDialog();

        AnalyticsTracker.getInstance().trackEvent("showConfirmDialog", "deposit", "loadComplete", "upi id:" + upiId, null);

    }

    public void showCompleteUpiDialog(String upiId) {
        AnalyticsTracker.getInstance().trackEvent("showCompleteUpiDialog", "deposit", "loadStart", "upi id:" + upiId, null);
        try {
            // The completion dialog is created once and reused. Each call resets its ID, restarts
            // its timer and replaces both listeners before showing it.
            if (inputUpiDialog == null) {
                inputUpiDialog = new InputUpiDialog(InputUpiActivity.this);

            }
            inputUpiDialog.setTvEnterId(upiId);
            inputUpiDialog.startTime();
            inputUpiDialog.setOnBackListener(new InputUpiDialogListener(InputUpiActivity.this,upiId));
            inputUpiDialog.setOnDismissListener(new ActivityDismissListener(InputUpiActivity.this,0));
            inputUpiDialog.showDialog();

            AnalyticsTracker.getInstance().trackEvent("showCompleteUpiDialog", "deposit", "loadComplete", "upi id:" + upiId, null);

        }catch (Exception e) {

        }
    }

    /**
     * These static accessors let helper classes outside this file read the private fields, and the
     * arrays and lists are returned by reference.
     */
    public static UpiNameAdapter getAdapter(InputUpiActivity activity) {
        return activity.adapter;
    }

    public static BaseUpiDepositBinding getBinding(InputUpiActivity activity) {
        return activity.binding;
    }

    public static List<String> getInputSuffixList(InputUpiActivity activity) {
        return activity.inputSuffixList;
    }

    public static String[] getSuffixes(InputUpiActivity activity) {
        return activity.SUFFIX;
    }

    public static String getUpiId(InputUpiActivity activity) {
        return activity.upiId;
    }

    /**
     * Lets outside helpers start the private background search, which needs easyThread to exist.
     */
    public static void forwardNotifyUpiData(InputUpiActivity activity, String upiId) {
        activity.notifyUpiData(upiId);
    }
}
