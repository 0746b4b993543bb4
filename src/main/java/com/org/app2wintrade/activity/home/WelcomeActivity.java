/*
 * Runs the app's startup screen: it plays a theme-dependent Lottie animation, turns on crash,
 * analytics and attribution SDKs, loads static data and the install-referrer source, and then
 * steps through login, balance, ad-id, region, socket and product checks before opening the guide
 * or home screen. Most steps are asynchronous, and each hands control back through
 * WelcomeStartupTask, WelcomeResultListener or WelcomeClickListener. Those are built with this
 * activity and an integer code, and they reach private state through the static accessors at the
 * end. Shared fields such as process, isLimitCountry, firstSocketError and mCodeName carry the
 * chain's state between callbacks. The reconnect views let the user retry the step recorded in
 * process.
 */
package com.org.app2wintrade.activity.home;

import app.fetch.HandlerCallback;

import app.facebook.FacebookExecutors;
import sdk.AutoInitSettings;
import sdk.SettingValue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.emoji2.text.u_2;
import androidx.fragment.app.u0_2;

import app.binding.LottieTextBaseBinding;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.payment.handler.PaymentHandler;

import app.social.DeferredLinkHandler;

import app.tracking.AdidStoreListener;
import app.tracking.AppInstanceManager;

import app.ui.AppCommonHelper;
import app.ui.AppStartCallback;
import app.ui.AppUtil;
import app.ui.AnalyticsManager;
import app.ui.GradientColorParser;
import app.ui.ServiceUpgradeHandler;
import app.ui.TypedHolder;

import app.payment.TaskHolder;

import tracking.EventTracker;

import analytics.AnalyticsTracker;
import analytics.BuriedPointCallback;

import crash.CrashShield;

import advertising.AdIdHolder;

import chart.CandleAnimationCallback;

import startup.StartupCheck;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.airbnb.lottie.LottieAnimationView;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.facebook.applinks.AppLinkData;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.transaction.TransactionCallback;
import com.org.app2wintrade.base.Base2wintradeSocketActivity;
import com.org.app2wintrade.presenter.UIViewBuriedPresenter;
import com.org.app2wintrade.presenter.UIViewHomeDataPresenter;
import com.org.app2wintrade.presenter.UIViewTopUpDataPresenter;
import com.org.app2wintrade.util.CustomDialog.DialogCountryError;
import com.org.app2wintrade.util.CustomDialog.DialogNetworkLimit;
import com.org.commonrequestlibrary.bean.user.UserGDBean;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.config.NetConfig;
import com.org.commonrequestlibrary.excep.EventMsgLogSendUtils;
import com.org.commonrequestlibrary.listener.EventMsgLogCallBack;
import com.org.commonrequestlibrary.listener.OkEventCallback;
import com.org.commonrequestlibrary.presenter.transaction.KycVerificationPresenter;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;
import com.org.commonrequestlibrary.socket.SocketManage;
import com.org.commonrequestlibrary.util.CommonLibraryBridge;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.RSAUtils;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.commonrequestlibrary.util.StringUtil;
import com.org.trade_buried_point.TradeBuriedPointMain;
import com.org.trade_buried_point.util.UploadTradeBuriedPointService;
import com.org.viewlibrary.util.ActivityCollector;
import com.org.viewlibrary.util.SystemUtil;
import com.org.viewlibrary.view.dialog.MainDialogManger;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLHandshakeException;

/**
 * The three interfaces are registered in initData and onCreate through setEventMsgLibCallBack,
 * setOkEventCallback and analyticsManager.init(this, this), so library events arrive at the
 * override methods below.
 */
public class WelcomeActivity extends Base2wintradeSocketActivity implements EventMsgLogCallBack, OkEventCallback, AppStartCallback {
    /**
     * The code name from the last socketConnectError, kept so the retry path can read it back
     * through getCodeName.
     */
    private String mCodeName;

    /**
     * The startup step that last showed the reconnect view, one of the PROCESS_* or CHECK_GAID
     * codes. It starts at PROCESS_USER_INFO, is written by showReconnectView and is read through
     * getProcess.
     */
    private int process = 1;

    private boolean isShowVersion = false;
    private UIViewHomeDataPresenter uiViewHomeDataPresenter;
    /**
     * Allows exactly one automatic recovery in socketConnectError: the first error re-logs in or
     * reconnects, and later ones show the retry button until resetFirstSocketError sets this back
     * to true.
     */
    private boolean firstSocketError = true;

    private static final int PROCESS_USER_INFO = 1;
    private static final int PROCESS_BALANCE = 2;
    private static final int PROCESS_SOCKET = 3;
    private static final int PROCESS_PRODUCT = 4;
    private static final int CHECK_GAID = 5;

    private boolean isOldUser = false;
    private boolean isNewAccount = false;
    /**
     * An ad id that canUse handles like an empty id, replacing it with StringUtil.userUUID()
     * before storing it.
     */
    private String limitAdId = "00000000-0000-0000-0000-000000000000";

    //新生成的token
    private String signNewToken;
    /**
     * Set by localRisk when the device language is Chinese. Once set, onActivityResult no longer
     * goes on to the home screen.
     */
    private boolean isLimitCountry = false;
    String buriedInfo;
    private LottieTextBaseBinding binding;
    LottieAnimationView viewLottieWelcome;
    TextView view_conne_text;
    TextView view_conne_error_text;
    TextView view_rest_request01;

    @Override
    public int layoutResID() {
        return LayoutIds.activity_main;
    }

    @Override
    public void initView() {
        super.initView();
        // Theme setting 2 picks the light animation here and, in initData, a white status bar; any
        // other value uses the default animation and bar colour.
        if (AppUtil.getThemeSetting() == 2){
            viewLottieWelcome.setAnimation("wel_light.json");
        }else {
            viewLottieWelcome.setAnimation("wel.json");
        }
        viewLottieWelcome.playAnimation();

        // Static data loading starts after the animation, and initStar may skip it entirely when
        // StartupCheck.canLoad fails.
        initStar();

    }


