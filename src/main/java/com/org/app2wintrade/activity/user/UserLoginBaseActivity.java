/*
 * Shared base for the login and registration screens: it builds request parameters for email and
 * Facebook sign-in, sends them through UserDataPresenter, and routes the presenter's success or
 * failure callbacks to abstract hooks that each subclass supplies. On success it stores the
 * returned user, records analytics, posts an EventBus event and leaves for the home screen or back
 * to the caller. Password failures are counted both in memory and in shared preferences, and a
 * risk-control deadline is set so subclasses can ask for a recaptcha. initData must run first,
 * since it registers with EventBus and creates the presenter and the Facebook helper that later
 * methods use.
 */
package com.org.app2wintrade.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.TDAnalytics;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.webview.WebViewCommonActivity;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

import app.ui.AnalyticsManager;
import app.ui.AppUtil;
import app.ui.AppsFlyerHelper;
import app.ui.BrowserLauncher;
import app.ui.NotificationPushManager;
import app.social.AppConfigIds;
import app.social.LoginHelper;
import app.resources.ResourceIds;
import app.trade.list.BaseListAdapter;
import app.tracking.AppInstanceManager;
import app.payment.handler.PaymentHandler;

import analytics.AnalyticsTracker;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import threads.EasyThread;
import p2.I_2;
import androidx.browser.customtabs.CustomTabsIntent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有登录页面的基类
 * */
