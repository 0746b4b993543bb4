/*
 * Runs the deposit screen: it shows preset amounts and payment channels, checks the typed amount
 * against the selected channel's limits, creates an order through UIViewTopUpDataPresenter and
 * launches payment through DepositPaymentHandler, a browser, a web view or a picked UPI app.
 * Server replies come back through onDataResultSuccess and onDataResultFailure and are routed by
 * bean type. SDK and activity callbacks funnel into requestOrderIdById, whose reply
 * checkOrderResultLogic turns into a success, processing or failure view. mCurrentSelectChannel,
 * mCreateOrderBean, checkAmountValue, deepCountLinkTime and launchPath carry state between these
 * steps, and the static methods at the end expose that state to the package's listeners. initData
 * must run first.
 */
package com.org.app2wintrade.activity.transaction;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import app.binding.BaseDepositBinding;
import app.deposit.DepositAppConstants;
import app.facebook.FbEventLogger;
import callbacks.PaymentPageCallback;
import callbacks.TransactionCallback;
import payment.PaymentRequest;
import app.paytm.PaytmResponseBean;
import app.social.FbTrack;
import app.social.JsonUtils;
import tracking.EventTracker;
import app.trade.list.BaseListAdapter;
import app.trade.list.RechargeAmountAdapter;
import app.ui.AppCommonHelper;
import app.ui.AppState;
import app.ui.AppUtil;
import app.ui.BrowserLauncher;
import app.ui.GradientColorParser;
import app.ui.NotificationPushManager;
import app.ui.AnalyticsManager;
import app.ui.UpiAppManager;
import app.ui.UpiState;
import app.upi.UpiAppQueryTask;
import async.AsyncSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import async.observers.ConsumerObserver;
import async.schedulers.BackgroundSchedulers;
import async.source.CallableSource;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.NavigationClickListener;
import com.org.app2wintrade.R;
import com.org.app2wintrade.activity.result.top_up.TopUpFailureActivity;
import com.org.app2wintrade.activity.result.top_up.TopUpProcessingActivity;
import com.org.app2wintrade.activity.result.top_up.TopUpSuccessfulActivity;
import com.org.app2wintrade.activity.webview.WebViewCommonActivity;
import com.org.app2wintrade.base.ExtentBase2wintradeActivity;
import com.org.app2wintrade.presenter.UIViewTopUpDataPresenter;
import com.org.app2wintrade.util.CustomDialog.BigQrCodeDialog;
import com.org.app2wintrade.util.CustomDialog.CreateOrderProcessingDialog;
import com.org.app2wintrade.util.CustomDialog.DepositAmountRangeDialog;
import com.org.app2wintrade.util.CustomDialog.DialogInputMobile;
import com.org.app2wintrade.util.CustomDialog.DialogUpiAppFailed;
import com.org.app2wintrade.util.CustomDialog.InstallAppDialog;
import com.org.app2wintrade.util.CustomDialog.OpenOtherAppDialog;
import com.org.app2wintrade.util.CustomDialog.UpICheckDialog;
import com.org.app2wintrade.util.CustomDialog.UpiQrCodeDialog;
import com.org.commonrequestlibrary.bean.other.UPIAppBean;
import com.org.commonrequestlibrary.bean.transaction.CheckFirstOrderDataBean;
import com.org.commonrequestlibrary.bean.transaction.DepositPayChannelTypeBean;
import com.org.commonrequestlibrary.bean.transaction.OrderCancelBean;
import com.org.commonrequestlibrary.bean.transaction.RechargeAmountDataBean;
import com.org.commonrequestlibrary.bean.transaction.RechargeCreateOrderDataBean;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.util.MoneyTextWatcher;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.view.ErrorMessageView;
import com.org.viewlibrary.view.MyGridview;
import com.sec.sdk.function.deposit.DepositPaymentHandler;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值
 */
public class TopUpHomeActivity extends ExtentBase2wintradeActivity implements UIViewDataResultListener, TransactionCallback, PaymentPageCallback, View.OnClickListener {
    /**
     * Used as the category of the UPI-app-failed dialog's tracking events; getTag exposes it to
     * the package's listeners.
     */
    private String TAG = "deposit";
    /**
     * Cast from the base class's baseBinding in initData, and most view fields below are read from
     * it in initBindingView, so those views stay null until initData has run.
     */
    private BaseDepositBinding binding;
    TextView viewBackText;//返回
    ImageView viewBack;//返回
    TextView viewTitleText;//标题
    LinearLayout viewTitleBarLaout;//标题栏

    RelativeLayout layout_container;
    MyGridview viewTopUpList;//充值金额列表
    TextView viewAmountType; //充值金额类型
    EditText viewAmountValue;//充值金额输入框
    ImageView viewSwitch;//切换
    ImageView viewClear;//清空
    LinearLayout viewSubmit;//下一步
    TextView viewTry;//一键充值
    TextView viewYoupay;
    TextView viewBonus;
    TextView viewYouget;
    TextView viewBottomBonus;
    /**
     * Grid adapter for the preset amounts; a selectedPosition of -1 means no preset is
     * highlighted, and updateDepositItemList replaces its data with per-channel copies of the
     * presets.
     */
    private RechargeAmountAdapter topUpItemAdapter;
    private UIViewTopUpDataPresenter uiViewTopUpDataPresenter;
    /**
     * Preset amount list. requestAmountList first takes it from AppState's cache, setAmountData
     * can replace it, and updateAmountClickStatus changes the unClick flags of its beans in place.
     */
    private RechargeAmountDataBean rechargeAmountDataBean;
    /**
     * Preset currently chosen; selectAmountLogic, defaultAmountLogic, an EventBus event with code
     * 1 and setSelectAmountBean all write it.
     */
    private RechargeAmountDataBean.AmountModelBean amountModelBean;
    private double minAmount = 100.0;
    private double maxAmount = 100000.0;
    /**
     * Passed as the second argument of every CreateOrder call in createOrder, whatever channel is
     * selected.
     */
    private String mDepositType = "02";//充值
    private boolean isScrolled = false;
    private BalanceDataBean balanceDataBean;
    private UserDataPresenter userDataPresenter;
    /**
     * Formatted balance from the last BalanceDataBean reply; checkOrderResultLogic copies it into
     * the success page bundle and then clears it to an empty string before asking for a fresh
     * balance.
     */
    private String sBalance;
    ErrorMessageView view_error_msg;
    ScrollView scroll_view;
    LinearLayout layout_error;
    LinearLayout layoutChargeProblem;
    TextView viewRetry;
    View vv_sc;
    TextView tvNotice;
    TextView tvNoticeContent;
    TextView tvNoticeOk;
    ConstraintLayout layoutNotice;
    LinearLayout linearArrow;
    private RecyclerView recyclePay;
    TextView tv_close;
    ImageView iv_close_list;
    /**
     * Created in initObj with this activity as context and as both callback interfaces;
     * depositCall hands every order that is not a cashfree_sdk OPEN_SDK order to its
     * dispatchPayment.
     */
    private DepositPaymentHandler mDeposit;
    /**
     * mShowTypeList is what the channel RecyclerView draws, while mPayTypeTotalList holds the full
     * server list; the shown list holds the first three entries when there are more than three,
     * and every entry once the arrow expands it.
     */
    private List<DepositPayChannelTypeBean> mShowTypeList;
    private List<DepositPayChannelTypeBean> mPayTypeTotalList;
    private BaseListAdapter mPayTypeAdapter;
    /**
     * Channel whose limits, flags and code drive validation, preset filtering and order creation;
     * setPayChannelDatas sets it to the first channel of each new list.
     */
    private DepositPayChannelTypeBean mCurrentSelectChannel;
    LinearLayout view_deposit_not_login;
    TextView tvLoginInfo;
    BigQrCodeDialog bigQrCodeDialog;
    /**
     * True when the order was started from the try button or from request code 545; it picks the
     * tracking event name in validation and is handed on to depositCall.
     */
    private boolean isTryClick;
    /**
     * Inflated from a ViewStub the first time a pending status arrives on an order's first check;
     * it stays null until then, which showProblemView and onBackPressed both check.
     */
    private View problemView;
    /**
     * Prefills the mobile input dialog; a submitted number or setUserMobile replaces it.
     */
    private String phoneNumber;
    private String upiId;
    /**
     * 创建订单数据
     */
    private RechargeCreateOrderDataBean mCreateOrderBean;
    private ActivityResultLauncher<Intent> launcher;//替换onActivityResult

    private int initEx = 0;
    /**
     * Overlay shown while a UPI app is being opened; onStop, the onResume after an app return and
     * showUpiQrCodeDialog hide it again.
     */
    RelativeLayout layout_intent_loading;
    LinearLayout view_input_amount_layout;
    /**
     * Its pending callbacks are removed in onDestroy so none of them run after the screen is gone.
     */
    private Handler errorHandler = new Handler();
    /**
     * Typed amount with commas and the rupee sign removed. The validation methods set it and
     * createOrder sends it, so validation has to run before an order is created.
     */
    private String checkAmountValue;
    /**
     * Set to true when an activity result arrives and back to false when an order, order-detail or
     * first-order reply lands.
     */
    private boolean isLoading = false;
    /**
     * Channel string from the created order, stored in depositCall; toWebView forwards it to the
     * web view or saves it under SystemGcApp when an outside browser opens.
     */
    private String currentPayChannel;
    CreateOrderProcessingDialog processingDialog;
    private ArrayList<UPIAppBean> appArrayList = new ArrayList<>();
    private List<String> upiPackageApps = new ArrayList<>();
    private List<Integer> upiPackageAppsIcon = new ArrayList<>();
    private BrowserLauncher browserOpenUtils;
    /**
     * Set when a payment URL is opened in an outside browser; the next onResume or onNewIntent
     * consumes it to close loading and log the return.
     */
    private boolean isOpenOutSideUrl = false;
    /**
     * Set through markGotoGp; the next onResume reloads the UPI app list and clears it again.
     */
    private boolean hasGotoGp = false;
    private DialogUpiAppFailed dialogUpiAppFailed;
    /**
     * While true, the generic failed-deposit toast is not shown; checkDepositLogic resets it to
     * false on every submit.
     */
    boolean isTimeOutDialogShow = false;
    /**
     * These four lists are kept index-aligned by getInstallAppList: package id, icon resource,
     * class name and target class name of each priority app, and all four are handed to
     * upiCheckUtils.
     */
    private List<String> upiPriorityAppsId = new ArrayList<>();
    private List<Integer> upiPriorityAppsIcon = new ArrayList<>();
    private List<String> upiPriorityAppsClassName = new ArrayList<>();
    private List<String> upiPriorityAppsTargetClassName = new ArrayList<>();
    /**
     * Apps offered by the install dialog; addDefaultList fills it with the six default apps when
     * it is empty, and setInstallAppList can replace it.
     */
    private List<UPIAppBean> installAppList = new ArrayList<>();
    /**
     * URI prefix handed to UpiState; when it differs from the state's current one, the cached app
     * beans are cleared so the installed apps are queried again.
     */
    private String currentUpiHost = "upi://pay";
    /**
     * Tracking text of the current order, holding its order number, channel code and pay channel;
     * it is rebuilt for each created order and appended to the payment-return events.
     */
    private String depositBuriedContent = "";
    /**
     * Stays -1 until setUpiAppCount is called; it is only reported in the app launch events.
     */
    private int upiAppCount = -1;
    private boolean isShowResultView = true;//是否显示结果页面
    private boolean isShowLoading = true;//是否显示loading控件
    /**
     * UPI app picked for this order. It is cleared when an order dialog opens and on any request
     * failure, and after a successful order it is saved as LAST_USED_UPI_APP_ID and cleared.
     */
    UPIAppBean selectAppBean;
    InstallAppDialog installAppDialog;
    UpiQrCodeDialog upiQrCodeDialog;
    OpenOtherAppDialog openOtherAppDialog;
    /**
     * Holds the app lists and the cached query results for the UPI check; it is created lazily and
     * reused, so the installed apps are queried once per host unless the cache is empty.
     */
    UpiState upiCheckUtils;
    /**
     * Single reusable timer: showLoadingWithView with startTimer true starts it, and cancelLoading
     * and depositCall cancel it.
     */
    private CountDownTimer mBackGroundDownTimer;
    /**
     * Replaced on each showDialogCountDownTimer call; request failures and onDestroy cancel it.
     */
    private CountDownTimer showDialogCountDownTimer;
    /**
     * Set once a UPI app activity has been started; the next onResume shows the complete-payment
     * dialog and clears it.
     */
    boolean isIntent = false;
    /**
     * Records which launch step opened the app: -1 at the start, 1 for the resolved activity, 2
     * for the class name, 3 for the target class, 4 for the launch intent and 5 for the QR dialog;
     * uploadAppInfo appends it to payAppName.
     */
    int launchPath;
    /**
     * Length in milliseconds of the repeat-submit guard. It is 60000 once an order is started or
     * created for a channel whose check-UPI flag is "1", and 0 after resetDeepLink. While it is
     * above zero, submitting the same amount again reopens the app dialog instead of creating an
     * order.
     */
    private long deepCountLinkTime;
    private CountDownTimer deepLinkCountDownTimer;
    /**
     * Amount of the last order request, compared by value in checkLastDepositAmount; an empty
     * value counts as 0.
     */
    private String lastDepositAmount = "";


    @Override
    public int layoutResID() {
        return R.layout.activity_top_up_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order of steps matters: the binding cast and view lookup come first because every
        // later step touches views, and the presenters exist before the amount, channel and
        // account requests go out.
        binding = (BaseDepositBinding) baseBinding;
        initBindingView();
        // Registered here and unregistered in onDestroy; updateView receives the preset, input and
        // order re-check events.
        EventBus.getDefault().register(this);
        viewTitleText.setText("Deposit");
        initPayTypeRecycleView();
        rechargeAmountDataBean = new RechargeAmountDataBean();
        amountModelBean = rechargeAmountDataBean.new AmountModelBean();
        topUpItemAdapter = new RechargeAmountAdapter(this);
        // Starts with nothing highlighted; a preset is picked once both the amounts and a channel
        // are known.
        topUpItemAdapter.selectedPosition = -1;
        topUpItemAdapter.selectedAmount = null;
        //添加data and adapter for gridView
        viewTopUpList.setAdapter(topUpItemAdapter);
        viewTopUpList.setOnItemClickListener(new AmountItemClickListener(this));
        uiViewTopUpDataPresenter = new UIViewTopUpDataPresenter(this);
        uiViewTopUpDataPresenter.setExceptionInterface(this);
        userDataPresenter = new UserDataPresenter(this);
        userDataPresenter.setBaseExceptionInterface(this);
        // Has to run during initData, because AndroidX only accepts registerForActivityResult
        // calls before the activity reaches the started state.
        initLauncher();
        // initObj also hides the submit button for logged-out users before any request returns.
        initObj();
        initListener();
        // The amount list, channel list and account info are requested together, and each reply
        // returns through its own DepositDataListener mode.
        requestAmountList();
        requestChannelList();
        reqUserMobile();
        initComboTouchEffects(viewBackText, viewBack);
        initViewTouchEffects(viewTry);
        // Starts the installed UPI app check early so the app dialog already has data when an
        // order is created.
        getInstallAppList();
        // Resends any order ids still stored under DEPOSIT_INVALID_ORDER from earlier sessions.
        updateInvalidOrders();
        AnalyticsTracker.getInstance().trackEvent("deposit", "deposit", "loadComplete", null, null);
        AnalyticsTracker.getInstance().trackAction(this, "deposit");
        AnalyticsTracker.getInstance().trackPage(this, "deposit_open");
        // The launch intent is checked against a fixed prefix string; onNewIntent repeats the same
        // check for later intents.
        isOutSideWebCall(getIntent(), "t://ff3300d?isdeposit=");

    }