    /**
     * viewLottieWelcome is assigned only here and initView uses it without a null check, so
     * binding must already be set by initData when initView runs.
     */
    public void initBindView() {
        if (binding == null) return;
        viewLottieWelcome = binding.lottieView;
        view_conne_text = binding.secondaryText;
        view_conne_error_text = binding.primaryText;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base binding has to be cast and the views bound before anything below touches them.
        binding = (LottieTextBaseBinding) baseBinding;
        initBindView();
        if (AppUtil.getThemeSetting() == 2){
            this.setStatusBarColor(this, getAppSource().getColor(ColorResources.white), false);
        }else {
            this.setStatusBarColor(this, getAppSource().getColor(ColorResources.colorBar), true);
        }

        // One presenter is shared for the event-config, version, simulated-login, balance and
        // product requests, and its failures come back to this activity's exception callbacks.
        uiViewHomeDataPresenter = new UIViewHomeDataPresenter();
        uiViewHomeDataPresenter.setExceptionInterface(this);

        // A user counts as old when either stored user-info key exists, checked before any login
        // request in this run can write one.
        isOldUser = SharePreferenceUtil.contains("user_info_data")
                || SharePreferenceUtil.contains("simulation_user_info_data");

        //取消监听没有处理的弹框
        MainDialogManger.getInstance().clearDialog();

        // Sets up the retry button's click handling (code 0) early, so it works as soon as
        // showReconnectView makes it visible.
        initConnectView();

        // Starts the ad-id work and Firebase initialisation. isShowVersion is cleared so the
        // version prompt can appear again in this run.
        initAD();
        isShowVersion = false;

        // Crash reports are turned on and tied to the device UUID from StringUtil.userUUID().
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        String uuid = StringUtil.userUUID();
        FirebaseCrashlytics.getInstance().setUserId(uuid);

        EventMsgLogSendUtils.getInstance().setEventMsgLibCallBack(this);

        // A stored SystemGcApp value is reported once per launch, and only when it is non-empty.
        String systemGc = (String) SharePreferenceUtil.get("SystemGcApp", "");
        if (!TextUtils.isEmpty(systemGc)) {
            //上报埋点
            EventTracker.report("systemGc", "welcome", "loadStart", systemGc, null);
        }

        //回调
        CommonLibraryBridge.getInstance().setOkEventCallback(this);

        //数据分析的初始化
        AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
        // Defaults to true when never stored. The flag both tells AnalyticsManager whether to send
        // a first-open event and decides whether it is initialised at all.
        boolean analyticsStatus = (boolean) SharePreferenceUtil.get("TD_SDK_ANALYTICS_STATUS", true);
        analyticsManager.sendFirstOpen = analyticsStatus;
        if (analyticsStatus) {
            analyticsManager.init(this, this);
        }
        // The event-config request runs on every launch, even when analytics is disabled.
        getEventConfigList();
    }

    private void initConnectView() {
        view_rest_request01 = (TextView) findView(ViewIds.view_rest_request01);
        // The lookup may return null when the layout has no such view, and then no click handling
        // is set up.
        if (view_rest_request01 != null) {
            view_rest_request01.setOnClickListener(new WelcomeClickListener(this, 0));
        }
    }