public abstract class UserLoginBaseActivity extends Base2wintradeBindingActivity implements UIViewDataResultListener
        , View.OnClickListener {

    /**
     * Created in initData and fed activity results in onActivityResult, so it stays null if
     * initData failed before this point.
     */
    protected LoginHelper fbManager;
    /**
     * Either ACTION_REGISTER (0, the default) or ACTION_LOGIN (1); it picks the analytics labels
     * and the result action on success.
     */
    protected int actuonType = 0;
    protected static final int ACTION_REGISTER = 0;
    protected static final int ACTION_LOGIN = 1;
    protected UserDataPresenter userPresenter;
    /**
     * Label sent with the back-click analytics event; intentToMain sets it to "to_main" before
     * finishing, so that exit is logged apart from a user back press.
     */
    protected String backContent = "phone_back";
    protected int mExtralSpace = 15;
    protected EasyThread easyThread;
    protected List<String> emailList;
    protected String action;
    /**
     * Domain suffixes offered as email completions; search filters this array.
     */
    protected String[] emailEnd = {"@gmail.com", "@hotmail.com", "@yahoo.com", "@outlook.com"
            , "@live.com", "@rediffmail.com", "@rocketmail.com"};
    protected BaseListAdapter emailAdapter;
    protected String adjustId, appsFlyerLid,appFireBasePId;
    /**
     * Read from the "depositAction" extra; when it equals "depositAction", a successful login
     * returns RESULT_OK to the caller instead of opening the home screen.
     */
    private String depositLoginType;
    /**
     * Facebook request parameters kept for the web verification step; fbVerifyLogic swaps its
     * "token" entry for the web access token before resending.
     */
    public Map<String, Object> fbLoginParam;
    /**
     * 储存邮箱密码出错次数
     */
    private int pwdErrorCount = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController controller) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only a fresh touch-down triggers the keyboard check, so drags and lifts do not hide the
        // soft input.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isShouldHideInput gets the currently focused view, which may be null; the soft input
            // is hidden only when it agrees.
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Lazily creates the presenter for callers that may run before initData; initData itself
     * always replaces it with a new one that also has the exception handler set.
     */
    public UserDataPresenter getUserPresent() {
        if (userPresenter == null) {
            userPresenter = new UserDataPresenter(this);
        }
        return userPresenter;
    }

    public abstract void facebookCallSuccess(String tag);

    public abstract void facebookCallCancel(String tag);

    public abstract void facebookCallError(String tag);

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any exception here is logged as a "ui init error" event and swallowed, so the two open
        // events below are still sent even when setup fails.
        try {
            // Paired with unregister in onDestroy; registering twice for the same object would
            // throw, so initData must run once per instance.
            EventBus.getDefault().register(this);
            if (this.getIntent().getExtras() != null) {
                action = this.getIntent().getExtras().getString("action");
            }
            userPresenter = new UserDataPresenter(this);
            userPresenter.setBaseExceptionInterface(this);

            fbManager = new LoginHelper();
            if (getIntent() != null) {
                Bundle extras = this.getIntent().getExtras();
                if (extras != null) {
                    depositLoginType = extras.getString("depositAction");
                }
            }
            // Login results from the Facebook helper come back through this callback, which is
            // bound to this activity with tag 0.
            fbManager.registerLoginCallback(new UserActionCallback(this, 0));

            AppInstanceManager.getInstance().fetchInstanceId(MyContext.instance.getApplicationContext(),null);

        } catch (Exception e) {
            AnalyticsTracker.getInstance().trackEvent("login", "login", "loadComplete", "ui init error:" + e
                    .getLocalizedMessage(), null);
        }

        AnalyticsTracker.getInstance().logEvent(this, "login_or_register");
        AnalyticsTracker.getInstance().logCustomEvent(this, "register_open");
    }

    public String checkEmail(String email) {
        email = email.replace(" ", "");
        String errMsg = "";
        if (email == null || "".equals(email)) {
            errMsg = getAppSource().getString(ResourceIds.tv_email_input);
        } else {
            // Special characters end the check at once with their own message, before any of the
            // pattern checks run.
            boolean isCheckSpecialEmail = StringUtil.isCharSpecial(email);
            if(isCheckSpecialEmail){
                errMsg = getAppSource().getString(ResourceIds.tv_email_format_invalid_2);
                return errMsg;
            }

            boolean isEmailByRegister2 = true;
            boolean isCheckMSG2 = false;

            if (email.length() > 0 && !StringUtil.isEmailByRegister2(email)) {
                isEmailByRegister2 = false;
                isCheckMSG2 = true;
            }
            if (isCheckMSG2 && !isEmailByRegister2) {
                errMsg = getAppSource().getString(ResourceIds.tv_email_first_chart_invalid);
            } else if (!email.contains("@")) {
                errMsg = getAppSource().getString(ResourceIds.tv_email_format_no_tag);
            } else if (!StringUtil.isEmailByRegister3(email)) {
                errMsg = getAppSource().getString(ResourceIds.tv_email_format_invalid_3);
            } else if (!StringUtil.isEmailByRegister4(email)) {
                errMsg = getAppSource().getString(ResourceIds.tv_email_format_invalid);
            } else if (email.length() < 5 || email.length() > 60) {
                errMsg = getAppSource().getString(ResourceIds.tv_email_length_error);
            } else if (!StringUtil.isEmailByRegister(email)) {
                errMsg = getAppSource().getString(ResourceIds.tv_email_format_invalid_3);
            }
        }
        return errMsg;
    }

    /**
     * Opens the in-app web view; the "title" and "url" keys are what WebViewCommonActivity is
     * given in its bundle.
     */
    public void intentToWeb(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        startActivity(WebViewCommonActivity.class, bundle);
    }

    public boolean isActivityDestroyed() {
        return isDestroyed() || isFinishing();
    }

    public abstract void loginChangePwdSuccessCall(Object object);

    /**
     * Runs the suggestion lookup on easyThread and hands the result to a callback that refreshes
     * the given list; easyThread has to be assigned before this is called.
     */
    public void notifyEmailList(String email, RecyclerView recyclerView, BaseListAdapter adapter) {
        easyThread.execute(new EmailSuggestionTask(this, email)
                , new RegisterDialogCallback(this, recyclerView, adapter, email));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 89 with result 132 carries the Facebook web token; it is handled here and
        // returns early, so the login helper never sees that result.
        if (requestCode == 89) {
            if (resultCode == 132) {
                fbVerifyLogic(data);
                return;
            }
        }

        if (fbManager != null) {
            fbManager.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        // Requests 544 and 545 that finish with RESULT_OK close this screen too and pass RESULT_OK
        // back to whoever opened it.
        if ((requestCode == 544 || requestCode == 545)) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        AnalyticsTracker.getInstance().trackEvent("back", "login", "click", backContent, null);
        finish();
    }

    @Override
    public <T> void onDataResultFailure(T resultValus) {

        showLoadingView(false);
        try {
            if (resultValus instanceof BaseFailureBean) {
                final BaseFailureBean bean = (BaseFailureBean) resultValus;

                if (10202 == bean.getCodeType()) { // 密码错误
                    // With pwdErrorCount at 0, the first two wrong passwords (1, 2) go to
                    // requestFail; the third (3 > 2) and every later one go to requestPwdMoreFail
                    // until a success or onDestroy resets the count.
                    pwdErrorCount++;
                    updateDangerousStartTime();
                    recordLoginPswErrorTimes();
                    AnalyticsTracker.getInstance().trackEvent("login", "login", "response", "pwdErrorCount:" + pwdErrorCount, null);
                    if (pwdErrorCount > 2) {
                        requestPwdMoreFail();
                    } else {
                        requestFail(bean.getMessage(), null);
                    }
                } else if (10201 == bean.getCodeType()) { // 邮箱未注册
                    requestEmailUnRegister();
                } else if (10205 == bean.getCodeType()) {
                    Toast.makeText(this, bean.getMessage(), Toast.LENGTH_LONG).show();
                } else if (4002 == bean.getCodeType()) {
                    MyContext.instance.showToastMessage(bean.getMessage(), false);
                } else { // 其他错误
                    if (10001 == bean.getCodeType()) {
                        AnalyticsTracker.getInstance().trackEvent("login", "login", "response", "code:10001", null);
                        // 10001 asks for the check with isVerifyByDevice true, 10002 with false;
                        // each is also logged with its code.
                        requestRecaptchaCheck(true);
                    } else if (10002 == bean.getCodeType()) {
                        AnalyticsTracker.getInstance().trackEvent("login", "login", "response", "code:10002", null);
                        requestRecaptchaCheck(false);
                    } else {
                        requestFail(bean.getMessage(), null);
                    }
                }
            } else if (resultValus instanceof String) {
                requestError((String) resultValus);
            } else {
                requestError(getResources().getString(ResourceIds.tv_net_error));
            }
        } catch (Exception e) {
            // Exceptions raised by the hooks are recorded, not rethrown, so a failing subclass
            // cannot break the presenter callback.
            AppUtil.recordException(e);
        }
    }

    @Override
    public <T> void onDataResultSuccess(T result) {
        // Only a UserInfoDataBean is acted on; any other success type is ignored and the loading
        // view stays as it was.
        if (result instanceof UserInfoDataBean) {
            pwdErrorCount = 0;
            showLoadingView(false);
            UserInfoDataBean bean = (UserInfoDataBean) result;
            LogUtil.e("facebook save info user id:" + bean.getUserId());
            String source = bean.getSource();
            String accountNumber = bean.getAccountNumber();
            if ("facebook".equals(source)) {
                String isVerifyed = bean.getIsVerifyed();
                if (actuonType == 0) {
                    AnalyticsTracker.getInstance().trackEvent("facebook_register", "login", "response", null, null);
                } else {
                    AnalyticsTracker.getInstance().trackEvent("facebook_login", "login", "response", null, null);
                }
                // An unverified Facebook account ("0") is sent to web verification and the method
                // returns, so no user is stored and no navigation happens until fbVerifyLogic
                // resends the request.
                if ("0".equals(isVerifyed)) {
                    // 去fb网页区验证
                    if (actuonType == 0) {
                        AnalyticsTracker.getInstance().trackEvent("facebook_register_web", "login", "request", accountNumber, null);
                    } else {
                        AnalyticsTracker.getInstance().trackEvent("facebook_login_web", "login", "request", accountNumber, null);
                    }
                    intentToFBWeb(actuonType);
                    return;
                } else {
                    String fbLoginType = bean.getFbLoginType();
                    if (!TextUtils.isEmpty(fbLoginType)) {
                        // Server type "1" is logged as a registration; any other non-empty value,
                        // or none at all, is logged as a login.
                        if ("1".equals(fbLoginType)) {
                            showLoginResultDialog(ACTION_REGISTER, accountNumber);
                        } else {
                            showLoginResultDialog(ACTION_LOGIN, accountNumber);
                        }
                    } else {
                        showLoginResultDialog(ACTION_LOGIN, accountNumber);
                    }
                }
            } else {
                showLoginResultDialog(actuonType, accountNumber);
                if (actuonType == ACTION_REGISTER) {
                    AnalyticsTracker.getInstance().trackEvent("email_register", "login", "response", null, null);
                } else {
                    AnalyticsTracker.getInstance().trackEvent("email_login", "login", "response", null, null);
                }
            }
            // The user is stored before the TDAnalytics login, which reads the user id from it;
            // for id 123 the login id becomes "TW123".
            MyContext.instance.userInfo = bean;
            // 确保统计单例已创建
            AnalyticsManager.getInstance();
            TDAnalytics.login("TW" + MyContext.instance.userInfo.getUserId());

            SharePreferenceUtil.put("switch_account_type", 1);
            // Code 10000 tells subscribers a login finished, with actuonType as the payload; it is
            // posted before navigation, so listeners learn of it while this screen is still open.
            EventBus.getDefault().post(new EventResultController<>(10000, actuonType));
            intentToMain();
        }

    }

    private void requestFBUpdate(Map<String, Object> params) {
        AnalyticsTracker.getInstance().trackEvent("/ou/user/fb/update", "login", "request", "", null);
        String android_gaid = (String) SharePreferenceUtil.get("user_ad_id", "");
        if (!TextUtils.isEmpty(android_gaid)) {
            params.put("gaid", android_gaid);
        }
        userPresenter.updateFBLogin(params);
    }

    /**
     * Despite the name, this only sends success analytics; any failure is caught and ignored so
     * the login flow continues.
     */
    private void showLoginResultDialog(int action, String account) {
        try {
            if (action == ACTION_REGISTER) {
                AnalyticsTracker.getInstance().trackEvent("register_success", "GPEvent", "request", account, null);
                AnalyticsTracker.getInstance().logEvent(this, "1");
                AnalyticsTracker.getInstance().logCustomEvent(this, "register_success");
            } else {
                AnalyticsTracker.getInstance().trackEvent("login_success", "GPEvent", "request", account, null);
                AnalyticsTracker.getInstance().logEvent(this, "login_success");
            }
        } catch (Exception e) {
            // 统计失败不影响登录流程
        }
    }

    /**
     * Runs only when the result holds a non-empty access_token and fbLoginParam was already set;
     * otherwise the web verification result is dropped.
     */
    private void fbVerifyLogic(Intent data) {
        if (data != null) {
            String accessToken = data.getStringExtra("access_token");
            if (!TextUtils.isEmpty(accessToken)) {
                if (fbLoginParam != null) {
                    fbLoginParam.remove("token");
                    fbLoginParam.put("access_token", accessToken);
                    requestFBUpdate(fbLoginParam);
                }
            }
        }

    }

    /**
     * Builds the Facebook OAuth dialog URL with response_type=token, logs it under register or
     * login labels, and opens it in a custom tab.
     */
    private void intentToFBWeb(int actuonType) {
        String url = "https://www.facebook.com/v6.0/dialog/oauth?client_id="
                + getAppSource().getString(AppConfigIds.facebook_app_id_old)
                + "&redirect_uri=https://www.facebook.com"
                + "/connect/login_success.html&response_type=token";
        if (actuonType == 0) {
            AnalyticsTracker.getInstance().trackEvent("facebook_register_open_web", "login", "request", url, null);
        } else {
            AnalyticsTracker.getInstance().trackEvent("facebook_login_open_web", "login", "request", url, null);
        }
        String chromePackageName = BrowserLauncher.findChromePackage();
        openUrl(this, chromePackageName, url);
    }

    public void openUrl(Activity activity, String packageName, String url) {
        try {
            I_2 customTabsIntent = new CustomTabsIntent.Builder().build();
            Intent intent = (Intent) customTabsIntent.a;
            Bundle animationBundle = (Bundle) customTabsIntent.b;
            // The package is set only when one was found; without it the system picks any app that
            // can handle the URL.
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            intent.setData(Uri.parse(url));
            activity.startActivity(intent, animationBundle);
        } catch (Exception e) {
        }
    }

    /**
     * ********************* 拉起校验接口 *******************************
     */
    public abstract void requestEmailUnRegister();

    public abstract void requestRecaptchaCheck(boolean isVerifyByDevice);

    /**
     * ********************* 请求被限制接口 *******************************
     */
    public abstract void requestPwdMoreFail();

    public abstract void requestFail(String failMessage, WidgetDialogNormalBase widgetDialogNormalBase);

    public void checkFbBindStatus(String email, String pwd, int actionTYPE, String userType, String emailSave,
                                  String nickName, String phoneNumber, String googleSecertKey) {

    }

    /**
     * 统计登录密码错误次数
     */
    private void recordLoginPswErrorTimes() {
        // Unlike pwdErrorCount, this counter lives in preferences and survives restarts: a stored
        // 2 becomes 3 and is written back.
        int lastPswErrorCount = (int) SharePreferenceUtil.get("LOGIN_PSW_ERROR_TIMES", 0);
        lastPswErrorCount++;
        AnalyticsTracker.getInstance().trackEvent("recaptcha", "login", "response", "recordErrorTimes:" + lastPswErrorCount, null);
        SharePreferenceUtil.put("LOGIN_PSW_ERROR_TIMES", lastPswErrorCount);
    }

    public abstract void requestError(String failMessage);

    public abstract void showLoadingView(boolean show);

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms.
     */
    private static final long WHOLE_DAY = 24 * 60 * 60 * 1000;

    /**
     * 更新风险控制开始时间
     */
    private void updateDangerousStartTime() {
        // RECAPTCHA_TIME holds a deadline, not a start time. With a stored 0, a wrong password at
        // time T sets it to T + 86,400,000; later errors before that moment leave it unchanged,
        // and the first error after it sets a new day.
        long currentTime = System.currentTimeMillis();
        long riskControlTime = (long) SharePreferenceUtil.get("RECAPTCHA_TIME", 0L);
        if (currentTime > riskControlTime) {
            AnalyticsTracker.getInstance().trackEvent("recaptcha", "login", "response", "recordRecaptchaTime:" + currentTime, null);
            SharePreferenceUtil.put("RECAPTCHA_TIME", System.currentTimeMillis() + WHOLE_DAY);
        }
    }

    /**
     * Same as the full overload with an empty Google secret key, so no googleSecretToken is sent.
     */
    public Map<String, Object> requestLogin(String userName, String pwd, int actionType, String source,
                                            String userEmail, String userName1, String pictureUrl,
                                            String phoneNumber) {
        return requestLogin(userName, pwd, actionType, source, userEmail, userName1, pictureUrl, phoneNumber, "");
    }

    /**
     * Always calls regist with the given listener whatever actionType is, and strips spaces from
     * userName first, unlike requestLogin.
     */
    public Map<String, Object> requestLoginForRegister(String userName, String pwd, int actionType, String source,
                                                       String userEmail, String userName1, String pictureUrl,
                                                       String phoneNumber, UIViewDataResultListener listener) {
        Map<String, Object> params = getParams(userName.replace(" ", ""), pwd, source, userEmail, userName1,
                pictureUrl, phoneNumber);
        getUserPresent().regist(params, listener);
        return params;
    }

    public List<String> search(String keyword) {
        ArrayList<String> list = new ArrayList<>();
        Pattern pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
        for (int i = 0; i < emailEnd.length; i++) {
            if (pattern.matcher(emailEnd[i]).find()) {
                list.add(emailEnd[i]);
            }
        }
        return list;
    }

    public Map<String, Object> requestLogin(String userName, String pwd, int actionType, String source,
                                            String userEmail, String userName1, String pictureUrl,
                                            String phoneNumber, String googleSecertKey) {
        Map<String, Object> params = getParams(userName, pwd, source, userEmail, userName1, pictureUrl,
                phoneNumber, googleSecertKey);
        // The actionType argument chooses login or regist, while the analytics labels for Facebook
        // follow the actuonType field.
        if (actionType == ACTION_LOGIN) {
            try {
                if ("facebook".equals(source)) {
                    if (actuonType == ACTION_REGISTER) {
                        AnalyticsTracker.getInstance().trackEvent("facebook_register_send", "login", "request", userName, null);
                    } else {
                        AnalyticsTracker.getInstance().trackEvent("facebook_login_send", "login", "request", userName, null);
                    }
                } else {
                    AnalyticsTracker.getInstance().trackEvent("log_in", "login", "request", userName, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            getUserPresent().login(params);
        } else {
            getUserPresent().regist(params);
        }
        return params;
    }

    /**
     * 获取登录、注册接口参数
     */
    private Map<String, Object> getParams(String userName, String pwd, String actionType,
                                          String userEmail, String userName1, String pictureUrl,
                                          String phoneNumber) {
        return getParams(userName, pwd, actionType, userEmail, userName1, pictureUrl, phoneNumber,"");
    }

    /**
     * The parameter named actionType is sent as "source". Starts from MyContext's common
     * parameters and adds account, password, source and the stored "D_A_ID"; optional values are
     * added only when non-empty. As side effects it fills the adjustId and appFireBasePId fields
     * and writes ids back to preferences.
     */
    private Map<String, Object> getParams(String userName, String pwd, String actionType,
                                          String userEmail, String userName1, String pictureUrl,
                                          String phoneNumber,String googleSecertKey) {
        Map<String, Object> mapParams = MyContext.getCommonParams();
        mapParams.put("accountNumber", userName);
        mapParams.put("password", pwd);
        mapParams.put("source", actionType);

        mapParams.put("aid", (String) SharePreferenceUtil.get("D_A_ID", ""));
        String googleFcmToken = PaymentHandler.getSharedInstance().fetchPushToken();
        //add gaid
        String android_gaid = (String) SharePreferenceUtil.get("user_ad_id", "");

        // appsflyer id 不再采集，仅保留单例初始化
        AppsFlyerHelper.getInstance();
        appsFlyerLid = "";
        appFireBasePId = AppInstanceManager.getInstance().getInstanceId();

        //获取adjust id
        AppInstanceManager appInstanceManager = AppInstanceManager.getInstance();
        // The in-memory adjust id is refilled from the "AdjustId" preference when empty, then
        // written back below whenever it is non-empty.
        if (TextUtils.isEmpty(appInstanceManager.adjustId)) {
            appInstanceManager.adjustId = (String) SharePreferenceUtil.get("AdjustId", "");
        }
        adjustId = appInstanceManager.adjustId;

        //上报google token
        if (!TextUtils.isEmpty(googleSecertKey)) {
            mapParams.put("googleSecretToken",googleSecertKey);
        }
        //上报appflyerId
        if (!TextUtils.isEmpty(appsFlyerLid)) {
            mapParams.put("appsflyerId", appsFlyerLid);
            SharePreferenceUtil.put("AppFlyerId", appsFlyerLid);
        }
        if (!TextUtils.isEmpty(adjustId)) {
            mapParams.put("adjustId", adjustId);
            SharePreferenceUtil.put("AdjustId", adjustId);
        }
        if (!TextUtils.isEmpty(appFireBasePId)) {
            mapParams.put("appInstanceId", appFireBasePId);
            SharePreferenceUtil.put("AppGPInstanceId", appFireBasePId);
        }
        SharePreferenceUtil.put("AppSaveEventVersion", "2.7.4");

        if (!TextUtils.isEmpty(android_gaid)) {
            mapParams.put("gaid", android_gaid);
        }

        if (!TextUtils.isEmpty(userEmail)) {
            mapParams.put("email", userEmail);
        }
        if (!TextUtils.isEmpty(userName1)) {
            mapParams.put("name", userName1);
        }
        if (!TextUtils.isEmpty(pictureUrl)) {
            mapParams.put("headIconUrl", pictureUrl);
        }
        if (!TextUtils.isEmpty(googleFcmToken)) {
            mapParams.put("googleToken", googleFcmToken);
        }

        // Both advert values are stored as arbitrary objects, so toString is used; each is added
        // only when a value exists.
        Object ad_source = SharePreferenceUtil.get("ad_source", null);
        Object saveAdLink = SharePreferenceUtil.get("AD_Link", null);
        if (ad_source != null) {
            mapParams.put("userSource", ad_source.toString());
        }
        if (saveAdLink != null) {
            mapParams.put("userAdsChannel", saveAdLink.toString());
        }
        return mapParams;
    }

    private void intentToMain() {
        // Deposit-flow logins just return RESULT_OK and finish, so the caller resumes instead of
        // the home screen opening.
        if(!TextUtils.isEmpty(depositLoginType) && depositLoginType.equals("depositAction")){
            setResult(Activity.RESULT_OK,new Intent());
            finish();
        }else {
            NotificationPushManager.getInstance().setPendingShow(true);
            Intent intent = new Intent(this, HomeFragmentActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            // tab_position 2 picks the home tab to show; FLAG_ACTIVITY_NEW_TASK is set on the home
            // intent.
            bundle.putInt("tab_position", 2);
            intent.putExtras(bundle);
            startAppActivity(intent);
            backContent = "to_main";
            // Goes through onBackPressed so the back event is logged with "to_main" before finish.
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the in-memory wrong-password count so a new instance starts from zero; the stored
        // count in preferences is left alone.
        pwdErrorCount = 0;
        EventBus.getDefault().unregister(this);
    }
}