    public void initLauncher() {
        // Results of activities started through launcher, such as InputUpiActivity, go to
        // DepositDataListener mode 4 and never reach onActivityResult.
        launcher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new DepositDataListener(this, 4));
    }


    public void initBindingView() {
        // Clicks of the back, clear, submit, try, retry, arrow and not-logged-in views all go to
        // onClick, which dispatches them by view id.
        viewBack = binding.titleBar.rightIcon;
        viewBackText = binding.titleBar.titleText;
        viewTitleText = binding.titleBar.rightCompleteText;
        viewTitleBarLaout = binding.titleBar.contentLayout;
        layout_container = binding.layoutBottomButton;
        viewTopUpList = binding.gridTopUp;
        viewAmountType = binding.textAmountType;
        viewSwitch = binding.imageClearAmount;
        viewAmountValue = binding.inputAmount;
        viewClear = binding.imageSwitch;
        viewSubmit = binding.layoutSubmit;
        view_input_amount_layout = binding.layoutError;
        viewTry = binding.textTry;
        view_error_msg = binding.errorMessageView;
        scroll_view = binding.scrollView;
        layout_error = binding.layoutCharge;
        layoutChargeProblem = binding.layoutContainer;
        viewRetry = binding.textRetry;
        vv_sc = binding.spaceSc;
        tvNotice = binding.textNoticeTitle;
        tvNoticeContent = binding.textNoticeContent;
        tvNoticeOk = binding.textNoticeOk;
        layoutNotice = binding.layoutRoot;
        linearArrow = binding.layoutNotice;
        tv_close = binding.textNotice;
        iv_close_list = binding.imageBack;
        view_deposit_not_login = binding.layoutTopUpList;
        tvLoginInfo = binding.textLoginInfo;
        layout_intent_loading = binding.layoutAmount;
        viewBack.setOnClickListener(this);
        viewBackText.setOnClickListener(this);
        viewClear.setOnClickListener(this);
        viewAmountValue.setOnClickListener(this);
        viewSubmit.setOnClickListener(this);
        viewTry.setOnClickListener(this);
        viewRetry.setOnClickListener(this);
        linearArrow.setOnClickListener(this);
        view_deposit_not_login.setOnClickListener(this);
    }


    /**
     * 输入框及通知按钮监听
     */
    private void initListener() {
        // TextView calls its watchers in the order they were added, so MoneyTextWatcher runs
        // before SwitchableTextWatcher mode 0 on each change.
        if (viewAmountValue == null) {
            return;
        }
        viewAmountValue.addTextChangedListener(new MoneyTextWatcher(viewAmountValue));
        viewAmountValue.addTextChangedListener(new SwitchableTextWatcher(this, 0));
        viewAmountValue.setOnFocusChangeListener(new FocusChangeHandler(this, 0));
        isScrolled = false;
        if (tvNoticeOk != null) {
            // Mode 0 of TopUpHomeClickListener serves the notice OK button; mode 1 is used for the
            // keep-pay button of the inline result view.
            tvNoticeOk.setOnClickListener(new TopUpHomeClickListener(this, 0));
        }

    }

    private void initObj() {
        // This activity is passed as context and as both callback interfaces, so SDK outcomes come
        // back to depositSuccess, the cf, payUCall and ptm methods and toWebView.
        mDeposit = new DepositPaymentHandler(this, this, this);
        checkViewSubmitLogin();
    }




    private void checkViewSubmitLogin() {
        // Only login state 1 shows the submit button; any other value shows the login prompt
        // instead, whose text depends on isFacebookOrEmailLogin.
        int isLogin = MyContext.getLoginState();
        if (isLogin == 1) {
            viewSubmit.setVisibility(View.VISIBLE);
            view_deposit_not_login.setVisibility(View.GONE);
        } else {
            viewSubmit.setVisibility(View.GONE);
            view_deposit_not_login.setVisibility(View.VISIBLE);
            if (MyContext.isFacebookOrEmailLogin()) {
                tvLoginInfo.setText(getString(R.string.tv_login_and_deposit));
            } else {
                tvLoginInfo.setText(getString(R.string.tv_open_account_deposit));
            }
        }
    }

    /**
     * 获取充值金额列表
     */
    private void requestAmountList() {
        // The cached list in AppState fills the grid at once, and a fresh request is always sent
        // afterwards whether or not the cache existed; its reply comes back through
        // DepositDataListener mode 5.
        rechargeAmountDataBean = AppState.state.rechargeAmount;
        if (rechargeAmountDataBean != null) {
            AnalyticsTracker.getInstance().trackEvent("amount_list", "deposit", "loadStart", "amount count:" + rechargeAmountDataBean.getAmountModelBeanList().size(), null);
            // updateAmountClickStatus returns 0 while no channel is selected yet, so the first
            // preset is picked by default, and -1 when no preset fits, in which case nothing is
            // picked.
            int selectIndex = updateAmountClickStatus();
            topUpItemAdapter.updateData(rechargeAmountDataBean.getAmountModelBeanList());
            if (selectIndex >= 0) {
                defaultAmountLogic(selectIndex);
            }
        } else {
            EventTracker.track("amount_list", "deposit", "loadComplete", "amount obj is null", null);
        }
        EventTracker.track("amount_list", "deposit", "request", null, null);
        uiViewTopUpDataPresenter.rechargeAmountList(new DepositDataListener(this, 5));
    }

    /**
     * 请求充值方式列表
     */
    private void requestChannelList() {
        if (uiViewTopUpDataPresenter != null) {
            // Hides the retry layout and shows a loading overlay while the channel list loads; the
            // reply goes to DepositDataListener mode 6.
            showErrorView(false);
            showLoadingWithView(layout_container);
            uiViewTopUpDataPresenter.reqChannelList(new DepositDataListener(this, 6));
        }

    }

    private void initPayTypeRecycleView() {
        // The channel list draws mShowTypeList through MultiTypeItemAdapter; change animations are
        // turned off so a changed item is redrawn without the default cross-fade.
        recyclePay = findViewById(R.id.recycle_pay);
        mShowTypeList = new ArrayList<>();
        mPayTypeTotalList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclePay.setLayoutManager(linearLayoutManager);
        mPayTypeAdapter = new MultiTypeItemAdapter(this, mShowTypeList, 0);
        recyclePay.setAdapter(mPayTypeAdapter);
        ((androidx.recyclerview.widget.SimpleItemAnimator) recyclePay.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 查询当前订单状态
     */
    private void requestOrderId() {
        // Checks the current order; the empty id makes requestOrderIdById fall back to the id of
        // mCreateOrderBean.
        requestOrderIdById("");
    }

    /**
     * @param orderId 订单ID
     */
    private void requestOrderIdById(String orderId) {
        // Plain loading is shown for this check, without the background timer.
        requestOrderIdById(orderId, false);
    }

    /**
     * 查询订单状态
     *
     * @param orderId
     * @param isFailProcess
     */
    private void requestOrderIdById(String orderId, boolean isFailProcess) {
        // An empty id falls back to the created order's id, and with no order, or an order without
        // an id, no request is sent. The fail-process flag shows loading with the background timer
        // started, otherwise plain loading; runOnUiThread lets callers on any thread use this.
        if (TextUtils.isEmpty(orderId)) {
            if (mCreateOrderBean != null) {
                orderId = mCreateOrderBean.getOrderid();
            } else {
                return;
            }
        }
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        String finalOrderId = orderId;
        runOnUiThread(() -> {
            if (isFailProcess) {
                showLoadingWithView(layout_container, true);
            } else {
                showLoadingWithView(layout_container);
            }
        });
        AnalyticsTracker.getInstance().trackEvent("back_check_order", "deposit", "request", orderId, null);
        // The reply arrives in onDataResultSuccess as a RechargeOrderDetailDataBean and is passed
        // on to checkOrderResultLogic.
        uiViewTopUpDataPresenter.CheckOrderStatus(finalOrderId);
    }

    /**
     * 状态处理[返回后进行订单结果校验]
     *
     * @param orderDetailDataBean
     */
    private void checkOrderResultLogic(RechargeOrderDetailDataBean orderDetailDataBean) {
        // Code "0" saves the picked UPI app as LAST_USED_UPI_APP_ID, which getInstallAppList puts
        // first next time, and opens the success page. Codes "1", "3" and "4" show the inline
        // result view on an order's first check and the processing page on later checks. Any other
        // code opens the failure page. No page opens while isShowResultView is false or an order
        // dialog is still showing.
        if (orderDetailDataBean != null) {
            cancelLoading();
            /*埋点*/
            AnalyticsTracker.getInstance().trackEvent("back_check_order", "deposit", "response", "" + orderDetailDataBean.getOrderNo(), null);
            String orderStatus = String.valueOf(orderDetailDataBean.getCode());

            if ("0".equals(orderStatus)) {
                if (selectAppBean != null && !TextUtils.isEmpty(selectAppBean.getAppId())) {
                    SharePreferenceUtil.put("LAST_USED_UPI_APP_ID", selectAppBean.getAppId());
                    selectAppBean = null;
                }
                AnalyticsTracker.getInstance().trackConversion(this);
                AppCommonHelper.getCompatInstance();
                AnalyticsTracker.getInstance().trackAction(this, "deposit_success");
                AppCommonHelper.getCompatInstance();
                // The posted MultiTaskRunnable mode 5 runs only when first_deposit does not hold
                // this user's id; the CheckFirstOrderDataBean branch of onDataResultSuccess is
                // what writes that id.
                String firstDeposit = (String) SharePreferenceUtil.get("first_deposit", "");
                String userId = "" + MyContext.instance.getUserInfo().getUserId();
                if (TextUtils.isEmpty(firstDeposit) || !userId.equals(firstDeposit)) {
                    new Handler().post(new MultiTaskRunnable(this, orderDetailDataBean, 5));
                }
                // With result pages turned off or an order dialog still open, only the balance is
                // refreshed and no page opens.
                if (!isShowResultView || isCreateOrderIng()) {
                    getBalance();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("balance", sBalance);
                    bundle.putSerializable("obj", orderDetailDataBean);
                    bundle.putString("orderStatus", orderStatus);
                    startActivity(TopUpSuccessfulActivity.class, bundle);
                    // The inline result view is hidden one second later rather than at once.
                    showProblemView(false, true);
                    // sBalance has already been copied into the bundle, so it can be cleared
                    // before getBalance refills it.
                    sBalance = "";
                    getBalance();
                }

            } else if ("1".equals(orderStatus) || "4".equals(orderStatus) || "3".equals(orderStatus)) {
                if (!isShowResultView || isCreateOrderIng()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("orderStatus", orderStatus);
                // isFirstCall is true right after an order is created and this method sets it to
                // false below, so a second check of the same order, for example from event 2000,
                // opens the processing page instead of the inline view.
                if (mCreateOrderBean == null || mCreateOrderBean.isFirstCall()) {
                    initProblemViewLogic(orderStatus);
                } else {
                    // applyTime is multiplied by 1000 before the bean goes into the bundle, and
                    // the change stays on the bean itself.
                    orderDetailDataBean.setApplyTime(orderDetailDataBean.getApplyTime() * 1000L);
                    bundle.putSerializable("transationModel", orderDetailDataBean);
                    startActivity(TopUpProcessingActivity.class, bundle);
                    showProblemView(false, true);

                }

            } else {
                if (!isShowResultView || isCreateOrderIng()) {
                    return;
                }
                String msg = orderDetailDataBean.getMessage();
                Bundle bundle = new Bundle();
                bundle.putString("fail", msg);
                bundle.putString("orderStatus", orderStatus);
                startActivity(TopUpFailureActivity.class, bundle);
                showProblemView(false, true);
            }
            // Runs for every status code, so only the first check of an order can ever show the
            // inline view.
            if (mCreateOrderBean != null) {
                mCreateOrderBean.setFirstCall(false);
            }
        } else {
            EventTracker.track("back_check_order", "deposit", "response", "back_obj_is_null", null);
        }

    }

    /**
     * 结果页显示逻辑
     *
     * @param orderStatus
     */
    private void initProblemViewLogic(String orderStatus) {
        // The ViewStub is inflated only once; later calls reuse problemView and only bind its
        // buttons again.
        if (problemView == null) {
            ViewStub view_deposit_results_stub = findViewById(R.id.view_deposit_results);
            problemView = view_deposit_results_stub.inflate();
        }
        if (problemView == null) {
            return;
        }
        initProblemClick(problemView, orderStatus);
    }

    private void initProblemClick(View problemView, String orderStatus) {
        AnalyticsTracker.getInstance().trackEvent("Deposit_Result", "deposit_result", "loadStart",
                "problem_page, order_status:" + orderStatus, null);
        // Each call sets fresh listeners: NavigationClickListener 1 for the check-order button,
        // KycDialogClickListener 2 for the help button and TopUpHomeClickListener mode 1 for the
        // keep-pay button.
        Button btCheckOrder = problemView.findViewById(R.id.view_go_to_trade);
        Button btHelpPay = problemView.findViewById(R.id.view_Repaysubmit);
        Button btKeepPay = problemView.findViewById(R.id.view_paymentsubmit);
        btCheckOrder.setOnClickListener(new NavigationClickListener(1));
        btHelpPay.setOnClickListener(new KycDialogClickListener(problemView, 2));
        btKeepPay.setOnClickListener(new TopUpHomeClickListener(this, 1));
        showProblemView(true, false);
        AnalyticsTracker.getInstance().trackEvent("Deposit_Result", "deposit_result", "loadComplete",
                "problem_page, order_status:" + orderStatus, null);
    }

    private void showProblemView(boolean show, boolean isDelay) {
        if (problemView == null) {
            return;
        }
        // Hiding with isDelay posts the change one second later on a new Handler; any exception is
        // sent to Crashlytics instead of being thrown.
        try {
            if (show) {
                problemView.setVisibility(View.VISIBLE);
            } else {
                if (isDelay) {
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        problemView.setVisibility(View.GONE);
                    }, 1000);
                } else {
                    problemView.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    private void showErrorView(boolean show) {
        // Showing the retry layout also logs the page status as failed.
        if (layout_error != null) {
            if (show) {
                layout_error.setVisibility(View.VISIBLE);
                AnalyticsTracker.getInstance().trackEvent("deposit_page", "deposit", "loadComplete", "page_status:failed", null);
            } else {
                layout_error.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 界面滚动到相应的view
     *
     * @param view
     */
    private void scrollToView(View view) {
        if (scroll_view == null) {
            return;
        }
        // The scroll is posted to the scroll view so it runs after the pending layout pass, when
        // the target view has its final position.
        scroll_view.post(new MultiTaskRunnable(this, view, 0));
    }

    /**
     * 通知页面
     *
     * @param noticeTitle
     * @param noticeText
     */
    private void needNoticeView(String noticeTitle, String noticeText) {

        // Only ever shows the notice: an empty text or missing views leave the notice layout as it
        // was.
        if (!TextUtils.isEmpty(noticeText) && tvNotice != null && tvNoticeContent != null) {
            tvNotice.setText("       " + noticeTitle);
            tvNoticeContent.setText(noticeText);
            layoutNotice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取充值账户信息
     */
    public void reqUserMobile() {
        // When initData has not built a presenter, one is made without the exception listener; the
        // account reply goes to DepositDataListener mode 1.
        if (uiViewTopUpDataPresenter == null) {
            uiViewTopUpDataPresenter = new UIViewTopUpDataPresenter();
        }
        EventTracker.track("account_info", "deposit", "request", null, null);
        uiViewTopUpDataPresenter.reqChargeAccountInfo(new DepositDataListener(this, 1));

    }

    /**
     * 获取账户余额
     */
    private void getBalance() {
        // The reply arrives in onDataResultSuccess as a BalanceDataBean, which formats it and
        // shows it after a short delay.
        HashMap params = MyContext.getCommonParams();
        params.put("source", "email");
        userDataPresenter.getBalance(params);
    }

    private void getDepositTips() {
        // Called on every onResume with a new presenter each time; the tips go to
        // DepositDataListener mode 2.
        new UIViewTopUpDataPresenter().getDepositTips(new DepositDataListener(this, 2));
    }

    /**
     * 输入金额逻辑
     *
     * @param inputAmount
     */
    private void amountInputLogic(String inputAmount) {
        // A leading dot becomes "0." with the cursor after it, so typing ".5" ends as "0.5". The
        // text passed in is then posted as event 2006, which updateView answers with
        // selectItemByInput to highlight a matching preset.
        if (!TextUtils.isEmpty(inputAmount) && inputAmount.startsWith(".")) {
            viewAmountValue.setText("0.");
            viewAmountValue.setSelection(2);
        }
        //发送通知更新金额选中状态
        EventBus.getDefault().post(new EventResultController<>(2006, inputAmount));

    }

    /**
     * @param index
     */
    private void defaultAmountLogic(final int index) {
        // Selects the preset at index, then lets an intent extra deposit_amount override it. The
        // extra loses the tv_indian_unit text and its commas, and becomes empty if the rest is not
        // a number. Example: "1,000" becomes "1000", which highlights the preset 1000 and writes
        // its amount into the input; without a match the preset at index is selected again.
        if (isDestroyed() || isFinishing()) {
            return;
        }

        selectAmountLogic(index);
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            final String depositAmount = bundle.getString("deposit_amount");
            if (!TextUtils.isEmpty(depositAmount)) {
                final String mRupeesMoneyTypeName = getAppSource().getString(R.string.tv_indian_unit);
                String testStr = depositAmount.replace(mRupeesMoneyTypeName, "").replace(",", "");

                try {
                    Double.parseDouble(testStr);
                } catch (Exception exception1) {
                    testStr = "";
                }

                int position = selectItemByInput(testStr);
                if (position >= 0) {
                    amountModelBean = (RechargeAmountDataBean.AmountModelBean) topUpItemAdapter.getItem(position);
                    if (amountModelBean == null) {
                        return;
                    } else {
                        String amountValue = amountModelBean.getAmount();
                        if (!TextUtils.isEmpty(amountValue)) {
                            viewAmountValue.setText(amountValue);
                        }
                    }
                } else {
                    selectAmountLogic(index);
                }
            }
        }

    }

    /**
     * 金额选择
     */
    private void selectAmountLogic(int index) {
        // Negative or out-of-range indexes and a finishing activity are ignored; otherwise the
        // preset is highlighted and its amount is written into the input field.
        if (isDestroyed() || isFinishing() || index < 0) {
            return;
        }
        if (topUpItemAdapter == null || index >= topUpItemAdapter.getData().size()) {
            return;
        }
        amountModelBean = (RechargeAmountDataBean.AmountModelBean) topUpItemAdapter.getItem(index);
        if (amountModelBean == null) {
            return;
        }
        topUpItemAdapter.setSelectedPosition(index);
        String amountValue = amountModelBean.getAmount();
        if (!TextUtils.isEmpty(amountValue)) {
            viewAmountValue.setText(amountValue);
        }

    }


    /**
     * 提交按钮逻辑
     */
    private void submitClickLogic(boolean isTryHere) {
        // Entry point for the submit button and post-login retries. Resubmitting the last amount
        // while the deepCountLinkTime guard is active for a check-UPI channel reopens the app
        // dialog. Otherwise channels with pay channel flag "1" are validated by checkPayChannel
        // and other channels by checkDepositLogic before continueClickCall. Example: an order of
        // 500 was started and 500.00 is submitted within the guard; checkLastDepositAmount finds
        // them equal and no second order is made.
        isTryClick = isTryHere;
        if (mCurrentSelectChannel == null) {
            reqPayChannel();
            return;
        }

        String amountValue = viewAmountValue.getText().toString().trim();
        // Commas and the rupee sign are removed, so "₹1,500" becomes "1500" before any comparison.
        checkAmountValue = amountValue.replace(",", "").replace("₹", "");

        String payChannelFlag = "";
        String channelCode = "";
        if (mCurrentSelectChannel != null && "1".equals(mCurrentSelectChannel.getCheckUpiAppFlag()) && deepCountLinkTime > 0) {
            AnalyticsTracker.getInstance().trackEvent("deposit_button_click", "deposit", "click", "deepCountLinkTime:" + deepCountLinkTime, null);
            if (checkLastDepositAmount(checkAmountValue)) {
                AnalyticsTracker.getInstance().trackEvent("deposit_button_click", "deposit", "click", "lastDepositAmount:" + lastDepositAmount + ",amountValue:" + checkAmountValue + ",deepCountLinkTime:" + deepCountLinkTime, null);
                showInstallDialog();
                return;
            }
        }

        if (mCurrentSelectChannel != null) {
            channelCode = mCurrentSelectChannel.getChannelCode();
            payChannelFlag = mCurrentSelectChannel.getPayChannelFlag();
        }

        if ("1".equals(payChannelFlag)) {
            if (!checkPayChannel()) {
                return;
            }
        } else {
            if (!checkDepositLogic()) {
                return;
            }
        }
        continueClickCall(payChannelFlag, channelCode, isTryHere);

    }

    /**
     * 检验金额是否符合
     *
     * @return
     */
    private boolean checkDepositLogic() {
        // Validation for channels without pay channel flag "1": it logs the click, rejects an
        // empty amount, pads the decimals and checks the channel range. On failure it marks the
        // input red, enables the buttons again, posts TopUpHomeRunnable on the scroll view (mode 1
        // for an empty amount, mode 2 for a range failure) and returns false.
        AnalyticsTracker.getInstance().trackPage(this, "deposit_button_click");
        AnalyticsTracker.getInstance().trackAction(this, "deposit button click");
        // Each new submit clears the suppression of the failed-deposit toast.
        isTimeOutDialogShow = false;
        String channelCode = "";

        if (mCurrentSelectChannel != null) {
            channelCode = mCurrentSelectChannel.getChannelCode();
        }
        checkAmountValue = viewAmountValue.getText().toString().trim().replace(",", "").replace("₹", "");
        if (TextUtils.isEmpty(channelCode)) {
            AnalyticsTracker.getInstance().trackEvent("deposit_button_click", "deposit", "click", "amount:" + checkAmountValue + ", channel:" + "is null", null);
        } else {
            if (isTryClick) {
                AnalyticsTracker.getInstance().trackEvent("try_here", "deposit", "click", "amount:" + checkAmountValue + ", channel:" + channelCode, null);
            } else {
                AnalyticsTracker.getInstance().trackEvent("deposit_button_click", "deposit", "click", "amount:" + checkAmountValue + ", channel:" + channelCode, null);
            }
        }
        if (checkAmountValue == null || "".equals(checkAmountValue)) {
            view_input_amount_layout.setBackgroundResource(R.drawable.red_input_bd);
            view_error_msg.setVisibility(View.VISIBLE);
            view_error_msg.setText("Please enter an Amount");
            // submitView(true) enables the buttons again, which the try path disabled before
            // validating.
            submitView(true);
            if (scroll_view == null) {
                return false;
            }
            scroll_view.post(new TopUpHomeRunnable(this, 1));
            AnalyticsTracker.getInstance().trackEvent("deposit_parameter", "deposit", "click", "amount:" + checkAmountValue + ", channel:" + channelCode + ",reason:" + "amount is null", null);
            return false;
        }
        // Padding only changes the visible text; checkAmountValue keeps its unpadded value, which
        // parses to the same number.
        clickToFormatInputAmount(checkAmountValue);
        boolean isCheckInput = checkInputAmountLogic(checkAmountValue);
        if (!isCheckInput) {
            view_input_amount_layout.setBackgroundResource(R.drawable.red_input_bd);
            submitView(true);
            if (scroll_view == null) {
                return false;
            }
            scroll_view.post(new TopUpHomeRunnable(this, 2));
            return false;
        }

        AnalyticsTracker.getInstance().trackAction(this, "5");
        // Commas were already removed above, so this step mainly leads into the final empty check.
        checkAmountValue = checkAmountValue.replaceAll(",", "");
        if (TextUtils.isEmpty(checkAmountValue)) {
            view_error_msg.setVisibility(View.VISIBLE);
            view_error_msg.setText("Please enter an Amount");
            submitView(true);
            return false;
        }

        return true;
    }

    /**
     * 验证充值支付通道
     *
     * @return
     */
    private boolean checkPayChannel() {
        // Same checks as checkDepositLogic for channels with pay channel flag "1", but without
        // page tracking, without resetting isTimeOutDialogShow, with no scroll on an empty amount
        // and with TopUpHomeRunnable mode 0 on a range failure.
        checkAmountValue = viewAmountValue.getText().toString().trim().replace(",", "").replace("₹", "");
        String channelCode = "";
        if (mCurrentSelectChannel != null) {
            channelCode = mCurrentSelectChannel.getChannelCode();
        }
        if (TextUtils.isEmpty(channelCode)) {
            AnalyticsTracker.getInstance().trackEvent("deposit_button_click", "deposit", "click", "amount:" + checkAmountValue + ", channel:" + "is null", null);
        } else {
            if (isTryClick) {
                AnalyticsTracker.getInstance().trackEvent("try_here", "deposit", "click", "amount:" + checkAmountValue + ", channel:" + channelCode, null);
            } else {
                AnalyticsTracker.getInstance().trackEvent("deposit_button_click", "deposit", "click", "amount:" + checkAmountValue + ", channel:" + channelCode, null);
            }
        }
        if (checkAmountValue == null || "".equals(checkAmountValue)) {
            view_input_amount_layout.setBackgroundResource(R.drawable.red_input_bd);
            view_error_msg.setVisibility(View.VISIBLE);
            view_error_msg.setText("Please enter an Amount");
            submitView(true);
            return false;
        }
        clickToFormatInputAmount(checkAmountValue);
        boolean isCheckInput = checkInputAmountLogic(checkAmountValue);
        if (!isCheckInput) {
            view_input_amount_layout.setBackgroundResource(R.drawable.red_input_bd);
            submitView(true);
            if (scroll_view == null) {
                return false;
            }
            scroll_view.post(new TopUpHomeRunnable(this, 0));
            return false;
        }
        return true;
    }

    /**
     * 补全金额的小数位
     */
    private void clickToFormatInputAmount(String checkAmount) {
        // Pads the visible amount to two decimals: "100." becomes "100.00" and "100.5" becomes
        // "100.50". "100" has no dot and is left alone, while "100.55" is written back unchanged.
        if (viewAmountValue == null) {
            return;
        }
        if (checkAmount.endsWith(".")) {
            String newAmount = checkAmount + "00";
            viewAmountValue.setText(newAmount);
            return;
        }
        String[] amounts = checkAmount.split("\\.");
        if (amounts.length > 1) {
            String depositStr = amounts[1];
            String newAmount = checkAmount;
            if (depositStr.length() == 0) {
                newAmount = checkAmount + "00";
            } else if (depositStr.length() == 1) {
                newAmount = checkAmount + "0";
            }
            viewAmountValue.setText(newAmount);
        }
    }


    /**
     * 根据输入金额的范围判断数据的有效性
     *
     * @param amountValue
     */
    private boolean checkInputAmountLogic(String amountValue) {
        // Limits default to 100 and 100000 when there is no channel or a limit string is empty. A
        // NumberFormatException is recorded and stops parsing, so any value not yet parsed keeps
        // its default, inputValue included at 100. The maximum is checked first. Example: min
        // "500", max "50000" and input "20" give the minimum alert with the formatted 500 and the
        // channel's show name.
        double inputValue = 100.0;

        String monAmount11 = "";
        String channelCode = "";
        double minAmount = 100.0;
        double maxAmount = 100000.0;

        try {
            if (mCurrentSelectChannel != null) {
                String maxAmountStr = mCurrentSelectChannel.getMaxAmount();
                String minAmountStr = mCurrentSelectChannel.getMinAmount();
                monAmount11 = mCurrentSelectChannel.getShowName();
                channelCode = mCurrentSelectChannel.getChannelCode();
                if (!TextUtils.isEmpty(maxAmountStr)) {
                    maxAmount = Double.parseDouble(maxAmountStr);
                }
                if (!TextUtils.isEmpty(minAmountStr)) {
                    minAmount = Double.parseDouble(minAmountStr);
                }
            }

            inputValue = Double.parseDouble(amountValue);
        } catch (NumberFormatException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Without the error view the amount is treated as invalid.
        if (view_error_msg == null) {
            return false;
        }
        if (inputValue > maxAmount) {
            view_error_msg.setVisibility(View.VISIBLE);
            String deMaxAmount = StringUtil.decimalFormat("" + maxAmount).toString();
            view_error_msg.setText(String.format(getAppSource().getString(R.string.tv_deposit_max_alert), monAmount11, deMaxAmount));
            AnalyticsTracker.getInstance().trackEvent("deposit_parameter", "deposit", "click", "amount:" + checkAmountValue + ", channel:" + channelCode + ",reason:" + "max limit " + deMaxAmount, null);
            return false;
        }

        if (inputValue < minAmount) {
            view_error_msg.setVisibility(View.VISIBLE);
            String deMinAmount = StringUtil.decimalFormat("" + minAmount).toString();
            view_error_msg.setText(String.format(getAppSource().getString(R.string.tv_deposit_min_alert), monAmount11, deMinAmount));
            AnalyticsTracker.getInstance().trackEvent("deposit_parameter", "deposit", "click", "amount:" + checkAmountValue + ", channel:" + channelCode + ",reason:" + "min limit " + deMinAmount, null);
            return false;
        }

        return true;

    }


    /**
     * 跳转拼接参数（开户，充值，一键充值）
     *
     * @param depositType
     * @param channelCode
     * @param mobile
     */
    private void depositClickLogic(String depositType, String channelCode, String mobile) {
        // Clears the error state, opens the app dialog or the redirect dialog, records the amount
        // and sends the create-order request. A channel with check-UPI flag "1" opens the install
        // dialog and arms the guard at 60000 ms, unless the processing dialog is already showing.
        // Other channels show the processing dialog with the redirect title. selectAppBean is
        // cleared whenever a dialog is opened here, so the app is picked again for this order.
        view_error_msg.setVisibility(View.GONE);
        // Theme setting 1 picks the normal input background; every other value picks the light
        // one.
        if (AppUtil.getThemeSetting() == 1) {
            view_input_amount_layout.setBackgroundResource(R.drawable.select_defu_shape_new);
        } else {
            view_input_amount_layout.setBackgroundResource(R.drawable.select_edit_shape_new_light);
        }
        if (mCurrentSelectChannel != null) {
            if (TextUtils.isEmpty(channelCode)) {
                channelCode = mCurrentSelectChannel.getChannelCode();
            }
            AnalyticsTracker.getInstance().trackEvent("create_order", "deposit", "click", "CheckUpiAppFlag:" + mCurrentSelectChannel.getCheckUpiAppFlag(), null);
        }
        if (mCurrentSelectChannel != null && "1".equals(mCurrentSelectChannel.getCheckUpiAppFlag())) {
            //显示检验dialog
            if (processingDialog == null || !processingDialog.isShowing()) {
                selectAppBean = null;
                deepCountLinkTime = 1000 * 60;
                showInstallDialog();
            }
        } else {
            selectAppBean = null;
            showCreateOrderProcessingDialog(getString(R.string.tv_redirecting_to_cashier));
        }
        isShowResultView = true;
        isShowLoading = true;
        AnalyticsTracker.getInstance().trackEvent("create_order", "deposit", "request", "amount:" + checkAmountValue + ", channel:" + depositType + ", channel code:" + channelCode, null);
        // Stored before the request so that checkLastDepositAmount can spot the same amount being
        // submitted again.
        lastDepositAmount = viewAmountValue.getText().toString().trim().replace(",", "").replace("₹", "");
        createOrder(depositType, channelCode, mobile, mCurrentSelectChannel != null ? mCurrentSelectChannel.getCheckUpiAppFlag() : "");
        // The buttons are enabled again as soon as the request is sent, not when the reply
        // arrives.
        submitView(true);
    }


    /**
     * 创建订单
     *
     * @param depositType
     * @param channelCode
     * @param mobile
     */
    public void createOrder(String depositType, String channelCode, String mobile, String checkUpiAppFlag) {
        // Sends checkAmountValue and the fixed mDepositType instead of reading the input again, so
        // it relies on a validation method having set checkAmountValue first; the reply reaches
        // OrderCreateListener.
        new UIViewTopUpDataPresenter().CreateOrder(checkAmountValue, mDepositType, depositType, channelCode, mobile, new OrderCreateListener(this));
    }

    /**
     * 页面返回结果处理
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When GradientColorParser's stopCount is -1, every result is ignored. Requests 257, 146
        // with 147 and 148 with 149 are payment returns that log and then check the current order
        // again; 148 is the code toWebView uses for the web view. Requests 544 and 545 with
        // RESULT_OK come back from login and submit again, 545 as a try click.
        super.onActivityResult(requestCode, resultCode, data);
        if (GradientColorParser.getInstance().stopCount == -1) {
            return;
        }
        // Marks a result as being handled until an order reply resets the flag.
        isLoading = true;
        if (requestCode == 257) {
            if (data != null) {
                // The payment SDK returns its message and raw response as extras; ptmBackToString
                // only logs them, and the order check below decides the outcome.
                String msgPaytm = data.getStringExtra("nativeSdkForMerchantMessage");
                String resPaytm = data.getStringExtra("response");
                ptmBackToString(resPaytm, msgPaytm);
            } else {
                AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", depositBuriedContent + ", back data is null", null);
            }
            requestOrderId();
            return;
        }
        // Requests 146 and 148 only count with results 147 and 149; any other result code for them
        // falls through and is ignored.
        if (requestCode == 146 && resultCode == 147) {
            AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", depositBuriedContent, null);
            requestOrderId();
            return;
        }
        if (requestCode == 148 && resultCode == 149) {
            AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", depositBuriedContent, null);
            requestOrderId();
            return;
        }

        if ((requestCode == 544 || requestCode == 545)
                && resultCode == RESULT_OK) {
            if (mCurrentSelectChannel == null) {
                reqPayChannel();
                return;
            }
            String amountValue = viewAmountValue.getText().toString().trim();

            amountValue = amountValue.replace(",", "").replace("₹", "");
            EventTracker.track("deposit_request", "deposit", "request", mCurrentSelectChannel != null ? "amount:" + amountValue + ", channel:" + mCurrentSelectChannel.getChannelCode() : "amount:" + amountValue + ", channel:is null", null);
            // The login may have changed, so the submit and login views are refreshed before
            // submitting again.
            checkViewSubmitLogin();
            if (requestCode == 545) {
                submitClickLogic(true);
            } else {
                submitClickLogic(false);
            }
        }
    }

    private void ptmBackToString(String response, String message) {
        if (!TextUtils.isEmpty(response)) {
            try {
                // A response that parses to null is sent into the catch branch on purpose, so only
                // a usable response is logged in raw form; any other case logs
                // depositBuriedContent and records the exception.
                if (JsonUtils.fromJson(response, PaytmResponseBean.class) == null) {
                    throw new ClassCastException();
                }
                AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", response + " " + message, null);
            } catch (Exception e) {
                AppUtil.recordException(e);
                AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", depositBuriedContent, null);
            }
        } else {
            AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", depositBuriedContent + ", msg:" + message, null);
        }
    }

    /**
     * 界面点击处理
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Dispatches by view id. Most actions ignore a second tap within ButtonUtils'
        // fast-double-click window. Every path, early returns included, reports the click to
        // ThinkingDataAutoTrackHelper exactly once.
        int vId = v.getId();
        if (vId == R.id.view_back || vId == R.id.view_back_text) {
            onBackPressed();
        } else if (vId == R.id.view_clear) {// edittext清空
            if (ButtonUtils.isFastDoubleClick(R.id.view_clear)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // Clearing the text also clears the preset highlight and hides the clear icon.
            viewAmountValue.setText("");
            viewAmountValue.setHint("Amount");
            topUpItemAdapter.setSelectedPosition(-1);
            viewClear.setVisibility(View.GONE);
        } else if (vId == R.id.view_submit) {
            if (ButtonUtils.isFastDoubleClick(R.id.view_submit)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            submitClickLogic(false);

        } else if (vId == R.id.view_try) {
            if (ButtonUtils.isFastDoubleClick(R.id.view_try)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // The try path disables the buttons first, validates with checkDepositLogic whatever
            // the channel's flag is, shows loading and goes straight to continueClickCall with the
            // try flag.
            isTryClick = true;
            submitView(false);
            if (!checkDepositLogic()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            showLoadingWithView(layout_container);
            continueClickCall("", "", true);

        } else if (vId == R.id.view_retryn_now) {
            if (ButtonUtils.isFastDoubleClick(R.id.view_retryn_now)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            requestChannelList();
            reqUserMobile();
        } else if (vId == R.id.linear_arrow) {
            // The arrow's rotation holds the expand state: 0 means collapsed and 180 expanded.
            // Example with five channels: expanding shows all five and reports items 3 and 4 as
            // inserted, and collapsing keeps the first three and reports the same two as removed.
            if (iv_close_list.getRotation() == 0) {
                tv_close.setText(getResources().getString(R.string.tv_close));
                iv_close_list.setRotation(180);
                if (mShowTypeList.size() < mPayTypeTotalList.size()) {
                    int start = mShowTypeList.size();
                    int end = mPayTypeTotalList.size();
                    mShowTypeList.clear();
                    mShowTypeList.addAll(mPayTypeTotalList);
                    mPayTypeAdapter.notifyItemRangeInserted(start, end - start);
                }
            } else {
                tv_close.setText(getResources().getString(R.string.tv_view_all));
                iv_close_list.setRotation(0);
                int start = mShowTypeList.size();
                // Collapses only when more than three entries are shown and the shown list is the
                // full list.
                if (start > 3 && mPayTypeTotalList.size() == start) {
                    mShowTypeList.clear();
                    mShowTypeList.addAll(mPayTypeTotalList.subList(0, 3));
                    mPayTypeAdapter.notifyItemRangeRemoved(3, start - 3);
                }
            }
        } else if (vId == R.id.view_deposit_not_login) {
            if (ButtonUtils.isFastDoubleClick(vId)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // The amount is validated before the login screen opens; after login, request 544 with
            // RESULT_OK submits it from onActivityResult.
            if (!checkIsValidParam()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            String channelCode = "is null";
            if (mCurrentSelectChannel != null) {
                channelCode = mCurrentSelectChannel.getChannelCode();

            }
            String amountValue = viewAmountValue.getText().toString().trim();
            amountValue = amountValue.replace(",", "").replace("₹", "");
            AnalyticsTracker.getInstance().trackEvent("toLogin", "deposit", "click", "india deposit login, amount:" + amountValue + ", channel:" + channelCode, null);
            Bundle bundle = new Bundle();
            bundle.putString("depositAction", "depositAction");
            intentToLoginOrRegisterForResult(bundle, 544);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a touch down, the keyboard is hidden and the amount field loses focus when
        // isShouldHideInput accepts the focused view and event, and the down event then takes the
        // normal dispatch. Other events go straight to the window and fall back to onTouchEvent
        // when nothing consumes them.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (isShouldHideInput(currentFocus, event)) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    if (viewAmountValue != null) {
                        viewAmountValue.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * 界面操作回调
     *
     * @param eventResultController
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController eventResultController) {
        // Runs on the main thread. Code 1 stores a chosen preset, 2000 checks the current order
        // again with fail-process loading, 3000 hides the clear icon for an empty input, 3001
        // highlights by amount, and 2006, posted by amountInputLogic, selects the preset equal to
        // the typed value.
        if (eventResultController.getEventCode() == 1) {
            if (eventResultController.getData() instanceof RechargeAmountDataBean.AmountModelBean) {
                amountModelBean = (RechargeAmountDataBean.AmountModelBean) eventResultController.getData();
            }
        } else if (eventResultController.getEventCode() == 2000) {//重新获取订单状态
            requestOrderIdById("", true);
        } else if (eventResultController.getEventCode() == 3000) {
            if (viewAmountValue.getText().toString().equals("")) {
                viewClear.setVisibility(View.GONE);
            }
        } else if (eventResultController.getEventCode() == 3001) {
            String data = (String) eventResultController.getData();
            // When StringUtil.type returns 1, the text goes through Integer.parseInt, so a text
            // such as "0500" would be stored as "500"; other texts are stored as given.
            if (StringUtil.type(data) == 1) {
                topUpItemAdapter.selectedAmount = "" + Integer.parseInt(data);
            } else {
                topUpItemAdapter.selectedAmount = data;
            }
            topUpItemAdapter.selectedPosition = -1;
            topUpItemAdapter.notifyDataSetChanged();
        } else if (eventResultController.getEventCode() == 2006) {
            String data = (String) eventResultController.getData();
            selectItemByInput(data);
        }
    }

    @Override
    public void onDestroy() {
        // Event 60001 is posted before unregistering; then the timers, the pending handler
        // callbacks and the dialogs held in fields are cancelled.
        super.onDestroy();
        EventBus.getDefault().post(new EventResultController<>(60001, new Object()));
        EventBus.getDefault().unregister(this);
        errorHandler.removeCallbacksAndMessages(null);
        cancelDeepLinkTimer();
        cancelDialogTimer();
        timeDownCancel();
        cancelInstallDialog();
        cancelProcessingDialog();
        if (upiQrCodeDialog != null) {
            upiQrCodeDialog.cancel();
        }

        if (bigQrCodeDialog != null) {
            bigQrCodeDialog.cancel();
        }
        if (openOtherAppDialog != null) {
            openOtherAppDialog.cancel();
        }


    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tips are fetched on every resume. A return from an outside browser removes the saved
        // SystemGcApp channel, a return from a started UPI app shows the complete-payment dialog,
        // and a return from the store reloads the app list.
        getDepositTips();
        if (isOpenOutSideUrl) {
            isOpenOutSideUrl = false;
            AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", depositBuriedContent, null);
            cancelLoading();
            SharePreferenceUtil.remove("SystemGcApp");
            AnalyticsManager.getInstance();
            TDAnalytics.track("web_sdk_back");
        }
        if (isIntent) {
            AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", depositBuriedContent, null);
            closeIntentLoading();
            showOpenOtherAppDialog();
            isIntent = false;
            AnalyticsManager.getInstance();
            TDAnalytics.track("web_sdk_back");
        }
        showGpBackToAppUpiListDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the intent overlay whenever the screen is no longer visible, for example when a
        // UPI app comes to the front.
        closeIntentLoading();
    }

    /**
     * 设置btn view状态
     */
    private void submitView(boolean isSubmit) {
        // true enables both the submit and the try button, and false disables both.
        if (viewSubmit != null) {
            viewSubmit.setEnabled(isSubmit);
        }
        if (viewTry != null) {
            viewTry.setEnabled(isSubmit);
        }
    }

    /**
     * 网络请求数据成功
     *
     * @param data
     * @param <T>
     */
    @Override
    public <T> void onDataResultSuccess(T data) {
        // Routes replies by bean type. A created order arms the guard for check-UPI channels,
        // builds depositBuriedContent and a PaymentRequest and hands it to depositCall. An order
        // detail goes to checkOrderResultLogic. A balance is formatted and shown through a delayed
        // TopUpHomeRunnable. A first-order reply logs the first deposit once per user.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (data instanceof RechargeCreateOrderDataBean) {
            isLoading = false;
            mCreateOrderBean = (RechargeCreateOrderDataBean) data;
            if (mCreateOrderBean == null) {
                cancelLoading();
                AnalyticsTracker.getInstance().trackEvent("create_order", "deposit", "response", "order_obj_is_null", null);
                return;
            }
            // A created order sets the 60000 ms repeat guard again and starts
            // deepLinkCountDownTimer, since depositClickLogic set the time but started no timer.
            if (mCurrentSelectChannel != null && "1".equals(mCurrentSelectChannel.getCheckUpiAppFlag())) {
                AnalyticsTracker.getInstance().trackEvent("create_order", "deposit", "response", "mCurrentSelectChannel:" + mCurrentSelectChannel.getCheckUpiAppFlag(), null);
                deepCountLinkTime = 1000 * 60;
                deepLinkCountDownTimer();
            }

            String payChannelCode = "";
            if (mCurrentSelectChannel != null) {
                payChannelCode = mCurrentSelectChannel.getChannelCode();
            }
            depositBuriedContent = "order no:" + mCreateOrderBean.getOrderid() + ",channel code:" + payChannelCode + ",pay channel:" + mCreateOrderBean.getChannel();
            try {
                AnalyticsTracker.getInstance().trackEvent("create_order", "deposit", "response", "" + mCreateOrderBean.getOrderid(), null);
            } catch (Exception e) {
                AppUtil.recordException(e);
            }
            // Marks the order's first check, so checkOrderResultLogic shows the inline view for a
            // pending status.
            mCreateOrderBean.setFirstCall(true);

            PaymentRequest paymentRequest = new PaymentRequest();
            paymentRequest.orderId = mCreateOrderBean.getOrderid();
            paymentRequest.mid = mCreateOrderBean.getMid();
            paymentRequest.txnToken = mCreateOrderBean.getTxnToken();
            paymentRequest.apiUrl = mCreateOrderBean.getApiurl();
            mCreateOrderBean.getParam();
            paymentRequest.callbackUrl = mCreateOrderBean.getCallbackurl();
            paymentRequest.channel = mCreateOrderBean.getChannel();
            paymentRequest.amount = mCreateOrderBean.getAmount();
            mCreateOrderBean.getTxnid();
            paymentRequest.openType = mCreateOrderBean.getOpenType();
            paymentRequest.openUrlType = mCreateOrderBean.getOpenUrlType();
            paymentRequest.webFlag = mCreateOrderBean.getWebFlag();
            paymentRequest.webUrl = mCreateOrderBean.getWebUrl();

            //payu
            RechargeCreateOrderDataBean.PayUPam payUParam = mCreateOrderBean.getPayUParam();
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
                // prepare runs only when getPayUParam returned a parameter block.
                paymentRequest.prepare();
            }
            // An empty server amount is replaced by the validated input, so the payment and the
            // order hold the amount that was checked. Example: an empty amount and a
            // checkAmountValue of "500" set both to "500".
            if (TextUtils.isEmpty(mCreateOrderBean.getAmount())) {
                paymentRequest.amount = checkAmountValue.replace(",", "").replace("₹", "");
                mCreateOrderBean.setAmount(paymentRequest.amount);
            }
            depositCall(mCreateOrderBean.getOpenType(), mCreateOrderBean.getChannel(), paymentRequest, isTryClick);
            NotificationPushManager.getInstance().setPendingShow(true);
        } else if (data instanceof RechargeOrderDetailDataBean) {
            cancelLoading();
            isLoading = false;
            checkOrderResultLogic((RechargeOrderDetailDataBean) data);
        } else if (data instanceof BalanceDataBean) {
            cancelLoading();
            balanceDataBean = (BalanceDataBean) data;
            sBalance = balanceDataBean.getBalance();
            AnalyticsTracker.getInstance().trackEvent("real_account_balance", "deposit", "response", "real account balance:" + sBalance, null);
            //格式化金额
            sBalance = StringUtil.decimalFormat(sBalance).toString();
            // The balance is shown through TopUpHomeRunnable mode 3 after a 500 ms delay.
            new Handler().postDelayed(new TopUpHomeRunnable(this, 3), 500);
        } else if (data instanceof CheckFirstOrderDataBean) {
            cancelLoading();
            isLoading = false;
            CheckFirstOrderDataBean checkFirstOrderDataBean = (CheckFirstOrderDataBean) data;
            String isFirst = checkFirstOrderDataBean.getIsFirst();
            // Only isFirst "1" logs the first-deposit events; the user id then saved under
            // first_deposit stops checkOrderResultLogic from posting its first-deposit task for
            // this user again.
            if ("1".equals(isFirst)) {
                AnalyticsTracker.getInstance().trackConversion(this);
                FbTrack fbTrack = FbTrack.getFbInstance();
                if (fbTrack.delegate == null) {
                    fbTrack.delegate = new FbTrack(this);
                }
                Bundle bundle = new Bundle();
                bundle.putString("fb_currency", "trade");
                bundle.putString("fb_content_type", "product");
                ((FbEventLogger) ((FbTrack) fbTrack.delegate).delegate).logEvent("first_deposit", 1.0, bundle);
                AppCommonHelper.getCompatInstance();
                AnalyticsTracker.getInstance().trackEvent("first_deposit", "deposit", "response", null, null);
                String userId = "" + MyContext.instance.getUserInfo().getUserId();
                SharePreferenceUtil.put("first_deposit", userId);
            }
        }
    }

    /**
     * 网络请求错误
     *
     * @param code
     */
    @Override
    public <T> void onDataResultFailure(T code) {
        // Any failure closes loading, both order dialogs and the dialog timer, and forgets the
        // picked app. A Throwable shows the failed toast unless it is suppressed. Strings are
        // matched by errorCode: 9000 only logs, 9002 opens the amount range dialog with the rest
        // of the text, and any other non-empty text shows the toast and logs a 9001 message.
        // Example: "errorCode:9002Max 5000" shows "Max 5000" in the dialog.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        try {
            cancelLoading();
            selectAppBean = null;
            cancelProcessingDialog();
            cancelInstallDialog();
            cancelDialogTimer();
            if (code instanceof Throwable) {
                if (!isTimeOutDialogShow) {
                    MyContext.instance.showToastMessage(getAppSource().getString(R.string.tv_failed_deposit), false);
                }
            } else if (code instanceof String) {
                String resultCode = (String) code;
                if (resultCode.contains("errorCode:9000")) {
                    AnalyticsTracker.getInstance().trackEvent("back_check_order", "deposit", "response", "failed:" + resultCode, null);
                } else if (resultCode.contains("errorCode:9002")) {
                    resultCode = resultCode.replace("errorCode:9002", "");
                    showDepositAmountRangeDialog(resultCode);
                } else if (!TextUtils.isEmpty(resultCode)) {
                    cancelLoading();
                    if (!isTimeOutDialogShow) {
                        MyContext.instance.showToastMessage(getAppSource().getString(R.string.tv_failed_deposit), false);
                    }
                    if (resultCode.contains("errorCode:9001")) {
                        String msg = resultCode.replace("errorCode:9001", "");
                        AnalyticsTracker.getInstance().trackEvent("failed_to_create_order", "deposit", "response", "failed:" + msg, null);
                    }
                }
            }
        } catch (Exception e) {
            AppUtil.recordException(e);
        }
    }

    @Override
    public void cancelLoading() {
        // Closes the base view loading, cancels the background timer and removes the overlay on
        // layout_container, in that order.
        closeViewLoading();
        timeDownCancel();
        cancelLoadingWithView(layout_container);
    }

    @Override
    public void cancelLoadingCall() {
        cancelLoading();
    }

    public void showLoadingWithView(RelativeLayout layout, boolean startTimer) {
        // With startTimer true, the reusable background timer is started again together with the
        // overlay.
        super.showLoadingWithView(layout);
        if (startTimer) {
            timeDownStart();
        }
    }

    public void closeIntentLoading() {
        if (layout_intent_loading != null) {
            layout_intent_loading.setVisibility(View.GONE);
        }
    }

    public void cancelProcessingDialog() {
        if (processingDialog != null) {
            processingDialog.cancel();
        }
    }

    public void cancelInstallDialog() {
        if (installAppDialog != null) {
            installAppDialog.cancel();
        }

    }

    /**
     * An order counts as in progress while either the install dialog or the processing dialog is
     * showing; checkOrderResultLogic opens no result page meanwhile.
     */
    public boolean isCreateOrderIng() {
        if (installAppDialog != null && installAppDialog.isShowing()) {
            return true;
        }
        return processingDialog != null && processingDialog.isShowing();
    }


    public void showCreateOrderProcessingDialog(String title) {

        // The dialog is created once and reused, with its title and animation set again on each
        // show.
        if (processingDialog == null) {
            processingDialog = new CreateOrderProcessingDialog(this);
        }
        processingDialog.setTitle(title);
        processingDialog.startAnim();
        processingDialog.showDialog();
    }

    public void showBigQrCodeDialog(String content) {
        // Empty content is ignored; the dialog is created once and reused for later codes.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (bigQrCodeDialog == null) {
            bigQrCodeDialog = new BigQrCodeDialog(this);
        }
        bigQrCodeDialog.setQRCodeContent(content);
        bigQrCodeDialog.showDialog();
    }

    public void showDepositInputMobileDialog(String depositType) {
        // Prefills the last known mobile. Submitting closes the dialog, stores the number and
        // starts depositClickLogic with it, and any dismissal enables the buttons again.
        try {
            AnalyticsTracker.getInstance().trackEvent("input_mobile_dialog", "deposit", "loadStart", null, null);
            DialogInputMobile dialogInputMobile = new DialogInputMobile(this);
            if (!TextUtils.isEmpty(phoneNumber)) {
                dialogInputMobile.setMobile(phoneNumber);
            }
            dialogInputMobile.setOnSubmitClickListener(mobile -> {
                EventTracker.track("input_mobile_dialog", "deposit", "click", null, null);
                dialogInputMobile.cancel();
                phoneNumber = mobile;
                depositClickLogic(depositType, "", mobile);
            });
            dialogInputMobile.setOnDismissListener(dialog -> submitView(true));
            dialogInputMobile.showDialog();
            AnalyticsTracker.getInstance().trackEvent("input_mobile_dialog", "deposit", "loadComplete", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDepositAmountRangeDialog(String content) {
        // Opened for errorCode 9002 replies and from handleCreateOrderError; DepositLimitCallback
        // receives the dialog's action.
        DepositAmountRangeDialog dialog = new DepositAmountRangeDialog(this);
        dialog.setContent(content);
        dialog.setOnDepositLimitCallBack(new DepositLimitCallback(this, dialog));
        dialog.showDialog();
        if (mCurrentSelectChannel != null) {
            AnalyticsTracker.getInstance().trackEvent("deposit_amount_limit_popup", "deposit_amount_limit_popup", "loadComplete", ",channel:" + mCurrentSelectChannel.getChannelCode() + ",content:" + content, null);
        }
    }

    public void showDialogCountDownTimer(long time) {
        // Zero or negative times are ignored, and a new timer replaces any timer already running.
        if (time > 0) {
            cancelDialogTimer();
            showDialogCountDownTimer = new TopUpCountDownTimer(this, time, 1);
            showDialogCountDownTimer.start();
        }
    }


    private void depositCall(String openType, String channelCode, PaymentRequest paymentRequest, boolean isTryClick) {
        // The background timer is cancelled and the channel remembered. The "cashfree_sdk" channel
        // with the OPEN_SDK open type first needs a UPI app pick through selectedUpiAppId, while
        // every other pair goes to DepositPaymentHandler.dispatchPayment. The order time status is
        // requested for every order that gets this far.
        AnalyticsTracker.getInstance().trackPage(this, "deposit_back_success");
        if (paymentRequest == null) {
            cancelLoading();
            return;
        }
        currentPayChannel = channelCode;
        timeDownCancel();
        if ("cashfree_sdk".equals(channelCode) && "OPEN_SDK".equals(openType)) {
            boolean isWebFlag = "1".equals(paymentRequest.webFlag);
            selectedUpiAppId(isWebFlag, paymentRequest, new UpiAppSelectListener(this, paymentRequest, channelCode, isTryClick));
        } else {
            mDeposit.dispatchPayment(channelCode, paymentRequest, isTryClick);
        }
        AnalyticsTracker.getInstance().trackEvent("order_time_status", "deposit", "request", "order id:" + paymentRequest.orderId, null);
        uiViewTopUpDataPresenter.reqOrderTimeStatus(paymentRequest.orderId, new androidx.emoji2.text.u_2(28));

    }

    /**
     * 获取支付通道列表
     */
    private void reqPayChannel() {
        // Needs a selected channel; with none it returns before any request. The reply goes to
        // DepositDataListener mode 0, with loading shown and no timer.
        if (uiViewTopUpDataPresenter == null) {
            uiViewTopUpDataPresenter = new UIViewTopUpDataPresenter();
        }
        if (mCurrentSelectChannel == null) {
            return;
        }
        EventTracker.track("channel_list", "deposit", "request", null, null);
        showLoadingWithView(layout_container, false);
        uiViewTopUpDataPresenter.reqPayChannel(mCurrentSelectChannel.getChannelCode(), new DepositDataListener(this, 0));
    }

    @Override
    public void depositSuccess(String deposit) {
        // Even an SDK success checks the order with the server again, and that reply decides which
        // page is shown.
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", depositBuriedContent + ", onTransactionResponse:" + deposit, null);
        requestOrderId();

    }

    @Override
    public void toActivity(Object data, String paytmMIDNo) {

    }

    public void toRazorpay() {
        EventTracker.track("open_razorpay", "deposit", "request", null, null);
    }

    @Override
    public void pageLoadComplete() {

        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", depositBuriedContent, null);

    }

    public void saveBuried(String content) {
        pageLoadComplete();
    }

    @Override
    public void dismissCall() {
        // The payment UI was closed, so the buttons are enabled again.
        submitView(true);

    }

    public void payUCallSuccess(String orderId, String status, String message) {
        // Each payUCall outcome checks the order again with fail-process loading, which starts the
        // background timer.
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", depositBuriedContent, null);
        requestOrderIdById(orderId, true);
    }

    public void payUCallFail(String orderId, String status, String failMessage) {
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", depositBuriedContent + ",failed:" + failMessage, null);
        requestOrderIdById(orderId, true);
    }

    public void payUCallError(String orderId, int errorCode, String errorMessage) {
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", depositBuriedContent + ", errormsg:" + errorMessage, null);
        requestOrderIdById(orderId, true);
    }

    public void payUCallHash(String identification, String customType, String mEditHash, Object complete) {
        AnalyticsTracker.getInstance().trackEvent("pay_u", "deposit", "response", "orderId:" + identification + ", hashName:" + customType + ", hashData:" + mEditHash, null);
        reqDepositHash(identification, customType, mEditHash, complete);
    }

    private void reqDepositHash(String identification, String customType, String mEditHash, Object complete) {
    }

    @Override
    public void cfPageLoadStart(String postURL) {
        // the cashier opens, so the redirect dialog closes, as toWebView does
        cancelProcessingDialog();

    }

    @Override
    public void cfPageLoadComplete() {


    }

    @Override
    public void cfCallFail(String orderId, String errorMessage) {
        // The fail and success callbacks check the order again by the id they receive; cfCallError
        // only logs.
        String pyasChannel = "";
        if (mCreateOrderBean != null) {
            pyasChannel = mCreateOrderBean.getChannel();
        }
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", "fail:" + errorMessage + ",orderId:" + orderId + ",pay channel:" + pyasChannel, null);
        requestOrderIdById(orderId);
    }

    @Override
    public void cfCallError(String orderId, String errorMessage) {
        String pyasChannel = "";
        if (mCreateOrderBean != null) {
            pyasChannel = mCreateOrderBean.getChannel();
        }
        AnalyticsTracker.getInstance().trackEvent("sdkpay_error", "deposit", "response", "id:" + orderId + ",channel:" + pyasChannel + ", err:cashFree:" + errorMessage, null);

    }

    @Override
    public void cfSuccess(String orderId, String successMessage) {
        String pyasChannel = "";
        if (mCreateOrderBean != null) {
            pyasChannel = mCreateOrderBean.getChannel();
        }
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", "success:" + "orderId:" + orderId + ",pay channel:" + pyasChannel, null);
        requestOrderIdById(orderId);
    }


    public void onErrorLoadingWebPage() {
        // These SDK failure callbacks log their reason with depositBuriedContent and check the
        // current order again, and that reply decides the page shown.
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", depositBuriedContent + ", onErrorLoadingWebPage", null);
        requestOrderId();
    }

    public void clientAuthenticationFailed() {
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", depositBuriedContent + ", clientAuthenticationFailed", null);
        requestOrderId();
    }

    @Override
    public void networkNotAvailable() {
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", depositBuriedContent + ", networkNotAvailable", null);
        requestOrderId();
    }

    @Override
    public void someUIErrorOccurred() {
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", depositBuriedContent + ", someUIErrorOccurred", null);
        requestOrderId();
    }

    @Override
    public void onBackPressedCancelTransaction() {
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", depositBuriedContent + ", onBackPressedCancelTransaction", null);
        requestOrderId();
    }

    @Override
    public void onTransactionCancel() {
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", depositBuriedContent + ", onTransactionCancel", null);
        requestOrderId();
    }

    @Override
    public void onException(String exception) {
        // For "param_error" the order is not checked: loading closes and the failed toast shows
        // unless suppressed. Any other exception is logged and the order checked again.
        if ("param_error".equals(exception)) {
            cancelLoading();
            if (!isTimeOutDialogShow) {
                MyContext.instance.showToastMessage(getAppSource().getString(R.string.tv_failed_deposit), false);
            }
            return;
        }
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", depositBuriedContent + ", ptm_exception:" + exception, null);
        requestOrderId();
    }

    @Override
    public void respCancellableList(List<OrderCancelBean> beans, String deChannelCode, String depositType, boolean isTryHere) {
        // A non-empty list shows the cancellable-orders dialog; an empty or null list continues
        // the submission straight away.
        if (beans != null && beans.size() > 0) {
            showCancellableDialog(beans, deChannelCode, depositType, isTryHere);
        } else {
            continueClickCall(deChannelCode, depositType, isTryHere);
        }
    }

    @Override
    public void continueClickCall(String payChannelFlag, String channelCode, boolean isTryHere) {
        // The try path always creates an order with the fixed deposit type given here. Otherwise
        // pay channel flag "1" first asks the server for channel details, and other channels
        // create an order with the given channel code.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (isTryHere) {
            depositClickLogic("paytm", "", "");
        } else {
            if ("1".equals(payChannelFlag)) {
                reqPayChannel();
            } else {
                depositClickLogic("", channelCode, "");
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A new intent while an outside browser is pending counts as the return: loading closes
        // and the flag is cleared before the intent is checked like the launch intent.
        super.onNewIntent(intent);
        if (isOpenOutSideUrl) {
            cancelLoading();
            AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", "onNewIntent", null);
        }
        isOpenOutSideUrl = false;
        isOutSideWebCall(intent, "t://ff3300d?isdeposit=");

    }

    @Override
    public void toWebView(PaymentRequest paymentRequest) {
        // Opens a URL payment by openUrlType: OUT_SIDE opens a browser and waits for onResume or
        // onNewIntent, UPI_APP offers the app list dialog, and anything else opens
        // WebViewCommonActivity for request 148. An empty apiUrl stops with the failed toast.
        String openUrlType = paymentRequest.openUrlType;
        String apiUrl = paymentRequest.apiUrl;
        String callbackUrl = paymentRequest.callbackUrl;
        String orderId = paymentRequest.orderId;
        String channelCode = mCurrentSelectChannel != null ? mCurrentSelectChannel.getChannelCode() : "";
        cancelProcessingDialog();
        if (TextUtils.isEmpty(apiUrl)) {
            cancelLoading();
            MyContext.instance.showToastMessage(getAppSource().getString(R.string.tv_failed_deposit), false);
            AnalyticsTracker.getInstance().trackEvent("deposit", "deposit", "click", "url empty", null);
            return;
        }
        if ("OUT_SIDE".equals(openUrlType)) {
            cancelInstallDialog();
            isOpenOutSideUrl = true;
            if (browserOpenUtils == null) {
                browserOpenUtils = new BrowserLauncher();
            }
            browserOpenUtils.openUrl(this, apiUrl);
            AnalyticsTracker.getInstance().trackEvent("pay_url", "pay_web", "loadStart", depositBuriedContent + ",url:" + apiUrl, null);
            // The channel saved under SystemGcApp is removed again in onResume once the browser
            // returns.
            SharePreferenceUtil.put("SystemGcApp", currentPayChannel);
        } else if ("UPI_APP".equals(openUrlType)) {
            showAppListDialog(apiUrl, mCreateOrderBean, new AppOpenFailureCallback(this, apiUrl));
        } else {
            cancelInstallDialog();
            Intent intent = new Intent(this, WebViewCommonActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("web_load_type", "web_get");
            bundle.putString("url", apiUrl);
            bundle.putString("title", "Deposit");
            bundle.putString("deposit_channel_type", "Dokypay");
            bundle.putString("myepay_call_back_url", callbackUrl);
            bundle.putString("currentDepositPayChannel", currentPayChannel);
            bundle.putString("deposit_order_no", orderId);
            bundle.putString("deposit_channel_type_code", channelCode);
            intent.putExtras(bundle);
            // onActivityResult treats request 148 with result 149 as the web view's return and
            // checks the order again.
            startAppActivityForResult(intent, 148);
        }
    }

    /**
     * 底部listview改变
     *
     * @param payChannelDatas
     */
    private void setPayChannelDatas(List<DepositPayChannelTypeBean> payChannelDatas) {
        // Rebuilds the channel list from a server reply. It sets icons by channel code and theme,
        // shows the problem layout when any channel has try flag "1", shows the first three
        // channels with the arrow when there are more, and selects the first channel. Selecting it
        // shows its notice, applies its limits to the presets and resets the list to collapsed.
        // Example: five channels show three, with the arrow visible.
        StringBuilder channelCodes = new StringBuilder("channel:");
        mShowTypeList.clear();
        mPayTypeTotalList.clear();
        mPayTypeTotalList.addAll(payChannelDatas);
        if (layoutChargeProblem != null) {
            layoutChargeProblem.setVisibility(View.GONE);
        }
        for (DepositPayChannelTypeBean countryPayChannelResult : mPayTypeTotalList) {
            if (countryPayChannelResult != null) {
                // Theme setting 2 picks the light icons. Three fixed codes and any code containing
                // "payu" get icons, and other channels keep the image they arrived with.
                int resUpiId = AppUtil.getThemeSetting() == 2 ? R.mipmap.upi_icon_light : R.mipmap.upi_icon;
                int resPayu = AppUtil.getThemeSetting() == 2 ? R.mipmap.icon_payu_pro_light : R.mipmap.icon_payu_pro;
                if ("Paytm".equals(countryPayChannelResult.getChannelCode())) {
                    countryPayChannelResult.setImgId(R.mipmap.paytm_icon);
                } else if ("UPI".equals(countryPayChannelResult.getChannelCode())) {
                    countryPayChannelResult.setImgId(resUpiId);
                } else if ("Netbanking".equals(countryPayChannelResult.getChannelCode())) {
                    countryPayChannelResult.setImgId(R.mipmap.net_icon);
                } else if (!TextUtils.isEmpty(countryPayChannelResult.getChannelCode()) && countryPayChannelResult.getChannelCode().contains("payu")) {
                    countryPayChannelResult.setImgId(resPayu);
                }
                if ("1".equals(countryPayChannelResult.getTryFlag())) {
                    if (layoutChargeProblem != null) {
                        layoutChargeProblem.setVisibility(View.VISIBLE);
                    }
                }
                channelCodes.append(countryPayChannelResult.getChannelCode()).append(",");
            }

        }
        if (mPayTypeTotalList.size() > 3) {
            linearArrow.setVisibility(View.VISIBLE);
            for (int i = 0; i < 3; i++) {
                mShowTypeList.add(mPayTypeTotalList.get(i));
            }
        } else {
            mShowTypeList.addAll(payChannelDatas);
            linearArrow.setVisibility(View.GONE);
        }
        // The first channel is marked selected and becomes mCurrentSelectChannel; the other beans
        // keep whatever selection flag they arrived with.
        if (mPayTypeTotalList.size() > 0) {
            mPayTypeTotalList.get(0).setSeleccted(true);
            mCurrentSelectChannel = mPayTypeTotalList.get(0);
            if (mCurrentSelectChannel != null) {
                needNoticeView(mCurrentSelectChannel.getDepositTitle(), mCurrentSelectChannel.getDepositNotice());
            }
            // A new channel can bring new limits, so the default preset is worked out again.
            if (rechargeAmountDataBean != null && rechargeAmountDataBean.getAmountModelBeanList() != null) {
                int selectIndex = updateAmountClickStatus();
                if (selectIndex >= 0) {
                    defaultAmountLogic(selectIndex);
                }
            }
        }
        // The label and arrow are reset to the collapsed state to match the three-item list.
        String textClose = getResources().getString(R.string.tv_view_all);
        CharSequence dataText = tv_close.getText();
        if (!TextUtils.isEmpty(dataText)) {
            if (!dataText.equals(textClose)) {
                tv_close.setText(textClose);
                iv_close_list.setRotation(0);
            }
        } else {
            tv_close.setText(textClose);
            iv_close_list.setRotation(0);
        }
        mPayTypeAdapter.notifyDataSetChanged();
        channelCodes.append("page_status:success");
        // Applies the channel's limits to the grid data and redraws the grid.
        checkDepositAdapterAndInput();
        AnalyticsTracker.getInstance().trackEvent("deposit_page", "deposit", "loadComplete", channelCodes.toString(), null);
    }

    public boolean checkIsValidParam() {
        // Runs the same validation the submit path would pick; used before a logged-out user is
        // sent to login.
        String payChannelFlag = "";
        if (mCurrentSelectChannel != null) {
            payChannelFlag = mCurrentSelectChannel.getPayChannelFlag();
        }
        if ("1".equals(payChannelFlag)) {
            return checkPayChannel();
        } else {
            return checkDepositLogic();
        }
    }

    /**
     * @param amount 跟currentInput 自动选择
     */
    private int selectItemByInput(String amount) {
        // Highlights the first clickable preset numerically equal to amount and returns its index,
        // so "500.00" matches the preset "500". Presets marked unClick are skipped; with no match
        // or an empty text, the highlight is cleared and -1 returned.
        if (TextUtils.isEmpty(amount)) {
            topUpItemAdapter.setSelectedPosition(-1);
            return -1;
        }
        for (int i = 0; i < topUpItemAdapter.getData().size(); i++) {
            RechargeAmountDataBean.AmountModelBean amountModelBean = (RechargeAmountDataBean.AmountModelBean) topUpItemAdapter.getItem(i);
            double item = Double.parseDouble(amountModelBean.getAmount());
            if (item == Double.parseDouble(amount)) {
                if (!amountModelBean.isUnClick()) {
                    topUpItemAdapter.setSelectedPosition(i);
                    return i;
                }

            }
        }
        topUpItemAdapter.setSelectedPosition(-1);
        return -1;
    }

    public void checkDepositAdapterAndInput() {
        //更新adapter
        updateDepositItemList();
        if (topUpItemAdapter != null) {
            topUpItemAdapter.notifyDataSetChanged();
        }
    }

    public void updateDepositItemList() {
        // Builds fresh copies of the presets so that the edge items show the channel's exact
        // limits, and marks items outside the two edges unClick. Example: presets 100, 500, 1000,
        // 5000 and 10000 with limits 300 and 8000 give edge indexes 0 and 4, so the grid shows
        // 300, 500, 1000, 5000 and 8000, all clickable.
        if (rechargeAmountDataBean == null) {
            return;
        }
        if (mCurrentSelectChannel == null) {
            return;
        }
        List<RechargeAmountDataBean.AmountModelBean> amountModelBeanList = rechargeAmountDataBean.getAmountModelBeanList();
        double minAmount = 0;
        double maxAmount = 0;
        String minAmountStr = mCurrentSelectChannel.getMinAmount();
        String maxAmountStr = mCurrentSelectChannel.getMaxAmount();
        if (!TextUtils.isEmpty(minAmountStr)) {
            minAmount = Double.parseDouble(minAmountStr);
        }
        if (!TextUtils.isEmpty(maxAmountStr)) {
            maxAmount = Double.parseDouble(maxAmountStr);
        }
        int itemBeforeMinValue = 0;
        int itemAfterMaxValue = amountModelBeanList.size() - 1;
        for (int i = 0; i < amountModelBeanList.size(); i++) {
            RechargeAmountDataBean.AmountModelBean modelBean = amountModelBeanList.get(i);
            String amountStr = modelBean.getAmount();
            if (TextUtils.isEmpty(amountStr)) {
                continue;
            }
            double amountValue = Double.parseDouble(amountStr);
            if (minAmount == amountValue) {
                itemBeforeMinValue = i;
                break;
            } else if (minAmount < amountValue) {
                if (i == 0) {
                    itemBeforeMinValue = i;
                } else {
                    itemBeforeMinValue = i - 1;
                }
                break;

            }
        }

        // The scan stops at index 1, so index 0 is never checked against the maximum. A preset
        // equal to the maximum does not end the scan, but the next smaller preset sets the same
        // index again.
        for (int i = amountModelBeanList.size() - 1; i > 0; i--) {
            RechargeAmountDataBean.AmountModelBean modelBean = amountModelBeanList.get(i);
            String amountStr = modelBean.getAmount();
            if (TextUtils.isEmpty(amountStr)) {
                continue;
            }
            double amountValue = Double.parseDouble(amountStr);
            if (maxAmount == amountValue) {
                itemAfterMaxValue = i;
            } else if (maxAmount > amountValue) {
                if (i == amountModelBeanList.size() - 1) {
                    itemAfterMaxValue = i;
                } else {
                    itemAfterMaxValue = i + 1;
                }
                break;
            }

        }

        List<RechargeAmountDataBean.AmountModelBean> rechargeAmounts = new ArrayList<>();
        for (int i = 0; i < amountModelBeanList.size(); i++) {
            RechargeAmountDataBean.AmountModelBean amountModelBean = amountModelBeanList.get(i);
            RechargeAmountDataBean amountDataBean = new RechargeAmountDataBean();
            RechargeAmountDataBean.AmountModelBean modelBean = amountDataBean.new AmountModelBean();
            modelBean.setAmount(amountModelBean.getAmount());
            modelBean.setUnClick(amountModelBean.isUnClick());
            if (i < itemBeforeMinValue) {
                modelBean.setUnClick(true);
            } else if (i > itemAfterMaxValue) {
                modelBean.setUnClick(true);
            } else {
                modelBean.setUnClick(false);
            }

            // When the minimum differs from the original amount and the adapter's highlight is on
            // position 0, the highlight is cleared.
            if (i == itemBeforeMinValue) {
                String item11 = new BigDecimal(minAmount).stripTrailingZeros().toPlainString();
                if (!item11.equals(amountModelBean.getAmount())) {
                    if (topUpItemAdapter.selectedPosition == 0) {
                        topUpItemAdapter.setSelectedPosition(-1);
                    }
                }
                modelBean.setAmount(item11);
                modelBean.setUnClick(false);
            }

            if (i == itemAfterMaxValue) {
                String item11 = new BigDecimal(maxAmount).stripTrailingZeros().toPlainString();
                modelBean.setAmount(item11);
                modelBean.setUnClick(false);
            }

            rechargeAmounts.add(modelBean);
        }

        topUpItemAdapter.updateData(rechargeAmounts);
    }

    private int updateAmountClickStatus() {
        // Marks, in place on the shared beans, which presets fall inside the channel's limits and
        // returns the first such index. It returns 0 when the channel or the list is missing and
        // -1 when nothing fits; empty limit strings count as 0. Example: limits 300 and 8000 over
        // 100, 500 and 1000 mark 100 unClick and return 1.
        if (mCurrentSelectChannel == null) {
            return 0;
        }
        if (rechargeAmountDataBean == null) {
            return 0;
        }
        List<RechargeAmountDataBean.AmountModelBean> amountModelBeanList = rechargeAmountDataBean.getAmountModelBeanList();
        if (amountModelBeanList == null || amountModelBeanList.size() <= 0) {
            return 0;
        }
        double minAmount = 0;
        double maxAmount = 0;
        int firstIndex = -1;
        String minAmountStr = mCurrentSelectChannel.getMinAmount();
        String maxAmountStr = mCurrentSelectChannel.getMaxAmount();
        if (!TextUtils.isEmpty(minAmountStr)) {
            minAmount = Double.parseDouble(minAmountStr);
        }
        if (!TextUtils.isEmpty(maxAmountStr)) {
            maxAmount = Double.parseDouble(maxAmountStr);
        }
        for (int i = 0; i < amountModelBeanList.size(); i++) {
            RechargeAmountDataBean.AmountModelBean modelBean = amountModelBeanList.get(i);
            String amountStr = modelBean.getAmount();
            if (TextUtils.isEmpty(amountStr)) {
                continue;
            }
            double amountValue = Double.parseDouble(amountStr);
            if (amountValue >= minAmount && amountValue <= maxAmount) {
                modelBean.setUnClick(false);
                if (firstIndex == -1) {
                    firstIndex = i;
                }
            } else {
                modelBean.setUnClick(true);
            }
        }
        return firstIndex;
    }

    @Override
    public void onBackPressed() {
        // Back first closes a visible inline result view, and finishes the activity only when none
        // is showing.
        if (problemView != null && problemView.getVisibility() == View.VISIBLE) {
            problemView.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    public void toWriteUpiActivity(String depositType, String channelCode) {
        // Does no validation itself: it sends the checkAmountValue left by the earlier validation,
        // starts loading with the timer and opens InputUpiActivity through launcher with the
        // amount, channel code, pay channel and saved upiId; its result goes to
        // DepositDataListener mode 4.
        view_error_msg.setVisibility(View.GONE);
        if (AppUtil.getThemeSetting() == 1) {
            view_input_amount_layout.setBackgroundResource(R.drawable.select_defu_shape_new);
        } else {
            view_input_amount_layout.setBackgroundResource(R.drawable.select_edit_shape_new_light);
        }
        showLoadingWithView(layout_container, true);

        if (mCurrentSelectChannel != null) {
            if (TextUtils.isEmpty(channelCode)) {
                channelCode = mCurrentSelectChannel.getChannelCode();
            }
        }
        AnalyticsTracker.getInstance().trackEvent("create_order", "deposit", "request", "amount:" + checkAmountValue + ", channel:" + depositType + ", channel code:" + channelCode, null);
        submitView(true);
        Intent intent = new Intent();
        intent.putExtra("amountValue", checkAmountValue);
        intent.putExtra("channelCode", mCurrentSelectChannel.getChannelCode());
        intent.putExtra("payChannel", depositType);
        intent.putExtra("upiId", upiId);
        intent.setClass(this, InputUpiActivity.class);
        AnalyticsTracker.getInstance().trackEvent("intent_to_complete_upi", "deposit", "click", null, null);
        launcher.launch(intent);

    }

    @Override
    public void toPTM() {
        EventTracker.track("open_ptm", "deposit", "request", null, null);
        // the cashier opens, so the redirect dialog closes, as toWebView does
        cancelProcessingDialog();

    }

    /**
     * 获取已安装的UPI应用
     */
    public void getInstallAppList() {
        // The app last used for a successful deposit goes first, then the six defaults without it,
        // as four index-aligned lists on upiCheckUtils. Cached app beans are delivered at once;
        // otherwise a UpiAppQueryTask runs on the io scheduler and reports on the main thread.
        // Example: when the saved id is the third default, the order is third, first, second,
        // fourth, fifth, sixth.
        long pt = System.currentTimeMillis();
        EventTracker.track("start_check_upi_app", "deposit", "request", null, null);
        if (upiCheckUtils == null) {
            upiCheckUtils = new UpiState();
        }
        // A changed host makes the cached beans out of date, so they are cleared and the next
        // check queries the apps again.
        if (!TextUtils.isEmpty(currentUpiHost) && !currentUpiHost.equals(upiCheckUtils.defaultUpiUrl)) {
            upiCheckUtils.defaultUpiUrl = currentUpiHost;
            upiCheckUtils.appBeans.clear();
        }
        String preferAppId = (String) SharePreferenceUtil.get("LAST_USED_UPI_APP_ID", "");
        //优先选择app logic
        String[] defaultAppIds = DepositAppConstants.APP_IDS;
        this.upiPriorityAppsId.clear();
        this.upiPriorityAppsIcon.clear();
        if (!TextUtils.isEmpty(preferAppId)) {
            this.upiPriorityAppsId.add(preferAppId);
            // An id that is not among the six defaults gets icon -1 and empty class names from the
            // lookups.
            this.upiPriorityAppsIcon.add(getAppIconById(preferAppId));
            this.upiPriorityAppsClassName.add(getAppClassNameById(preferAppId));
            this.upiPriorityAppsTargetClassName.add(getAppTargetClassName(preferAppId));
        }

        for (int i = 0; i < 6; i++) {
            String defaultAppId = defaultAppIds[i];
            if (!defaultAppId.equals(preferAppId)) {
                this.upiPriorityAppsId.add(defaultAppId);
                this.upiPriorityAppsIcon.add(DepositAppConstants.SOURCE_IDS[i]);
                this.upiPriorityAppsClassName.add(DepositAppConstants.CLASS_NAMES[i]);
                this.upiPriorityAppsTargetClassName.add(DepositAppConstants.TARGET_CLASS_NAMES[i]);
            }
        }
        upiCheckUtils.packageNames = upiPriorityAppsId;
        upiCheckUtils.sourceIcons = upiPriorityAppsIcon;
        upiCheckUtils.labelTexts = upiPriorityAppsClassName;
        upiCheckUtils.upiUrl = upiPriorityAppsTargetClassName;

        UpiAppListLoader upiAppListLoader = new UpiAppListLoader(this, pt, preferAppId);
        ArrayList installApps = upiCheckUtils.appBeans;
        try {
            if (installApps.size() > 0) {
                upiAppListLoader.onUpiAppsLoaded(installApps);
            } else {
                if (TextUtils.isEmpty(upiCheckUtils.defaultUpiUrl)) {
                    upiCheckUtils.defaultUpiUrl = "upi://pay";
                }
                // 异步查询已安装的UPI应用，主线程回调结果
                UpiAppQueryTask queryTask = new UpiAppQueryTask(upiCheckUtils, this, 28, false);
                AsyncSource appSource = new CallableSource(queryTask, 0)
                        .subscribeOn(BackgroundSchedulers.io)
                        .observeOn(AndroidSchedulers.mainThread());
                AnalyticsTracker resultHandler = new AnalyticsTracker(upiCheckUtils, upiAppListLoader, 27);
                appSource.subscribe(new ConsumerObserver(resultHandler));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            upiAppListLoader.onUpiAppsLoaded(new ArrayList<>());
        }
        UpiAppManager upiAppManager = UpiAppManager.getInstance();
        AnalyticsTracker.getInstance().trackEvent("preCheckInstallPayApp", "upi_check", "request", null, null);
        // UpiAppManager is also asked to load the apps, with no callback passed here.
        upiAppManager.loadApps(this, null);
    }



    public void showUpiQrCodeDialog() {
        // Last step of the launch chain. The dialog is created before the order check, and
        // selectAppBean must be set, since its display name fills the title.
        closeIntentLoading();
        launchPath = 5;
        if (upiQrCodeDialog == null) {
            upiQrCodeDialog = new UpiQrCodeDialog(this);
        }
        if (mCreateOrderBean == null) {
            return;
        }
        upiQrCodeDialog.setTvTitle(String.format(getString(R.string.tv_failed_open_app_title), selectAppBean.getDisplayName()));
        String imgUrl = mCreateOrderBean.getApiurl();
        String indian = getString(R.string.tv_indian_unit);
        upiQrCodeDialog.setAmount(indian + mCreateOrderBean.getAmount());
        // The order's apiUrl serves both as the QR content and as the value UpiQrCodeClickListener
        // receives.
        upiQrCodeDialog.setQRCodeContent(imgUrl);
        upiQrCodeDialog.setClickListener(new UpiQrCodeClickListener(this, imgUrl));
        upiQrCodeDialog.showDialog();
    }

    /**
     * Starts the app's launch intent with the pay URL as data (launchPath 4). With no launch
     * intent, or on any error, the QR dialog opens instead.
     */
    public void forceIntentToOtherApp() {
        String targetClassName = "";
        // apiUrl here holds the launch intent's scheme for the logs, and stays "no" when no intent
        // was found.
        String apiUrl = "no";
        Intent intent = null;
        try {
            intent = getPackageManager().getLaunchIntentForPackage(selectAppBean.getAppId());
            if (intent != null) {
                apiUrl = intent.getScheme();
                intent.setData(Uri.parse(mCreateOrderBean.getApiurl()));
                startActivity(intent);
                isIntent = true;
                launchPath = 4;
                ComponentName componentName = intent.getComponent();
                String className = componentName != null ? componentName.getClassName() : "";
                AnalyticsTracker.getInstance().trackEvent("mandatoryToUpiApp", "deposit", "click", "appCount:" + upiAppCount + ";name:" + selectAppBean.getDisplayName() + ";"
                        + "packageId:" + selectAppBean.getAppId() + ";" + "openType:" + isIntent + ";class:" + className + ";scheme:" + apiUrl, null);
            } else {
                showUpiQrCodeDialog();
                AnalyticsTracker.getInstance().trackEvent("mandatoryToUpiApp", "deposit", "click", "appCount:" + upiAppCount + ";name:" + selectAppBean.getDisplayName() + ";"
                        + "packageId:" + selectAppBean.getAppId() + ";" + "openType:" + isIntent + ";url:" + mCreateOrderBean.getApiurl() + ";forceFail", null);
            }

        } catch (Exception e) {
            if (intent != null) {
                ComponentName componentName = intent.getComponent();
                if (componentName != null) {
                    targetClassName = componentName.getClassName();
                }
            }
            AnalyticsTracker.getInstance().trackEvent("mandatoryToUpiApp", "deposit", "click", "appCount:" + upiAppCount + ";name:" + selectAppBean.getDisplayName() + ";"
                    + "packageId:" + selectAppBean.getAppId() + ";" + "openType:" + isIntent + ",error" + ":className:" + targetClassName + ";scheme:" + apiUrl, null);
            showUpiQrCodeDialog();
        }
    }

    /**
     * payAppName carries the launchPath, for example the app name plus "_1" when the resolved
     * activity opened.
     */
    public void uploadAppInfo() {
        // Needs both an order and a picked app. Example: an app shown as "Pay" that was opened by
        // launch path 3 is sent as "Pay_3".
        if (mCreateOrderBean == null) {
            return;
        }
        if (selectAppBean == null) {
            return;
        }
        UIViewTopUpDataPresenter uiViewTopUpPresenter = new UIViewTopUpDataPresenter();
        HashMap commonParamsMap = MyContext.getCommonParams();
        commonParamsMap.put("orderNo", mCreateOrderBean.getOrderid());
        commonParamsMap.put("payAppName", selectAppBean.getDisplayName() + "_" + launchPath);
        commonParamsMap.put("payPackageName", selectAppBean.getAppId());
        uiViewTopUpPresenter.reqSaveAppInfo(commonParamsMap, new androidx.emoji2.text.u_2(29));
    }

    /**
     * The fallback order is the app's class name (launchPath 2), then the target class for one
     * hard-coded package (launchPath 3), then the launch intent (launchPath 4), then the QR
     * dialog (launchPath 5).
     */
    public void intentToDetailsPageActivity() {
        try {
            // Without a picked app or an order nothing is launched. Any exception while starting
            // the class-name intent moves on to the same next step as an empty class name.
            if (selectAppBean == null) {
                return;
            }
            if (mCreateOrderBean == null) {
                return;
            }
            String appClassName = selectAppBean.getClassName();
            AnalyticsTracker.getInstance().trackEvent("toUpiAppDetailsActivity", "deposit", "click", "class:" + selectAppBean.getClassName(), null);
            if (!TextUtils.isEmpty(appClassName)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(mCreateOrderBean.getApiurl()));
                intent.setClassName(selectAppBean.getAppId(), appClassName);
                startActivity(intent);
                isIntent = true;
                launchPath = 2;
                AnalyticsTracker.getInstance().trackEvent("toUpiAppDetailsActivity", "deposit", "click", "appCount:" + upiAppCount + ";name:" + selectAppBean.getDisplayName() + ";"
                        + "packageId:" + selectAppBean.getAppId() + ";" + "openType:" + isIntent + ";class:" + selectAppBean.getClassName(), null);
            } else {
                if ("com.phonepe.app".equals(selectAppBean.getAppId())) {
                    intentToDetailsTargetActivity();
                } else {
                    forceIntentToOtherApp();
                }
            }

        } catch (Exception e) {
            if ("com.phonepe.app".equals(selectAppBean.getAppId())) {
                intentToDetailsTargetActivity();
            } else {
                forceIntentToOtherApp();
            }
        }

    }

    public void intentToDetailsTargetActivity() {
        try {
            // The intent carries FLAG_ACTIVITY_NEW_TASK; an empty target class or any failure
            // moves on to forceIntentToOtherApp.
            String targetClassName = selectAppBean.getTargetClassName();
            AnalyticsTracker.getInstance().trackEvent("toUpiAppTargetActivity", "deposit", "click", "class:" + targetClassName, null);
            if (!TextUtils.isEmpty(targetClassName)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(mCreateOrderBean.getApiurl()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClassName(selectAppBean.getAppId(), targetClassName);
                startActivity(intent);
                isIntent = true;
                launchPath = 3;
                AnalyticsTracker.getInstance().trackEvent("toUpiAppTargetActivity", "deposit", "click", "appCount:" + upiAppCount + ";name:" + selectAppBean.getDisplayName() + ";"
                        + "packageId:" + selectAppBean.getAppId() + ";" + "openType:" + isIntent + ";" + "class:" + targetClassName, null);
            } else {
                forceIntentToOtherApp();
            }
        } catch (Exception e) {
            forceIntentToOtherApp();
        }
    }


    /**
     * First it looks for the selected package among activities that handle the pay URL and starts
     * it explicitly (launchPath 1). Whatever path was taken, the order is then dropped from
     * DEPOSIT_INVALID_ORDER, the app info is uploaded and the duplicate guard is reset.
     */
    public void intentToPayApp() {
        // The intent overlay stays visible until onStop or the next onResume hides it.
        showIntentLoading();
        launchPath = -1;
        String packageName = selectAppBean.getAppId();
        String url = mCreateOrderBean.getApiurl();
        if (TextUtils.isEmpty(packageName)) {
            AnalyticsTracker.getInstance().trackEvent("toUpiApp", "deposit", "click", "appCount:" + upiAppCount + "error:user not selected upi app", null);
            return;
        }
        if (upiCheckUtils == null) {
            upiCheckUtils = new UpiState();
        }
        // 在能处理支付链接的应用中找到所选应用并直接打开
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        PackageManager packageManager = getPackageManager();
        boolean openUrl = false;
        ResolveInfo targetInfo = null;
        // Only an activity of the chosen package that resolves the pay URL is used, and it is
        // started by explicit class, so no app chooser appears.
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            if (info.activityInfo.packageName.equals(packageName)) {
                targetInfo = info;
                break;
            }
        }
        if (targetInfo != null) {
            try {
                ActivityInfo activityInfo = targetInfo.activityInfo;
                intent.setClassName(activityInfo.packageName, activityInfo.name);
                startActivity(intent);
                openUrl = true;
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        // isIntent reflects only this first step; the fallback methods set it themselves when they
        // start an activity.
        isIntent = openUrl;
        AnalyticsTracker.getInstance().trackEvent("toUpiApp", "deposit", "click", "appCount:" + upiAppCount + ";name:" + selectAppBean.getDisplayName() + ";"
                + "packageId:" + selectAppBean.getAppId() + ";" + "openType:" + isIntent + ";url:" + mCreateOrderBean.getApiurl(), null);
        if (!isIntent) {
            intentToDetailsPageActivity();
        } else {
            launchPath = 1;
        }
        //移除无效订单记录
        if (mCreateOrderBean != null) {
            SharePreferenceUtil.removeListValue("DEPOSIT_INVALID_ORDER", mCreateOrderBean.getOrderid());
        }
        // uploadAppInfo runs after the fallbacks, so the reported launchPath is the step that was
        // actually taken.
        uploadAppInfo();

        resetDeepLink();
        // This order was removed from DEPOSIT_INVALID_ORDER above, so only earlier leftovers are
        // sent again.
        updateInvalidOrders();
    }

    public void updateInvalidOrders() {
        // Sends the stored DEPOSIT_INVALID_ORDER ids in one update, and nothing when the list is
        // empty or missing; MultiPurposeCallback mode 3 gets the same list.
        List<String> dataList = SharePreferenceUtil.getDataList("DEPOSIT_INVALID_ORDER");
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        UIViewTopUpDataPresenter uiViewTopUpPresenter = new UIViewTopUpDataPresenter();
        uiViewTopUpPresenter.updateOrderStatus(dataList, new MultiPurposeCallback(dataList, 3));
    }

    public void updateOrderStatusById(String orderId) {
        // Wraps a single id in a list for the same update call; an empty id is skipped.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        ArrayList<String> orderIds = new ArrayList<>();
        orderIds.add(orderId);
        new UIViewTopUpDataPresenter().updateOrderStatus(orderIds, new MultiPurposeCallback(orderIds, 4));
    }

    private void cancelDialogTimer() {
        if (showDialogCountDownTimer != null) {
            showDialogCountDownTimer.cancel();
        }
    }

    private void cancelDeepLinkTimer() {
        if (deepLinkCountDownTimer != null) {
            deepLinkCountDownTimer.cancel();
        }
    }


    /**
     * 添加默认列表
     */
    public void addDefaultList() {
        // Replaces installAppList with the first six entries of the DepositAppConstants arrays,
        // none of them selected; the arrays are read by the same index, so each must hold at least
        // six entries.
        if (this.installAppList == null) {
            this.installAppList = new ArrayList<>();
        }
        this.installAppList.clear();
        String[] defaultAppIds = DepositAppConstants.APP_IDS;
        for (int i = 0; i < 6; i++) {
            UPIAppBean upiAppBean = new UPIAppBean();
            upiAppBean.setAppId(defaultAppIds[i]);
            upiAppBean.setSourceId(DepositAppConstants.SOURCE_IDS[i]);
            upiAppBean.setDisplayName(getString(DepositAppConstants.NAME_IDS[i]));
            upiAppBean.setClassName(DepositAppConstants.CLASS_NAMES[i]);
            upiAppBean.setTargetClassName(DepositAppConstants.TARGET_CLASS_NAMES[i]);
            upiAppBean.setSelect(false);
            this.installAppList.add(upiAppBean);
        }
    }

    public void showInstallDialog() {

        // The dialog is reused; the default apps are filled in only when no list is set, and the
        // click listener is set again on each show.
        if (installAppDialog == null) {
            installAppDialog = new InstallAppDialog(this);
        }

        if (this.installAppList == null || this.installAppList.size() == 0) {
            addDefaultList();
        }
        installAppDialog.setAppInstallList(this.installAppList);
        installAppDialog.setOnAppItemClickListener(new InstallAppItemClickListener(this));
        installAppDialog.showDialog();
    }

    public void resetDeepLink() {
        // Called after a UPI app launch or a failed order; clears the duplicate-submit guard.
        deepCountLinkTime = 0;
        lastDepositAmount = "";
    }

    public void showIntentLoading() {
        // The overlay gets a NavigationClickListener mode 2, which makes it clickable so taps on
        // it do not reach the views below.
        if (layout_intent_loading != null) {
            layout_intent_loading.setVisibility(View.VISIBLE);
            layout_intent_loading.setOnClickListener(new NavigationClickListener(2));
        }

    }

    public void showOpenOtherAppDialog() {
        // A positive resource id is used as the icon, otherwise a non-empty base64 icon; without a
        // picked app the dialog opens with its own icon and title.
        if (openOtherAppDialog == null) {
            openOtherAppDialog = new OpenOtherAppDialog(this);
        }
        if (selectAppBean != null) {
            if (selectAppBean.getSourceId() > 0) {
                openOtherAppDialog.setIcon(selectAppBean.getSourceId());
            } else {
                String base64 = selectAppBean.getBase64Icon();
                if (!TextUtils.isEmpty(base64)) {
                    openOtherAppDialog.setIcon(base64);
                }
            }
            openOtherAppDialog.setTitle(String.format(getString(R.string.tv_please_complete_the), selectAppBean.getDisplayName()));
        }
        openOtherAppDialog.setOnItemClickListener(new OpenOtherAppItemClickListener(this));
        openOtherAppDialog.showDialog();
    }

    private void timeDownStart() {
        // The timer is created once and started again on each call; any exception is ignored.
        try {
            if (mBackGroundDownTimer == null) {
                mBackGroundDownTimer = new TopUpCountDownTimer(this);
            }
            mBackGroundDownTimer.start();
        } catch (Exception exception) {
        }

    }

    private void timeDownCancel() {
        if (mBackGroundDownTimer != null) {
            mBackGroundDownTimer.cancel();
        }
    }

    private void showGpBackToAppUpiListDialog() {
        // Runs on every resume but acts only after markGotoGp: it closes the failed-app dialog,
        // reloads the app list through DepositDataListener mode 3 and clears the flag.
        if (!hasGotoGp) {
            return;
        }
        if (dialogUpiAppFailed != null) {
            dialogUpiAppFailed.cancel();
        }
        //跳转GooglePlay返回加载列表
        UpiAppManager.getInstance().loadApps(this, new DepositDataListener(this, 3));
        hasGotoGp = false;
    }


    private void showUPIAppOpenFailedDialog(String payUrl, String appName, String packageName) {
        // A new dialog is built each time and kept in dialogUpiAppFailed, so the resume after the
        // store visit can close it; its store button goes to TopUpClickListener mode 0 with the
        // package id.
        AnalyticsTracker.getInstance().trackEvent("DialogUpiAppQR", TAG, "loadStart", "payUrl:" + payUrl + ", appName:" + appName + ", appId:" + packageName, null);
        dialogUpiAppFailed = new DialogUpiAppFailed(this, payUrl, appName, packageName);
        dialogUpiAppFailed.setOnDismissListener(new ActivityDismissListener(this, 1));
        dialogUpiAppFailed.setGpClick(new TopUpClickListener(this, packageName, 0));
        dialogUpiAppFailed.showDialog();
        AnalyticsTracker.getInstance().trackEvent("DialogUpiAppQR", TAG, "loadComplete", "payUrl:" + payUrl + ", appName:" + appName + ", appId:" + packageName, null);
    }

    /**
     * 打开应用在应用商店的详情页
     *
     * @param context
     * @param appPackageId
     */
    public void toGp(Context context, String appPackageId) {
        // Tries the Play Store app with a market URI first, then a browser with the web store URL;
        // when neither resolves, nothing opens. An empty id does nothing, and any failure is
        // recorded.
        try {
            if (TextUtils.isEmpty(appPackageId)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + appPackageId));
            intent.setPackage("com.android.vending");
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageId));
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
            AppUtil.recordException(e);
        }
    }

    public void getTestApp() {
        // Reports which of the six default apps are installed as a semicolon-separated list, "no
        // app" when none is, or "error" on failure; a missing package only prints its stack trace.
        try {
            String[] defaultAppIds = DepositAppConstants.APP_IDS;
            StringBuilder appBuilder = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                String appId = defaultAppIds[i];
                PackageInfo packageInfo = null;
                try {
                    packageInfo = getPackageManager().getPackageInfo(appId, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    packageInfo = null;
                }
                if (packageInfo != null) {
                    appBuilder.append(appId).append(";");
                }

            }
            if (!TextUtils.isEmpty(appBuilder.toString())) {
                AnalyticsTracker.getInstance().trackEvent("new_upi_app_t", "deposit", "loadComplete", appBuilder.toString(), null);
            } else {
                AnalyticsTracker.getInstance().trackEvent("new_upi_app_t", "deposit", "loadComplete", "no app", null);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            AnalyticsTracker.getInstance().trackEvent("new_upi_app_t", "deposit", "loadComplete", "error", null);
        }
    }

    public void selectedUpiAppId(boolean isWebFlag, PaymentRequest paymentRequest, UpICheckDialog.UpiAppItemClickListener upiAppItemClickListener) {
        // With no apps known it queries the installed UPI apps through CFUPIUtil and continues in
        // UpiAppsFetchCallback. Exactly one app with a listener is chosen at once, and every other
        // case closes loading and opens the pick dialog.
        if (appArrayList == null || appArrayList.size() == 0) {

            CFUPIUtil.getInstalledUPIApps(this, new UpiAppsFetchCallback(this, paymentRequest, isWebFlag, upiAppItemClickListener));
        } else if (appArrayList.size() == 1 && upiAppItemClickListener != null) {
            UPIAppBean upiAppBean = appArrayList.get(0);
            String appName = upiAppBean.getDisplayName();
            EventTracker.track("upi_app", "deposit", "loadComplete", appName, null);
            upiAppItemClickListener.onUpiAppClick(upiAppBean.getAppId(), appName, true);
        } else {
            cancelLoading();
            UpICheckDialog upICheckDialog = new UpICheckDialog(this);
            upICheckDialog.setUpiAppItemClickCallBack(upiAppItemClickListener);
            upICheckDialog.setupiAppList(appArrayList);
            upICheckDialog.showDialog();
        }
    }

    public int getAppIconById(String id) {
        // Linear lookup among the six default ids; an unknown id gives -1.
        String[] defaultAppIds = DepositAppConstants.APP_IDS;
        for (int index = 0; index < 6; index++) {
            String appId = defaultAppIds[index];
            if (appId.equals(id)) {
                return DepositAppConstants.SOURCE_IDS[index];
            }
        }
        return -1;
    }

    public String getAppClassNameById(String id) {
        // Same lookup as getAppIconById; an unknown id gives an empty string.
        String[] defaultAppIds = DepositAppConstants.APP_IDS;
        for (int index = 0; index < 6; index++) {
            String appId = defaultAppIds[index];
            if (appId.equals(id)) {
                return DepositAppConstants.CLASS_NAMES[index];
            }
        }
        return "";
    }

    public String getAppTargetClassName(String id) {
        // Same lookup again, over the target class names; an unknown id gives an empty string.
        String[] targetClassNames = DepositAppConstants.TARGET_CLASS_NAMES;
        String[] defaultAppIds = DepositAppConstants.APP_IDS;
        for (int index = 0; index < 6; index++) {
            String appId = defaultAppIds[index];
            if (appId.equals(id)) {
                return targetClassNames[index];
            }
        }
        return "";
    }


    public boolean checkLastDepositAmount(String amount) {
        // Compares by value, so "500" and "500.00" are equal. An empty argument counts as 0, and
        // an empty lastDepositAmount is set to "0" as a side effect, so two empty amounts compare
        // equal.
        if (TextUtils.isEmpty(amount)) {
            amount = "0";
        }
        if (TextUtils.isEmpty(lastDepositAmount)) {
            lastDepositAmount = "0";
        }
        BigDecimal amount1 = new BigDecimal(amount);
        BigDecimal amount2 = new BigDecimal(lastDepositAmount);
        return amount1.compareTo(amount2) == 0;
    }

    public void deepLinkCountDownTimer() {
        // Does nothing unless the guard time is positive; a running guard timer is replaced by a
        // new TopUpCountDownTimer mode 2 lasting deepCountLinkTime milliseconds.
        if (deepCountLinkTime <= 0) {
            return;
        }
        cancelDeepLinkTimer();
        deepLinkCountDownTimer = new TopUpCountDownTimer(this, deepCountLinkTime, 2);
        deepLinkCountDownTimer.start();
    }

    // Static accessors for the listeners and tasks of this package that work on this screen's state.

    public static void callAmountInputLogic(TopUpHomeActivity activity, String inputAmount) {
        // Forwards straight to amountInputLogic, which posts event 2006.
        activity.amountInputLogic(inputAmount);
    }

    public static void callDepositInputMobileDismiss(TopUpHomeActivity activity, DialogInterface dialog) {
        activity.submitView(true);
    }

    public static void callRequestChannelList(TopUpHomeActivity activity) {
        activity.requestChannelList();
    }

    public static void callRequestOrderId(TopUpHomeActivity activity) {
        activity.requestOrderId();
    }

    public static void callShowUpiAppOpenFailedDialog(TopUpHomeActivity activity, String payUrl, String appName, String packageName) {
        activity.showUPIAppOpenFailedDialog(payUrl, appName, packageName);
    }

    /**
     * getAmountAdapter and getTopUpItemAdapter return the same adapter.
     */
    public static RechargeAmountAdapter getAmountAdapter(TopUpHomeActivity activity) {
        return activity.topUpItemAdapter;
    }

    public static RechargeAmountAdapter getTopUpItemAdapter(TopUpHomeActivity activity) {
        return activity.topUpItemAdapter;
    }

    public static RechargeAmountDataBean getAmountData(TopUpHomeActivity activity) {
        return activity.rechargeAmountDataBean;
    }

    public static void setAmountData(TopUpHomeActivity activity, RechargeAmountDataBean amountData) {
        activity.rechargeAmountDataBean = amountData;
    }

    public static ArrayList<UPIAppBean> getAppArrayList(TopUpHomeActivity activity) {
        return activity.appArrayList;
    }

    public static BrowserLauncher getBrowserLauncher(TopUpHomeActivity activity) {
        return activity.browserOpenUtils;
    }

    public static void setBrowserLauncher(TopUpHomeActivity activity, BrowserLauncher browserLauncher) {
        activity.browserOpenUtils = browserLauncher;
    }

    /**
     * getCreateOrderBean and getCurrentOrder read the same field.
     */
    public static RechargeCreateOrderDataBean getCreateOrderBean(TopUpHomeActivity activity) {
        return activity.mCreateOrderBean;
    }

    public static RechargeCreateOrderDataBean getCurrentOrder(TopUpHomeActivity activity) {
        return activity.mCreateOrderBean;
    }

    public static void setCurrentOrder(TopUpHomeActivity activity, RechargeCreateOrderDataBean order) {
        activity.mCreateOrderBean = order;
    }

    public static DepositPayChannelTypeBean getCurrentSelectChannel(TopUpHomeActivity activity) {
        return activity.mCurrentSelectChannel;
    }

    public static void setCurrentSelectChannel(TopUpHomeActivity activity, DepositPayChannelTypeBean channel) {
        activity.mCurrentSelectChannel = channel;
    }

    /**
     * setDeepCountLinkTime and setOrderCountDown both write deepCountLinkTime. A positive value
     * arms the repeat-amount guard in submitClickLogic, but no timer is started here.
     */
    public static long getDeepCountLinkTime(TopUpHomeActivity activity) {
        return activity.deepCountLinkTime;
    }

    public static void setDeepCountLinkTime(TopUpHomeActivity activity, long time) {
        activity.deepCountLinkTime = time;
    }

    public static void setOrderCountDown(TopUpHomeActivity activity, long time) {
        activity.deepCountLinkTime = time;
    }

    /**
     * Returns the raw field text, which may still hold commas and a rupee sign.
     */
    public static String getInputAmount(TopUpHomeActivity activity) {
        return activity.viewAmountValue.getText().toString();
    }

    public static List<UPIAppBean> getInstallAppList2(TopUpHomeActivity activity) {
        return activity.installAppList;
    }

    /**
     * Casts installAppList to ArrayList, so setInstallAppList has to receive an ArrayList for this
     * call to work.
     */
    public static ArrayList<UPIAppBean> getUpiAppList(TopUpHomeActivity activity) {
        return (ArrayList<UPIAppBean>) activity.installAppList;
    }

    public static void setInstallAppList(TopUpHomeActivity activity, List installAppList) {
        activity.installAppList = installAppList;
    }

    public static String getLastDepositAmount(TopUpHomeActivity activity) {
        return activity.lastDepositAmount;
    }

    public static String getOrderTrackInfo(TopUpHomeActivity activity) {
        return activity.depositBuriedContent;
    }

    public static void setOrderDescription(TopUpHomeActivity activity, String content) {
        activity.depositBuriedContent = content;
    }

    public static String getPayChannel(TopUpHomeActivity activity) {
        return activity.currentPayChannel;
    }

    public static DepositPaymentHandler getPayLauncher(TopUpHomeActivity activity) {
        return activity.mDeposit;
    }

    public static boolean getPayMode(TopUpHomeActivity activity) {
        return activity.isTryClick;
    }

    /**
     * Goes through depositCall, so it cancels the background timer and requests the order time
     * status like a normal launch.
     */
    public static void startPay(TopUpHomeActivity activity, String openType, String channelCode, PaymentRequest paymentRequest, boolean isTryClick) {
        activity.depositCall(openType, channelCode, paymentRequest, isTryClick);
    }

    public static List<DepositPayChannelTypeBean> getPayTypeTotalList(TopUpHomeActivity activity) {
        return activity.mPayTypeTotalList;
    }

    public static List<DepositPayChannelTypeBean> getShowTypeList(TopUpHomeActivity activity) {
        return activity.mShowTypeList;
    }

    public static View getProblemView(TopUpHomeActivity activity) {
        return activity.problemView;
    }

    public static String getSBalance(TopUpHomeActivity activity) {
        return activity.sBalance;
    }

    public static RechargeAmountDataBean.AmountModelBean getSelectAmountBean(TopUpHomeActivity activity) {
        return activity.amountModelBean;
    }

    public static void setSelectAmountBean(TopUpHomeActivity activity, RechargeAmountDataBean.AmountModelBean amountModelBean) {
        activity.amountModelBean = amountModelBean;
    }

    /**
     * Not a plain getter: it rewrites the unClick flags through updateAmountClickStatus before
     * returning the index.
     */
    public static int getSelectAmountIndex(TopUpHomeActivity activity) {
        return activity.updateAmountClickStatus();
    }

    /**
     * Goes through defaultAmountLogic, so a deposit_amount extra in the intent can override index.
     */
    public static void selectAmount(TopUpHomeActivity activity, int index) {
        activity.defaultAmountLogic(index);
    }

    public static String getTag(TopUpHomeActivity activity) {
        return activity.TAG;
    }

    public static UIViewTopUpDataPresenter getUiViewTopUpDataPresenter(TopUpHomeActivity activity) {
        return activity.uiViewTopUpDataPresenter;
    }

    public static List<String> getUpiPackageApps(TopUpHomeActivity activity) {
        return activity.upiPackageApps;
    }

    public static List<Integer> getUpiPackageAppsIcon(TopUpHomeActivity activity) {
        return activity.upiPackageAppsIcon;
    }

    /**
     * Opens the same range dialog as an errorCode 9002 failure.
     */
    public static void handleCreateOrderError(TopUpHomeActivity activity, String content) {
        activity.showDepositAmountRangeDialog(content);
    }

    /**
     * Starts an order for the given deposit type with the selected channel's code and no mobile.
     */
    public static void handlePayChannel(TopUpHomeActivity activity, String payChannel) {
        activity.depositClickLogic(payChannel, "", "");
    }

    /**
     * Makes the next onResume reload the UPI app list.
     */
    public static void markGotoGp(TopUpHomeActivity activity) {
        activity.hasGotoGp = true;
    }

    /**
     * These three only clear isLoading and leave the loading views as they are.
     */
    public static void onChannelListFailed(TopUpHomeActivity activity) {
        activity.isLoading = false;
    }

    public static void onCreateOrderFailed(TopUpHomeActivity activity) {
        activity.isLoading = false;
    }

    public static void onOrderCreated(TopUpHomeActivity activity) {
        activity.isLoading = false;
    }

    /**
     * Makes the next onResume or onNewIntent treat the return as the end of a browser payment.
     */
    public static void onPayUrlOpen(TopUpHomeActivity activity) {
        activity.isOpenOutSideUrl = true;
    }

    /**
     * Both only close loading.
     */
    public static void onUpiAppDialogCancel(TopUpHomeActivity activity) {
        activity.cancelLoading();
    }

    public static void onUpiAppOpened(TopUpHomeActivity activity) {
        activity.cancelLoading();
    }

    /**
     * Checks the current order again, as the SDK callbacks do.
     */
    public static void onUpiPayReturn(TopUpHomeActivity activity) {
        activity.requestOrderId();
    }

    public static boolean isShowLoading(TopUpHomeActivity activity) {
        return activity.isShowLoading;
    }

    public static void resetShowLoading(TopUpHomeActivity activity) {
        activity.isShowLoading = true;
    }

    /**
     * False makes checkOrderResultLogic skip the result pages; depositClickLogic sets it back to
     * true for each new order.
     */
    public static void setShowResultView(TopUpHomeActivity activity, boolean isShowResultView) {
        activity.isShowResultView = isShowResultView;
    }

    public static void setUpiAppCount(TopUpHomeActivity activity, int upiAppCount) {
        activity.upiAppCount = upiAppCount;
    }

    public static void setUpiId(TopUpHomeActivity activity, String upiId) {
        activity.upiId = upiId;
    }

    public static void setUserMobile(TopUpHomeActivity activity, String mobile) {
        activity.phoneNumber = mobile;
    }

    /**
     * Shows the retry layout; loading is not closed here.
     */
    public static void showNoChannel(TopUpHomeActivity activity) {
        activity.showErrorView(true);
    }

    /**
     * The list goes straight to setPayChannelDatas, which resets the selection to the first
     * channel.
     */
    public static void showPayChannels(TopUpHomeActivity activity, List payChannels) {
        activity.setPayChannelDatas(payChannels);
    }
}