    private void getEventConfigList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("TDAnalytics");
        // Asks only for the "TDAnalytics" config entry, and the result goes to
        // WelcomeResultListener code 2.
        uiViewHomeDataPresenter.getEventConfigList(list, new WelcomeResultListener(this, 2));
    }

    /**
     * 检测组类型
     */
    private void getUserGroupType() {
        // Every call stores group type "B", whatever the helper returns.
        AppCommonHelper.getInstance2();
        SharePreferenceUtil.put("group_type", "B");
        checkUserType();
    }

    /**
     * 去掉付费A、B 组
     */
    private void checkUserType() {
    }

    /**
     * 检测用户注册的app id
     */
    private void checkAppId() {
        // The CHECK_GAID step runs on a new plain thread so it stays off the UI thread.
        new Thread(new WelcomeStartupTask(this, CHECK_GAID)).start();
    }

    private void checkUserGd() {
        // user_ad_id is written by canUse. Without it there is nothing to check, so the method
        // returns without any request.
        String gaid = (String) SharePreferenceUtil.get("user_ad_id", "");
        if (TextUtils.isEmpty(gaid)) {
            return;
        }
        // When nearby user info is cached, the GAID record is built locally from it and the server
        // check is skipped; a missing bean leaves gdUserInfo unchanged.
        if (SharePreferenceUtil.contains("user_info_data_nearby")) {
            UserInfoDataBean userInfo = MyContext.getNearbyUserInfo();
            if (userInfo != null) {
                UserGDBean bean = new UserGDBean();
                bean.setAccountNumber(userInfo.getAccountNumber());
                bean.setGaid(gaid);
                bean.setSource(userInfo.getSource());
                bean.setUserName(userInfo.getName());
                MyContext.instance.gdUserInfo = bean;
            }
            return;
        }
        new UserDataPresenter().checkUserGAID(u0_2.s(MyContext.instance, "gaid", gaid), new u_2(25));
    }

    /**
     * Posts startup task 3 to the UI thread, then runs the local language check, which goes on to
     * the IP check unless the language is blocked.
     */
    public void checkGaidBlackList(String checkResult) {
        runOnUiThread(new WelcomeStartupTask(this, 3));
        localRisk();
    }

    private void localRisk() {
        Locale locale = SystemUtil.getLocale(this);
        if (locale != null) {
            String lowerCaseLanguage = locale.getLanguage().toLowerCase();
            String localCountry = locale.getCountry().toLowerCase();
            AnalyticsTracker.trackEvent("local_country_limit", "welcome", "response", u0_2.o("language:", lowerCaseLanguage, AnalyticsTracker.getInstance()), null);
            // Only the language is compared, so any "zh" locale is limited whatever its country
            // (zh_TW gives "zh" and is blocked). Task 1 is posted instead of the IP request.
            if ("zh".equals(lowerCaseLanguage)) {
                //中文语言环境不允许使用
                isLimitCountry = true;
                runOnUiThread(new WelcomeStartupTask(this, 1));
                return;
            }
        }
        // A null locale skips the language check and goes straight to the server IP check.
        requestIp();
    }

    @Override
    public void onResponse(Object response, int apiInvoker) {
    }


    /**
     * 检查版本更新
     */
    private void requestAppVersion() {
        // The result goes to WelcomeResultListener code 0.
        EventTracker.report("version_check", "welcome", "request", null, null);
        uiViewHomeDataPresenter.update(NetConfig.getInstance().getUpdateUrl(), new WelcomeResultListener(this, 0));
    }


    @Override
    public void socketConnectIsOk() {
        AnalyticsTracker.getInstance().trackEvent("connect_socket", "welcome", "response", "socket is ok", null);
        // runOnUiThread runs the task at once when already on the main thread and posts it
        // otherwise, so socket callbacks from other threads reach task 2 safely.
        runOnUiThread(new WelcomeStartupTask(this, 2));
    }

    @Override
    public void isNormalConnect() {

    }


    @Override
    public void socketConnectError(String codeName) {
        // Errors that arrive after another activity has come on top are dropped, so a background
        // welcome screen does not retry or redraw.
        if (welComeActivityIsUnderGround()) {
            return;
        }
        AnalyticsTracker.trackEvent("connect_socket", "welcome", "response", u0_2.o("connect error:", codeName, AnalyticsTracker.getInstance()), null);
        mCodeName = codeName;
        // On the first error, LOGIN_FAIL clears the stored login and account type and forces a new
        // simulated login with execute(true), while any other code just reconnects. Every later
        // error posts task 4, with no automatic retry.
        if (firstSocketError) {
            firstSocketError = false;
            if ("LOGIN_FAIL".equals(codeName)) {
                EventTracker.report("logOut", "welcome",
                        "loadComplete", "socket", null);
                SharePreferenceUtil.remove("user_info_data");
                SharePreferenceUtil.remove("switch_account_type");
                execute(true);
            } else {
                connectSocket();
            }
        } else {
            /** 连接失败 显示重试按钮 */
            runOnUiThread(new WelcomeStartupTask(this, 4));
        }
    }

    @Override
    public void onExceptionStr(String str) {

    }

    /**
     * 判断当前activity是否在后台
     */
    public boolean welComeActivityIsUnderGround() {
        // Returns true only when the collector holds at least one activity and the one
        // EventTracker.getFromEnd(1, ...) picks is not a WelcomeActivity. A null or empty list
        // counts as foreground.
        List<Activity> activities = ActivityCollector.activitys;
        return activities != null && activities.size() > 0 &&
                !(EventTracker.getFromEnd(1, activities) instanceof WelcomeActivity);
    }

    @Override
    public void exceptionInformationResult(Throwable failureMessage, String axc) {
        // Code "2" clears the stored login and reruns the login chain without forcing a login. The
        // service-upgrade info is requested for every code.
        if ("2".equals(axc)) {
            SharePreferenceUtil.remove("user_info_data");
            SharePreferenceUtil.remove("switch_account_type");
            execute(false);
        }
        ServiceUpgradeHandler upgradeHandler = ServiceUpgradeHandler.getInstance(this);
        String serviceUpdateUrl = NetConfig.getInstance().getServiceUpdateUrl();
        upgradeHandler.presenter.requestServiceUpgradeInfo(serviceUpdateUrl);
    }

    @Override
    public void onTokenHttpInvalidMsg(String url) {
        // The invalid-token URL is only reported here; no logout or navigation happens.
        AnalyticsTracker.trackEvent("logOut", "welcome", "loadComplete", u0_2.o("https:", url, AnalyticsTracker.getInstance()), null);
    }

    @Override
    public void onStartConnect(String url) {

    }

    @Override
    public void onForceCloseConnect(String connect) {

    }

    /**
     * 发送错误信息
     *
     * @param errInfo
     */
    private void sendErrorInfo(Object errInfo, String eventCode) {
        try {
            String errStr = "";
            // A Throwable contributes its message, so a null message gives "error:null". Any other
            // non-null object contributes its string form, and null leaves the text empty, giving
            // just "error:".
            if (errInfo instanceof Throwable) {
                Throwable error = (Throwable) errInfo;
                if (null != error) {
                    errStr = error.getMessage();
                }
            } else {
                if (null != errInfo) {
                    errStr = "" + errInfo;
                }
            }

            AnalyticsTracker.getInstance().trackEvent(eventCode, "welcome", "response",
                    "error:" + errStr, null);

        } catch (Exception e) {
            AppUtil.recordException(e);
        }
    }


    public void requestIp() {
        //发送开始请求的埋点
        AnalyticsTracker.getInstance().trackEvent("country_limit", "welcome", "request", null, null);

        // A new presenter is built for each call; its result goes to WelcomeResultListener code 1
        // and its failures to this activity.
        UIViewHomeDataPresenter presenter = new UIViewHomeDataPresenter(new WelcomeResultListener(this, 1));
        presenter.setExceptionInterface(this);
        presenter.riskCheckIp();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Once the country is limited, results from launched activities never lead to the home
        // screen.
        if (isLimitCountry) {
            return;
        }
        // Only request code 10000 answered with result code 20000 continues to startToHome; any
        // other pair is ignored.
        if (requestCode == 10000 && resultCode == 20000) {
            startToHome();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate so the value is in place before the base class's
        // creation code runs.
        GradientColorParser.getInstance().stopCount = 1;
        super.onCreate(savedInstanceState);
        UploadTradeBuriedPointService.getInstance().startService();
        SocketManage.getInstance().resetSendRequest();
        // The same registration happens again in initData, and onDestroy removes it.
        CommonLibraryBridge.getInstance().setOkEventCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TradeBuriedPointMain.getInstance().onDestroy();
        //取消回调，避免内存泄漏
        CommonLibraryBridge.getInstance().removeOkEventCallBack();

        // Drops the delayed message queued by appStartCollectionCallBack so it cannot fire after
        // the activity is gone.
        if (null != handlerEvent) {
            handlerEvent.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first, non-repeated back press ends the process with System.exit, so super.onKeyDown
        // is reached only for other keys or repeats.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            TradeBuriedPointMain.getInstance().onDestroy();
            finishAll();
            System.exit(0);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        EventTracker.report("test_low_memory", "welcome", "response", null, null);
    }

    /**
     * connectSocket
     */
    private void connectSocket() {
        // When already connected, the request is skipped and control goes straight to the success
        // path.
        if (!isConnect()) {
            EventTracker.report("connect_socket", "welcome", "request", null, null);
            // getSocketSign 会更新 signNewToken，需先调用
            String socketSign = getSocketSign();
            connectSocket(signNewToken, socketSign, WelcomeActivity.this);
        } else {
            socketConnectIsOk();
        }

    }

    /**
     * getSocketSign
     */
    public String getSocketSign() {
        try {
            UserInfoDataBean userInfoDataBean = MyContext.instance.getUserInfo();
            UserInfoDataBean simulationUserInfo = MyContext.getSimulationUserInfo();
            // clientId exists only when simulation user info is stored, and only then is
            // "&clientId=" added to the URL.
            String clientId = simulationUserInfo == null ? null : String.valueOf(simulationUserInfo.getUserId());
            boolean isUser = userInfoDataBean != null;
            // Without stored user info, both token and account number are the device UUID and
            // userId becomes "0".
            String token = isUser ? userInfoDataBean.getToken() : StringUtil.userUUID();
            String accountNumber = isUser ? userInfoDataBean.getAccountNumber() : StringUtil.userUUID();
            String userId = isUser ? userInfoDataBean.getUserId() + "" : "0";
            // The token is saved in signNewToken before the URL is built, and connectSocket passes
            // it alongside the URL.
            signNewToken = token;
            // The token and account number are signed together with the RSA public key. A failure
            // here jumps to the catch block, leaving signNewToken already updated.
            String signString = RSAUtils.encryptByPublicKey("token=" + token + "&" + "accountNumber=" + accountNumber, RSAUtils.getPubKey());

            String userType = MyContext.getSwitchAccountType() + "";
            SocketManage.getInstance();
            // Example: server S, userId 7, account A, no simulation user and account type 1 give S
            // + "userId=7&sign=<sig>&accountNumber=A&isActual=1&authVersion=2".
            String socketUrl = NetConfig.getInstance().getSocketServer() + ("userId=" + userId) +
                    ("&") + "sign=" + signString + "&" + "accountNumber=" + accountNumber
                    + (!TextUtils.isEmpty(clientId) ? ("&clientId=" + clientId) : "") + ("&isActual=") + userType + ("&authVersion=2");
            SocketManage.getInstance();
            return socketUrl;
        } catch (Exception e) {
            SocketManage.getInstance();
            EventTracker.report("getSocketSign", "welcome",
                    "request", e.getLocalizedMessage(), null);
            return "";
        }
    }


    /**
     * 拉起方法
     *
     * @param isLogin
     */
    private void execute(boolean isLogin) {
        // A simulated login runs when the login state is 0 or the caller forces it, as the
        // LOGIN_FAIL path does. Otherwise the chain goes on with the balance and the app-id check.
        if (MyContext.getLoginState() == 0 || isLogin) {
            //模拟登陆
            PaymentHandler paymentHandler = PaymentHandler.getSharedInstance();
            u_2 tokenListener = new u_2(27);
            // An empty in-memory push token is first filled from the cached Firebase token.
            if (TextUtils.isEmpty((String) paymentHandler.target)) {
                paymentHandler.target = (String) SharePreferenceUtil.get("AppFirebaseMessagePushToken", "");
            }
            // getToken completes asynchronously, so pushToken below is whatever target holds right
            // now, not this fetch's result.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new cn.thinkingdata.analytics.tasks.DelegateHolder(paymentHandler, tokenListener));
            String pushToken = (String) paymentHandler.target;
            AppInstanceManager.getInstance().fetchInstanceId(this, null);
            // The login result goes to WelcomeResultListener code 6.
            uiViewHomeDataPresenter.simulationLogin(pushToken, "welcome", new WelcomeResultListener(this, 6));
        } else {
            executeBalance();
            checkAppId();
        }
    }

    private void initExcuteLogic() {
        execute(false);
    }

    /**
     * 查询余额 验证落地页
     */
    private void executeBalance() {
        // The balance request is always sent and answers to WelcomeResultListener code 5. The KYC
        // request is added only when real user info is stored.
        EventTracker.report("balance", "welcome", "request", null, null);
        uiViewHomeDataPresenter.accountUserInfoBalance(new WelcomeResultListener(this, 5));
        if (SharePreferenceUtil.contains("user_info_data")) {
            KycVerificationPresenter kycVerificationPresenter = new KycVerificationPresenter(new u_2(26));
            kycVerificationPresenter.requestKycInfo(MyContext.getCommonParams());

            AnalyticsTracker.getInstance().trackEvent("kyc", "welcome",
                    "request", null, null);
        }
    }

    /**
     * 获取默认产品
     */
    private void executeDefaultProduct() {
        // Only the B product request (code 4) is sent from here.
        AppCommonHelper.getInstance2();
        executeDefaultProductForB();
    }

    /**
     * 获取默认产品
     */
    private void executeDefaultProductForA() {
        LogUtil.e(TAG, "executeDefaultProductForA。。。。。。");
        // The older product endpoint, whose result goes to WelcomeResultListener code 3.
        uiViewHomeDataPresenter.getdefultProductDetail("welcome", null, new WelcomeResultListener(this, 3));
    }

    /**
     * 获取默认产品 new 接口
     */
    private void executeDefaultProductForB() {
        LogUtil.e(TAG, "executeDefaultProductForB。。。。。。");
        uiViewHomeDataPresenter.getDefaultProductDetailNew("welcome", null, new WelcomeResultListener(this, 4));
    }

    /**
     * firebase初始化
     */
    private void initFirebase() {
        // PaymentHandler is initialised before FirebaseApp, which keeps this call order.
        PaymentHandler.initialize();
        FirebaseApp.initializeApp(this);
    }

    private void initGPLink() {
        PaymentHandler paymentHandler = PaymentHandler.getSharedInstance();
        Intent intent = getIntent();
        // the link that came with the install is the attribution source (initMediaSourceCallBack had no caller)
        com.org.commonrequestlibrary.listener.UIViewDataResultListener linkListener = new com.org.commonrequestlibrary.listener.UIViewDataResultListener() {
            @Override
            public <T> void onDataResultSuccess(T link) {
                initMediaSourceCallBack((String) link);
            }

            @Override
            public <T> void onDataResultFailure(T t) {
            }
        };
        // A found dynamic link goes to CandleAnimationCallback with linkListener, whose success
        // handler casts the result to String and passes it to initMediaSourceCallBack. Failures go
        // to TransactionCallback(12).
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(this, new CandleAnimationCallback(paymentHandler, linkListener, 14))
                .addOnFailureListener(this, new TransactionCallback(12));
    }


    private String canUse(String aid) {
        // For example, a null or empty id, or one equal to limitAdId, becomes a device UUID. The
        // result is always stored as user_ad_id for checkUserGd.
        if (TextUtils.isEmpty(aid) || limitAdId.equals(aid)) {
            aid = StringUtil.userUUID();
        }
        SharePreferenceUtil.put("user_ad_id", aid);
        return aid;
    }

    /**
     * A null holder returns null and stores nothing.
     */
    private String cannotUse(AdIdHolder adInfo) {
        if (null == adInfo) return null;
        return canUse(adInfo.id);
    }


    public void initAdjust() {
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", environment);
        // 加上aid 参数的内容
        Adjust.addGlobalCallbackParameter("aid", SystemUtil.getAID(this));
        config.setLogLevel(LogLevel.VERBOSE);
        config.enableSendingInBackground();
        config.setOnAttributionChangedListener(new u_2(20));
        config.setOnSessionTrackingSucceededListener(new u_2(21));
        config.setOnSessionTrackingFailedListener(new u_2(22));

        // The SDK starts only after the listeners and parameters are set, and the adid is
        // requested afterwards and handed to AdidStoreListener.
        Adjust.initSdk(config);
        AppInstanceManager instance = AppInstanceManager.getInstance();
        Adjust.getAdid(new AdidStoreListener(instance));

    }

    private void initAF() {
        initAdjust();
    }

    /**
     * The ad-id task (code 0) runs on its own single-thread executor, while Firebase initialises
     * on the calling thread.
     */
    private void initAD() {
        // 广告标识
        Executors.newSingleThreadExecutor().execute(new WelcomeStartupTask(this, 0));
        // 初始化Firebase
        initFirebase();
    }

    private void initFBDeepLink() {
        new u_2(23);
        // 开启自动初始化
        if (!CrashShield.isCrashing(AutoInitSettings.class)) {
            // The block runs only while CrashShield has not marked AutoInitSettings as crashing,
            // and any throwable is handed back to it.
            try {
                SettingValue autoInitSetting = AutoInitSettings.autoInitSetting;
                autoInitSetting.value = Boolean.TRUE;
                autoInitSetting.lastTimestamp = System.currentTimeMillis();
                // When the settings are already loaded, the new auto-init value is saved directly;
                // otherwise loading is triggered.
                if (AutoInitSettings.initialized.get()) {
                    AutoInitSettings.INSTANCE.saveSetting(autoInitSetting);
                } else {
                    AutoInitSettings.INSTANCE.initializeIfNeeded();
                }
            } catch (Throwable e) {
                CrashShield.handleThrowable(e, AutoInitSettings.class);
            }
        }
        FacebookExecutors.fullyInitialized = true;
        FacebookExecutors.fullyInitialized = true;
        // The deferred app link is fetched only when the SDK reports it is initialised; otherwise
        // that fact is just reported.
        if (!FacebookExecutors.sdkInitialized.get()) {
            EventTracker.report("fb_sdk_not_initialized", "welcome", "response", null, null);
        } else {
            AppLinkData.fetchDeferredAppLinkData(this, new DeferredLinkHandler());
        }
    }


    /**
     * 落地页导流上报
     */
    private void initMediaSourceCallBack(String linkData) {
        // Empty or null link data returns at once, with nothing stored or sent.
        if (TextUtils.isEmpty(linkData)) {
            return;
        }

        String source = "";
        // Matching follows this order, so a link with both "gclid=" and "utm_source=" counts as
        // googleadwords_int. A link with none of the markers leaves source empty and returns
        // below.
        if (linkData.contains("bytedanceglobal_") || linkData.contains("tiktokglobal_")) {
            source = "tiktokglobal_int";
        } else if (linkData.contains("gclid=")) {
            // google
            source = "googleadwords_int";
        } else if (linkData.contains("utm_source=")) {
            source = "organic";
        }

        if (TextUtils.isEmpty(source)) {
            return;
        }

        // The same source is stored under both keys, and initGpInstanceEvent reads them back on
        // later launches.
        SharePreferenceUtil.put("ad_source", source);
        SharePreferenceUtil.put("AD_Link", source);

        HashMap hashMap = MyContext.getCommonParams();
        // The common parameter map gets the source as both user source and ads channel before the
        // channel update is sent.
        hashMap.put("userSource", source);
        hashMap.put("userAdsChannel", source);
        UserDataPresenter presenter = new UserDataPresenter();
        presenter.updateUserChannel(hashMap);

        AnalyticsTracker.getInstance().trackEvent(source, "AD_Link", "response", source,source);

        // Both attribution slots get the source and the super properties are pushed, so later
        // analytics events carry it.
        AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
        TaskHolder attribution = analyticsManager.attribution;
        attribution.secondary = source;
        attribution.primary = source;
        analyticsManager.pushSuperProperties();
    }

    private void initChannelData() {
        // 加载渠道数据
        new Handler().post(new WelcomeStartupTask(this, 6));

    }

    public void initGpInstanceEvent(){
        String version = (String) SharePreferenceUtil.get("GPInstallUploadVersion", "");
        if (!TextUtils.isEmpty(version)) {
            try {
                // The cached path is taken only when the stored upload version is exactly "2.7.4"
                // and a cached referrer event exists. It reports the cache and returns without
                // contacting the Install Referrer service.
                if ("2.7.4".equals(version)){
                    String installReferrer = (String) SharePreferenceUtil.get("GPInstallCacheEvent", "");
                    if (!TextUtils.isEmpty(installReferrer) && installReferrer != null){
                        // Takes everything after the 16-character ",appInstallTime:" marker, so
                        // "ref,appInstallTime:123" gives "123". When the marker is missing,
                        // indexOf gives -1 and the text is cut from index 15.
                        String appInstallTime = installReferrer.substring(installReferrer.indexOf(",appInstallTime:")+16);
                        AnalyticsManager analyticsManager = AnalyticsManager.getInstance();

                        String sourceOld = (String) SharePreferenceUtil.get("ad_source", "");
                        String linkOld = (String) SharePreferenceUtil.get("AD_Link", "");
                        // The stored attribution is restored when either key is non-empty; the
                        // empty one is copied as empty.
                        if (!TextUtils.isEmpty(sourceOld) || !TextUtils.isEmpty(linkOld)) {
                            TaskHolder attribution = analyticsManager.attribution;
                            attribution.secondary = linkOld;
                            attribution.primary = sourceOld;
                            analyticsManager.pushSuperProperties();
                        }

                        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
                        //上报
                        UIViewBuriedPresenter buriedPresenter = new UIViewBuriedPresenter(new BuriedPointCallback(analyticsTracker,
                                "install_referrer", "install",
                                "response", installReferrer, 0L, appInstallTime));
                        // The cached referrer goes online with the install time, and the
                        // BuriedPointCallback built above receives the outcome.
                        buriedPresenter.uploadBuriedOnline("install_referrer", "install",
                                "response", installReferrer, "", appInstallTime);
                        return;
                    }
                }
            } catch (Exception e) {
                // A failure in the cached path is recorded and then falls through to the live
                // referrer query.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // The live query hands the client and an empty StringBuilder to TypedHolder (code 11),
        // which receives the connection callbacks.
        InstallReferrerClient mReferrerClient = InstallReferrerClient.newBuilder(this).build();
        StringBuilder sb = new StringBuilder();
        mReferrerClient.startConnection(new TypedHolder(this, mReferrerClient, sb,11));
    }

    /**
     * 加载静态数据
     */
    private void initStar() {

        // When StartupCheck.canLoad fails, the top-up data, referrer report and channel data are
        // all skipped.
        if (!StartupCheck.canLoad(this)) {
            return;
        }

        //加载用户限购数据 初始化top up list
        new UIViewTopUpDataPresenter().amountLimitationAndTopUpAmountList(new AppCommonHelper(26));

        // the install referrer (cached after its first answer) is reported once a launch
        initGpInstanceEvent();

        // 加载渠道数据
        initChannelData();
    }


    private void showRiskDialog() {
        try {
            // The dialog's clicks go to WelcomeClickListener code 1, and any failure while showing
            // it is recorded instead of thrown.
            DialogCountryError show = new DialogCountryError(this);
            show.initValues(new WelcomeClickListener(this, 1));
            show.showDialog();
            AnalyticsTracker.getInstance().trackEvent("showLimitDialog",
                    "welcome", "loadComplete", null, null);
        } catch (Exception exception) {
            AppUtil.recordException(exception);
        }
    }


    private void showNetworkLimitDialog() {
        try {
            // Uses click code 2 but reports the same "showLimitDialog" event as the country
            // dialog.
            DialogNetworkLimit show = new DialogNetworkLimit(this);
            show.initValues(new WelcomeClickListener(this, 2));
            show.showDialog();
            AnalyticsTracker.getInstance().trackEvent("showLimitDialog",
                    "welcome", "loadComplete", null, null);
        } catch (Exception e) {
            AppUtil.recordException(e);
        }
    }

    /**
     * Puts the screen back into its connecting state: status text shown, error text and retry
     * button hidden. Exceptions are swallowed.
     */
    private void cancelReconnectView() {
        try {
            if (null != view_conne_text) {
                view_conne_text.setVisibility(View.VISIBLE);
            }
            if (null != view_conne_error_text) {
                view_conne_error_text.setVisibility(View.INVISIBLE);
            }
            if (null != view_rest_request01) {
                view_rest_request01.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
        }
    }

    private void showReconnectView(int process) {
        // Does nothing once the activity is finishing or destroyed, so late callbacks cannot touch
        // dead views.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        try {
            // The retry button is looked up again if it was not found before.
            if (view_rest_request01 == null) {
                initConnectView();
            }
            String type = "";
            // The failed step is recorded before anything else so a retry can resume it. The type
            // label is used only in analytics, and an unknown code leaves it empty.
            this.process = process;
            switch (process) {
                case PROCESS_USER_INFO:
                    type = "login";
                    break;
                case PROCESS_BALANCE:
                    type = "balance";
                    break;
                case PROCESS_SOCKET:
                    type = "socket";
                    break;
                case PROCESS_PRODUCT:
                    type = "product";
                    break;
                case CHECK_GAID:
                    type = "gaid";
                    break;
            }
            if (null != view_conne_text) {
                view_conne_text.setVisibility(View.INVISIBLE);
            }
            if (null != view_conne_error_text) {
                view_conne_error_text.setVisibility(View.VISIBLE);
            }
            // The reconnect event is reported only when the button changes from hidden to shown,
            // so repeated failures report once until cancelReconnectView hides it again.
            if (null != view_rest_request01 && view_rest_request01.getVisibility() != View.VISIBLE) {
                view_rest_request01.setVisibility(View.VISIBLE);
                AnalyticsTracker.getInstance().trackEvent("reconnect", "welcome",
                        "response", "show_reconnect,"+type, null);
            }else if(null == view_rest_request01){
                AnalyticsTracker.getInstance().trackEvent("reconnect", "welcome",
                        "response", "view is null,"+type, null);
            }
        } catch (Exception e) {
            AppUtil.recordException(e);
        }
    }

    public void showReconnectView(int process, String text) {
        showReconnectView(process);
        // For code 5 (CHECK_GAID), the error text is shown, with the given text when it is
        // non-empty, and the retry button is hidden, so that failure offers no retry.
        if (process == 5) {
            view_conne_error_text.setVisibility(View.VISIBLE);
            if (! TextUtils.isEmpty(text)) view_conne_error_text.setText(text);
            if (null != view_rest_request01) {
                view_rest_request01.setVisibility(View.INVISIBLE);
                return;
            }
        }
    }


    private void startToHome() {
        // Navigation is skipped when another activity is already on top, which keeps a second
        // guide or home screen from opening.
        if (welComeActivityIsUnderGround()) {
            return;
        }
        boolean userIsNew = (boolean) SharePreferenceUtil.get("user_is_new", false);

        // 判断是否显示过引导页
        boolean isFirst = (boolean) SharePreferenceUtil.get("first_open_app", true);
        // The guide appears only when first_open_app is still true (its default) and user_is_new
        // is true (default false); every other case opens home.
        if (isFirst && userIsNew) {
            EventTracker.report("ToGuide", "welcome", "loadStart", null, null);
            startActivity(GuideActivity.class);
        } else {
            AnalyticsTracker.getInstance().trackEvent("ToMain", "welcome", "loadStart", null, null);

            startAppActivity(new Intent(this, HomeFragmentActivity.class));
        }
    }

    /**
     * Caches the device type and the aid, each computed only once and then kept in preferences.
     */
    private void getDInfo(Context context) {
        checkMobile(context);
        getAId(context);
    }

    /**
     * Created when the field is initialised, so it uses the looper of the thread building the
     * activity; HandlerCallback(1) handles its messages.
     */
    private Handler handlerEvent = new Handler(new HandlerCallback(1));

    @Override
    public void appStartCollectionCallBack() {
        if (!isDestroyed() && !isFinishing()) {
            // Message 1 is sent after 2000 ms, and only while the activity is still alive.
            handlerEvent.sendEmptyMessageDelayed(1, 2 * 1000);
        }
    }

    private void getAId(Context context) {
        // A stored non-empty D_A_ID is never replaced.
        String aid = (String) SharePreferenceUtil.get("D_A_ID", "");
        if (!TextUtils.isEmpty(aid)) {
            return;
        }
        // 关联唯一账号ID
        SharePreferenceUtil.put("D_A_ID", SystemUtil.getAID(context));
    }

    private void checkMobile(Context context) {
        // 0 means not yet checked, 1 not mobile and -1 mobile, so the check runs only until a
        // result is stored.
        int isPad = (int) SharePreferenceUtil.get("D_IS_PAD", 0);
        if (isPad != 0) {
            return;
        }
        // 判断是t还是p
        isPad = SystemUtil.isNotMobile(context) ? 1 : -1;
        SharePreferenceUtil.put("D_IS_PAD", isPad);
    }

    @Override
    public void eventHttpError(String url, Throwable throwable) {
        saveHttpError(url, throwable);
    }

    private void saveHttpError(String url, Throwable throwable) {
        // A null throwable is ignored, and a message of exactly "time out" is skipped as a
        // timeout.
        if (throwable == null) return;
        //超时问题，不进行记录
        String errorMsg = throwable.getLocalizedMessage();
        if (!TextUtils.isEmpty(errorMsg) && errorMsg.equals("time out")) {
            LogUtil.e("http_error。。。。。。time out");
            return;
        }

        StringBuilder buffer = new StringBuilder();
        // SocketTimeoutException is tested before InterruptedIOException, which it extends, so it
        // keeps its own label. Type 1 and 2 group the listed classes, and anything unmatched is
        // type 3 with no class name.
        if (throwable instanceof ProtocolException) {//无效请求协议
            buffer.append("type:2,msg:ProtocolException+");
        } else if (throwable instanceof SSLHandshakeException) {//SSL握手失败
            buffer.append("type:1,msg:SSLHandshakeException+");
        } else if (throwable instanceof SocketTimeoutException) {// 超时，包含建链和数据传输超时(可重连)
            buffer.append("type:1,msg:SocketTimeoutException+");
        } else if (throwable instanceof SocketException) {//内部错误 (可重连)
            buffer.append("type:1,msg:SocketException+");
        } else if (throwable instanceof UnknownHostException) {//DNS 错误(可重连)
            buffer.append("type:1,msg:UnknownHostException+");
        } else if (throwable instanceof ConnectException) {//连接失败，建链失败(可重连)
            buffer.append("type:1,msg:ConnectException+");
        } else if (throwable instanceof NoRouteToHostException) {//目标主机不可达
            buffer.append("type:2,msg:NoRouteToHostException+");
        } else if (throwable instanceof InterruptedIOException) {//InterruptedIOException
            buffer.append("type:1,msg:InterruptedIOException+");
        } else if (throwable instanceof FileNotFoundException) {//404错误		URL无效
            buffer.append("type:2,msg:FileNotFoundException+");
        } else if (throwable instanceof IllegalStateException) {//非法状态异常
            buffer.append("type:2,msg:IllegalStateException+");
        } else if (throwable instanceof AuthFailureError) {//AuthFailureError	请求验证失败
            buffer.append("type:2,msg:AuthFailureError+");
        } else if (throwable instanceof NetworkError) {//NetworkError	网络错误
            buffer.append("type:1,msg:NetworkError+");
        } else if (throwable instanceof NoConnectionError) {//    NoConnectionError	网络连接错误
            buffer.append("type:1,msg:NoConnectionError+");
        } else if (throwable instanceof ParseError) {//        ParseError	数据内容异常
            buffer.append("type:2,msg:ParseError+");
        } else if (throwable instanceof ServerError) {//        ServerError	服务器错误
            buffer.append("type:2,msg:ServerError+");
        } else if (throwable instanceof TimeoutError) {//        TimeoutError	请求超时
            buffer.append("type:1,msg:TimeoutError+");
        } else if (throwable instanceof ExecutionException) {//        执行异常
            buffer.append("type:1,msg:ExecutionException+");
        } else {
            buffer.append("type:3,msg:");
        }

        // For example, a SocketTimeoutException with message "x" on URL u gives
        // "type:1,msg:SocketTimeoutException+x,url:u". A null message is written as "null".
        buffer.append(errorMsg + ",url:" + url);
        LogUtil.e("http_error。。。。。。remark=" + buffer.toString());
        AnalyticsTracker.getInstance().trackEvent("http_error", "welcome", "response", buffer.toString(), null);
    }

    // Entry points for WelcomeStartupTask, WelcomeResultListener and WelcomeClickListener.
    public static UIViewHomeDataPresenter getUiViewHomeDataPresenter(WelcomeActivity activity) {
        return activity.uiViewHomeDataPresenter;
    }

    static int getProcess(WelcomeActivity activity) {
        return activity.process;
    }

    static String getCodeName(WelcomeActivity activity) {
        return activity.mCodeName;
    }

    static boolean isLimitCountry(WelcomeActivity activity) {
        return activity.isLimitCountry;
    }

    static void setLimitCountry(WelcomeActivity activity, boolean isLimitCountry) {
        activity.isLimitCountry = isLimitCountry;
    }

    static boolean isShowVersion(WelcomeActivity activity) {
        return activity.isShowVersion;
    }

    static void markShowVersion(WelcomeActivity activity) {
        activity.isShowVersion = true;
    }

    static boolean isOldUser(WelcomeActivity activity) {
        return activity.isOldUser;
    }

    static void setNewAccount(WelcomeActivity activity) {
        activity.isNewAccount = true;
    }

    static void resetFirstSocketError(WelcomeActivity activity) {
        // Lets the next socket error trigger one more automatic recovery.
        activity.firstSocketError = true;
    }

    static void executeWithFlag(WelcomeActivity activity, boolean isLogin) {
        // Goes through execute, so passing true forces a simulated login even when already logged
        // in.
        activity.execute(isLogin);
    }

    static void callInitExcuteLogic(WelcomeActivity activity) {
        activity.initExcuteLogic();
    }

    static void callExecuteBalance(WelcomeActivity activity) {
        activity.executeBalance();
    }

    static void callCheckAppId(WelcomeActivity activity) {
        activity.checkAppId();
    }

    static void callCheckUserGd(WelcomeActivity activity) {
        activity.checkUserGd();
    }

    static void callGetUserGroupType(WelcomeActivity activity) {
        activity.getUserGroupType();
    }

    static void callGetDInfo(WelcomeActivity activity, Context context) {
        activity.getDInfo(context);
    }

    static String callCanUse(WelcomeActivity activity, String aid) {
        return activity.canUse(aid);
    }

    static String callCannotUse(WelcomeActivity activity, AdIdHolder adInfo) {
        return activity.cannotUse(adInfo);
    }

    static void callConnectSocket(WelcomeActivity activity) {
        activity.connectSocket();
    }

    static void callExecuteDefaultProduct(WelcomeActivity activity) {
        activity.executeDefaultProduct();
    }

    static void callRequestAppVersion(WelcomeActivity activity) {
        activity.requestAppVersion();
    }

    static void callStartToHome(WelcomeActivity activity) {
        activity.startToHome();
    }

    static void callInitAF(WelcomeActivity activity) {
        activity.initAF();
    }

    static void callInitFBDeepLink(WelcomeActivity activity) {
        activity.initFBDeepLink();
    }

    static void callInitGPLink(WelcomeActivity activity) {
        activity.initGPLink();
    }

    static void callShowRiskDialog(WelcomeActivity activity) {
        activity.showRiskDialog();
    }

    static void callShowNetworkLimitDialog(WelcomeActivity activity) {
        activity.showNetworkLimitDialog();
    }

    static void callShowReconnectView(WelcomeActivity activity, int process) {
        activity.showReconnectView(process);
    }

    static void callCancelReconnectView(WelcomeActivity activity) {
        activity.cancelReconnectView();
    }

    static void callSendErrorInfo(WelcomeActivity activity, Object errInfo, String eventCode) {
        activity.sendErrorInfo(errInfo, eventCode);
    }
}
