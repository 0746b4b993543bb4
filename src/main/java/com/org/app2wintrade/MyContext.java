/*
 * Application-wide state and services for the trading app: init() wires the network, view, crash,
 * analytics and refresh-layout libraries once at startup and publishes the object in the static
 * instance that the static helpers read. Login and account state live in SharePreferenceUtil
 * entries, read back by getLoginState, getAccountType and getUserInfo, which feed the two
 * request-parameter builders. Activity lifecycle callbacks track the resumed activity and how many
 * activities are started. showToast uses that activity to put an animated banner onto its decor
 * view, and pausing an activity removes the banner.
 */
package com.org.app2wintrade;

import app.social.LoginHelper;

import app.payment.sheet.ViewAnimationListener;

import app.resources.MipmapIds;

import app.resources.LayoutIds;

import app.resources.ViewIds;

import profit.ProfitCache;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.home.WelcomeActivity;
import com.org.app2wintrade.activity.transaction.TransactionCallback;
import com.org.app2wintrade.fragment.TradeFragment;
import com.org.commonrequestlibrary.bean.user.UserGDBean;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.bean.user.UserKycInfoBean;
import com.org.commonrequestlibrary.config.CommonLibraryConfig;
import com.org.commonrequestlibrary.config.NetConfig;
import com.org.commonrequestlibrary.util.GsonUtil;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.commonrequestlibrary.util.StringUtil;
import com.org.trade_buried_point.TradeBuriedPointMain;
import com.org.viewlibrary.ViewLibraryManage;
import com.org.viewlibrary.base.BaseControllerApplication;
import com.org.viewlibrary.util.SystemUtil;
import com.org.viewlibrary.view.CommonPopupWindow;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.tracking.AppInstanceManager;

import app.ui.AppCommonHelper;
import app.ui.AppUtil;
import app.ui.CrashHandler;
import app.ui.ActivityProxyHandler;

import tracking.EventTracker;

import analytics.AnalyticsTracker;

import util.DimensionUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyContext extends BaseControllerApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Assigned first thing in init(); the static helpers that call instance.getUserInfo() or
     * getGdUserInfo() throw a NullPointerException if used before that.
     */
    public static MyContext instance;
    public boolean isDebug = false;
    public boolean isTestMode = false;
    public Activity currentActivity;
    /**
     * Count of activities between onActivityStarted and onActivityStopped; 0 means the app is in
     * the background.
     */
    public int foregroundCount = 0;
    /**
     * Cleared when the home screen is recreated for a theme change.
     */
    public boolean needRefresh;
    public UserInfoDataBean userInfo = null;
    /**
     * Stays true until the first onActivityStopped, so the start of the very first activity is not
     * reported as a return from the background.
     */
    public boolean isFirstStart = true;
    public float density;
    public boolean ready;
    /**
     * A false value suppresses one foreground or background report; onActivityStarted sets it back
     * to true whenever it does not report.
     */
    public boolean shouldNotify = true;

    public final ProfitCache profitCache = new ProfitCache();

    public TradeFragment tradeFragment;

    static {
        // Runs at class load, so every ClassicsHeader and ClassicsFooter built later shows these
        // texts.
        ClassicsHeader.REFRESH_HEADER_PULLING = "Pull to refresh";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "Refreshing...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "Loading...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "Release to fresh";
        ClassicsHeader.REFRESH_HEADER_FINISH = "Done";
        ClassicsHeader.REFRESH_HEADER_FAILED = "Refresh fail";
        ClassicsHeader.REFRESH_HEADER_UPDATE = "'Last update' M-d HH:mm";

        ClassicsFooter.REFRESH_FOOTER_PULLING = "Pull to refresh";
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "Release to fresh";
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "Refreshing...";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "Loading...";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "Done";
        ClassicsFooter.REFRESH_FOOTER_FAILED = "Load fail";
    }

    /**
     * Inverse of getAccountType for a stored real user: switch_account_type 1 gives 0, any other
     * value gives 1, and with no stored real user the result is 1.
     */
    public static int getSwitchAccountType() {
        if (SharePreferenceUtil.contains("user_info_data")) {
            int type = SharePreferenceUtil.getInt("switch_account_type", 0);
            return type == 1 ? 0 : 1;
        }
        return 1;
    }

    public static UserInfoDataBean getSimulationUserInfo() {
        // An empty string means no demo user is stored, so null is returned instead of parsing.
        String info = (String) SharePreferenceUtil.get("simulation_user_info_data", "");
        if (!info.equals("")) {
            return GsonUtil.parseJsonToBean(info, UserInfoDataBean.class);
        }
        return null;
    }


    /**
     * Real account in use (1) or the demo account (0): 1 only when a real user is stored and
     * switch_account_type is 1, which is what an order's isActual carries.
     */
    public static int getAccountType() {
        if (SharePreferenceUtil.contains("user_info_data")) {
            // Example: a stored real user with switch_account_type 0 or missing yields 0, the demo
            // account.
            return SharePreferenceUtil.getInt("switch_account_type", 0) == 1 ? 1 : 0;
        }
        return 0;
    }

    public static String getServiceUrl2() {
        return NetConfig.getInstance().getServiceUrl();
    }

    public static UserInfoDataBean getNearbyUserInfo() {
        // Reads a separate stored user under user_info_data_nearby; getGdUserInfo builds its bean
        // from it.
        String info = (String) SharePreferenceUtil.get("user_info_data_nearby", "");
        if (!info.equals("")) {
            return GsonUtil.parseJsonToBean(info, UserInfoDataBean.class);
        }
        return null;
    }

    /**
     * True only when the GD bean has both a non-empty gaid and a non-empty source, and the source
     * lowercases to facebook or email; with no bean the result is false.
     */
    public static boolean isFacebookOrEmailLogin() {
        UserGDBean userGDBean = instance.getGdUserInfo();
        boolean isFacebookLogin = false;
        if (userGDBean != null) {
            String gaid = userGDBean.getGaid();
            String source = userGDBean.getSource();
            if (TextUtils.isEmpty(gaid) || TextUtils.isEmpty(source)) {
                isFacebookLogin = false;
            } else {
                String sourceLower = source.toLowerCase();
                if ("facebook".equals(sourceLower) || "email".equals(sourceLower)) {
                    isFacebookLogin = true;
                }
            }
        }

        return isFacebookLogin;
    }

    public static int getLoginState() {
        //-1模拟  0未登录  1中间状态已登录
        if (SharePreferenceUtil.contains("user_info_data")) {
            return 1;
        } else if (SharePreferenceUtil.contains("simulation_user_info_data")) {
            return -1;
        } else {
            return 0;
        }
    }

    public static HashMap getRequestParams() {
        // getUserInfo falls back to the demo user, so a signed-in demo user also fills userId and
        // accountNumber here.
        UserInfoDataBean userInfo = instance.getUserInfo();

        String deviceId = StringUtil.userUUID();

        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("pName", "com.org.app2wintrade");
        requestParams.put("deviceId", deviceId);
        requestParams.put("MobileInfo", StringUtil.deviceInfo());
        requestParams.put("os", "android");
        requestParams.put("terminal", "android");
        requestParams.put("userId", userInfo == null ? 0L : userInfo.getUserId());
        // token and password both carry the user's password, or the device id when nobody is
        // stored.
        requestParams.put("token", userInfo == null ? deviceId : userInfo.getPassword());
        requestParams.put("accountNumber", userInfo == null ? deviceId : userInfo.getAccountNumber());
        requestParams.put("password", userInfo != null ? userInfo.getPassword() : deviceId);
        requestParams.put("version", "2.7.4");
        requestParams.put("appSource", "GW");
        String gaid = (String) SharePreferenceUtil.get("user_ad_id", "");
        String aid = (String) SharePreferenceUtil.get("D_A_ID", "");
        // gaid and aid are added only when stored and non-empty, so a server can see either key
        // missing.
        if (!TextUtils.isEmpty(gaid)) {
            requestParams.put("gaid", gaid);
        }
        if (!TextUtils.isEmpty(aid)) {
            requestParams.put("aid", aid);
        }
        return requestParams;
    }


    /**
     * The parameters every request carries; see getRequestParams.
     */
    public static HashMap getCommonParams() {
        return getRequestParams();
    }

    /**
     * Logs the real user out: the stored user and the account-switch type are removed.
     */
    public final void clearUserInfo() {
        SharePreferenceUtil.remove("user_info_data");
        SharePreferenceUtil.remove("switch_account_type");
        userInfo = null;
    }

    /**
     * Unknown codes map to 6. Before init() fills statusCodes with an empty map, or when a value
     * is not an Integer, the caught exception makes the result -1; with the empty map from init(),
     * every code gives 6 until entries are added.
     */
    public final int getStatusCode(String errCode) {
        try {
            if (statusCodes.containsKey(errCode)) {
                return (int) (statusCodes.get(errCode));
            } else {
                return 6;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public UserKycInfoBean userKycInfo;

    @Override
    public final void init() {

        // Must come before anything below that may reach the static helpers through instance.
        instance = this;
        // The callback is created only once, so a second init() keeps the existing one.
        if (TransactionCallback.instance == null) {
            TransactionCallback.instance = new TransactionCallback(20);
        }

        // Replace the system IActivityManager with a proxy
        try {
            // On API 26 and later the IActivityManager singleton is
            // ActivityManager.IActivityManagerSingleton; on API 24 and 25 it is
            // ActivityManagerNative.gDefault. The held IActivityManager is replaced by a dynamic
            // proxy whose handler keeps the original as its target, so calls go through
            // ActivityProxyHandler. Any reflection failure is swallowed and startup goes on
            // without the proxy.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Field singletonField = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? ActivityManager.class.getDeclaredField("IActivityManagerSingleton")
                        : Class.forName("android.app.ActivityManagerNative").getDeclaredField("gDefault");
                singletonField.setAccessible(true);
                Object singleton = singletonField.get(null);
                Field instanceField = singleton.getClass().getSuperclass().getDeclaredField("mInstance");
                instanceField.setAccessible(true);
                Object activityManager = instanceField.get(singleton);
                Class activityManagerClass = Class.forName("android.app.IActivityManager");
                Class[] interfaces = {activityManagerClass};
                ClassLoader classLoader = activityManagerClass.getClassLoader();
                ActivityProxyHandler proxyHandler = new ActivityProxyHandler();
                proxyHandler.target = activityManager;
                instanceField.set(singleton, Proxy.newProxyInstance(classLoader, interfaces, proxyHandler));
            }
        } catch (Exception e) {
            e.toString();
        }

        // NetConfig is set up before its service and buried-point URLs are read below.
        NetConfig.getInstance().init();


        //全局设置（优先级最低）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new AppCommonHelper(24));
        //全局设置（优先级最低）
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new AppCommonHelper(25));


        CommonLibraryConfig.getInstance().init(this, NetConfig.getInstance().getServiceUrl(), "2wintrade_cache_data");

        ViewLibraryManage.getInstance().init(this);
        // A missing or empty user_uuid is treated as a first launch; the check runs before
        // StringUtil.initUUID.
        Object obj = SharePreferenceUtil.get("user_uuid", "");
        if (obj != null) {
            if (TextUtils.isEmpty(obj.toString())) {
                //用户第一次打开app
                AnalyticsTracker.getInstance();
                AnalyticsTracker.logEvent(this, "First_open");
            }
        } else {
            //用户第一次打开app
            AnalyticsTracker.getInstance();
            AnalyticsTracker.logEvent(this, "First_open");
        }
        StringUtil.initUUID();

        // On API 28 and later each process that uses WebView needs its own data directory, so
        // processes other than the main package name get their process name as suffix. If the loop
        // finds no matching pid, processName stays null and that null is passed as the suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = null;
            try {
                ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    if (appProcess.pid == android.os.Process.myPid()) {
                        processName = appProcess.processName;
                        break;
                    }
                }
                if (!"com.org.app2wintrade".equals(processName)) {//判断不等于默认进程名称
                    WebView.setDataDirectorySuffix(processName);
                }
            } catch (Exception ignored) {
            }
        }

        LoginHelper.logOutIfSignedIn();

        statusCodes = new HashMap<>();

        CrashHandler crashHandler = AppUtil.crashHandler;
        // The previous default handler is saved on CrashHandler before the app handler replaces
        // it.
        CrashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);

        // Registers this object for its own lifecycle callbacks, which keep currentActivity and
        // foregroundCount up to date.
        registerActivityLifecycleCallbacks(this);

        TradeBuriedPointMain.getInstance().init(this, NetConfig.getInstance().getBuriedBaseListUrl() + "bo/buried/infos", "TradeBuriedPoint_DB");


        Log.v("ooo", "2.7.4release202512300GW" + MyContext.getServiceUrl2());


    }

    public HashMap statusCodes;

    /**
     * Builds the session map. deviceType, appsFlyerId and adId are cached in fields after their
     * first non-empty read from preferences. token carries the advertising id, MobileInfo the
     * AppsFlyer id and password the app instance id, unlike getRequestParams.
     */
    public final HashMap getSessionParams() {
        UserInfoDataBean userInfo = instance.getUserInfo();

        String deviceId = StringUtil.userUUID();

        HashMap<String, Object> sessionParams = new HashMap<>();
        String password = AppInstanceManager.getInstance().getInstanceId();
        // A value of 0 re-reads D_IS_PAD on every call; 1 selects the pad terminal below.
        if (deviceType == 0) {
            deviceType = (int) SharePreferenceUtil.get("D_IS_PAD", 0);
        }
        if (TextUtils.isEmpty(appsFlyerId)) {
            appsFlyerId = (String) SharePreferenceUtil.get("AppFlyerId", "");
        }
        if (TextUtils.isEmpty(adId)) {
            adId = (String) SharePreferenceUtil.get("D_A_ID", "");
        }
        // With no stored id, one is fetched from SystemUtil.getAID and saved under D_A_ID so later
        // calls and getRequestParams reuse it.
        if (TextUtils.isEmpty(adId)) {
            String aid = SystemUtil.getAID(this);
            adId = aid;
            SharePreferenceUtil.put("D_A_ID", aid);
        }

        String terminal = "phone";
        if (deviceType == 1) {
            terminal = "pad";
        } else {
            terminal = "phone";
        }
        String pName = "com.org.app2wintrade";
        if (TextUtils.isEmpty(pName)) {
            pName = "com.org.app2wintrade";
        }
        String sessionId = null;
        if (TextUtils.isEmpty(sessionId)) {
            // The local starts as null, so the cached field is always used. A new id comes from
            // StringUtil.BSessionId only when the field is empty, and it is then stored, so one
            // session id lasts for the life of the process.
            sessionId = this.sessionId;
        }
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = StringUtil.BSessionId();

            if (TextUtils.isEmpty(this.sessionId)) {
                this.sessionId = sessionId;
            }
        }

        sessionParams.put("sessionId", sessionId);
        sessionParams.put("pName", pName);
        sessionParams.put("deviceId", deviceId);
        sessionParams.put("MobileInfo", appsFlyerId);
        sessionParams.put("os", "android");
        sessionParams.put("terminal", terminal);
        sessionParams.put("userId", userInfo == null ? 0L : userInfo.getUserId());
        sessionParams.put("token", adId);
        sessionParams.put("accountNumber", userInfo == null ? deviceId : userInfo.getAccountNumber());
        sessionParams.put("password", password);
        sessionParams.put("version", "2.7.4");
        sessionParams.put("appSource", "GW");
        return sessionParams;
    }

    public String sessionId;

    public int deviceType;//是否平板
    public String appsFlyerId;
    public String adId;


    public CommonPopupWindow commonPopupWindow;
    public ArrayList items;

    public ArrayList<String> keyboardAmountList;
    public float lastDensity;
    public boolean landChanging;
    public boolean needRecreate;
    public boolean riskAlertShown;
    public boolean depositRiskAlertShown;

    public PopupWindow toastPopupWindow;
    public AnimatorSet toastAnimator;
    public View toastView;

    /**
     * Does nothing when there is no current activity or it is finishing; otherwise the view goes
     * on top of that window's decor view.
     */
    public void showView(View view) {
        if (currentActivity != null && !currentActivity.isFinishing()) {
            ViewGroup decorView = (ViewGroup) currentActivity.getWindow().getDecorView();
            decorView.addView(view);
        }
    }

    public void hideView(View view) {
        if (view == null) {
            return;
        }
        if (currentActivity != null && !currentActivity.isFinishing()) {
            ViewGroup decorView = (ViewGroup) currentActivity.getWindow().getDecorView();
            // Removes the view only if the decor view holds it, so removing it twice is harmless.
            if (decorView.indexOfChild(view) != -1) {
                decorView.removeView(view);
            }
        }
    }

    /**
     * 带动画的Toast
     */
    public final void showToast(Object message, String title, int titleColor, boolean isSuccess) {
        showToast(message, title, titleColor, isSuccess, null, false);
    }

    public final void showToastMessage(Object msg, boolean isSuccess) {
        showToast(msg, null, -1, isSuccess);
    }

    public final void showToast(Object msg, boolean isSuccess) {
        showToast(msg, null, -1, isSuccess);
    }

    /**
     * 两行Toast
     */
    public final void showToastWithTitle(String msg, String title, boolean isSuccess) {
        try {
            if (isSuccess) {
                showToast(msg, title, -1, true);
            } else {
                showToast(msg, title, -1, false);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shows one banner at a time: an earlier banner is removed and its animation cancelled before
     * a new one is inflated. With no current activity nothing is shown. Any exception is sent to
     * Crashlytics instead of being thrown.
     */
    public final void showToast(Object object, String title, int titleColor, boolean isSuccess, ViewGroup viewGroup, boolean isHorizontal) {
        try {
            if (currentActivity == null) {
                return;
            }
            if (toastView != null) {
                removeToastView(viewGroup, toastView);
            }
            if (toastAnimator != null) {
                toastAnimator.cancel();
            }
            toastView = LayoutInflater.from(currentActivity).inflate(LayoutIds.toast_nofity_layout, null);
            ImageView icon_state = toastView.findViewById(ViewIds.icon_state);
            TextView tv_deposit_title = toastView.findViewById(ViewIds.tv_deposit_title);
            TextView tv_attention_title = toastView.findViewById(ViewIds.tv_attention_title);
            ImageView icon_toast_close_icon = toastView.findViewById(ViewIds.icon_toast_close_icon);
            RelativeLayout parent_layout = toastView.findViewById(ViewIds.parent_layout);

            // Only a String or SpannableStringBuilder is shown; any other message type leaves the
            // text view as inflated.
            if (object instanceof String) {
                tv_deposit_title.setText((String) object);
            } else if (object instanceof SpannableStringBuilder) {
                tv_deposit_title.setText((SpannableStringBuilder) object);
            }

            // The title line becomes visible only for a non-empty title; a titleColor of -1 keeps
            // the layout's colour.
            if (title instanceof String) {
                if (!TextUtils.isEmpty(title)) {
                    tv_attention_title.setVisibility(View.VISIBLE);
                    tv_attention_title.setText(title);
                }
            }
            if (titleColor != -1) {
                tv_attention_title.setTextColor(titleColor);
            }
            if (isSuccess) {
                icon_state.setImageResource(MipmapIds.icon_toast_right);
            } else {
                icon_state.setImageResource(MipmapIds.icon_toast_error);
            }
            // The close icon removes the banner from the same host it was added to.
            icon_toast_close_icon.setOnClickListener(v -> removeToastView(viewGroup, toastView));
            parent_layout.setOnClickListener(v -> {

            });
            ObjectAnimator showAnimator;
            ObjectAnimator hideAnimator;
            // Horizontal slides along X between -200dp and the screen width; vertical moves along
            // Y between 0 and -120dp or -80dp. Each animator lasts 500 ms.
            if (isHorizontal) {
                int width = SystemUtil.Width();
                showAnimator = ObjectAnimator.ofFloat(toastView, "translationX", -DimensionUtil.dpToPx(200), width).setDuration(500);
                hideAnimator = ObjectAnimator.ofFloat(toastView, "translationX", width, -DimensionUtil.dpToPx(200)).setDuration(500);
            } else {
                showAnimator = ObjectAnimator.ofFloat(toastView, "translationY", 0, -DimensionUtil.dpToPx(120)).setDuration(500);
                hideAnimator = ObjectAnimator.ofFloat(toastView, "translationY", -DimensionUtil.dpToPx(80), 0).setDuration(500);
            }

            // 创建动画集合
            toastAnimator = new AnimatorSet();
            // Under AnimatorSet.Builder rules showAnimator starts only after hideAnimator has
            // ended and 5000 ms have passed; hideAnimator and the delay start together.
            toastAnimator.play(showAnimator).after(hideAnimator).after(5000);
            toastAnimator.addListener(new ViewAnimationListener(this, viewGroup, 1));
            // With no viewGroup the banner is hosted on the current activity's decor view, and
            // removeToastView later uses the same choice.
            if (viewGroup != null) {
                viewGroup.addView(toastView);
            } else {
                showView(toastView);
            }
            toastAnimator.start();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The view is removed from viewGroup when one is given, else from the current activity's decor
     * view through hideView; a null view is ignored either way.
     */
    public final void removeToastView(ViewGroup viewGroup, View adjustProcessPopupWindowView) {
        if (viewGroup != null) {
            if (adjustProcessPopupWindowView == null) {
                return;
            }
            if (viewGroup.indexOfChild(adjustProcessPopupWindowView) != -1) {
                viewGroup.removeView(adjustProcessPopupWindowView);
            }
        } else {
            hideView(adjustProcessPopupWindowView);
        }
    }

    @Override
    public final Resources getResources() {
        Resources res = super.getResources();
        if (res != null) {
            Configuration configuration = res.getConfiguration();

            float fontScale = configuration.fontScale;
            if (fontScale != 1.0f) {
                Configuration config = res.getConfiguration();
                config.fontScale = 1.0f;
                DisplayMetrics metrics = res.getDisplayMetrics();
                res.updateConfiguration(config, metrics);
            }
        }
        return res;
    }

    public UserGDBean gdUserInfo;

    /**
     * Never returns null: an empty bean is created and cached on first use.
     */
    public final UserKycInfoBean getKycInfo() {
        if (userKycInfo == null) {
            userKycInfo = new UserKycInfoBean();
        }
        return userKycInfo;
    }

    /**
     * Rebuilds the bean from the nearby user and the stored advertising id. With no nearby user or
     * an empty id it returns the last cached bean, which may be null.
     */
    public final UserGDBean getGdUserInfo() {
        UserInfoDataBean userInfoDataBean = getNearbyUserInfo();
        if (userInfoDataBean != null) {
            String gaid = (String) SharePreferenceUtil.get("user_ad_id", "");
            if (TextUtils.isEmpty(gaid)) {
                return gdUserInfo;
            }
            UserGDBean userGDBean = new UserGDBean();
            userGDBean.setAccountNumber(userInfoDataBean.getAccountNumber());
            userGDBean.setGaid(gaid);
            userGDBean.setSource(userInfoDataBean.getSource());
            userGDBean.setUserName(userInfoDataBean.getName());
            gdUserInfo = userGDBean;
        }
        return gdUserInfo;
    }

    /**
     * Parses preferences on every call, preferring the real user over the demo user, and
     * overwrites the userInfo field, which becomes null when neither is stored.
     */
    public final UserInfoDataBean getUserInfo() {
        String info = (String) SharePreferenceUtil.get("user_info_data", "");
        if (info.equals("")) {
            info = (String) SharePreferenceUtil.get("simulation_user_info_data", "");
        }
        if (!info.equals("")) {
            userInfo = GsonUtil.parseJsonToBean(info, UserInfoDataBean.class);
        } else {
            userInfo = null;
        }
        return userInfo;
    }


    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        LogUtil.e(" application activity created：" + activity.getLocalClassName());
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity instanceof WelcomeActivity) {
            LogUtil.e(" application activity destroyed：WelcomeActivity");
        } else if (activity instanceof HomeFragmentActivity) {
            LogUtil.e(" application activity destroyed：HomeFragmentActivity");
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // The banner is cancelled and removed from the leaving activity, so it does not stay on
        // the paused window.
        LogUtil.e(" application activity paused：" + activity.getLocalClassName());
        if (toastAnimator != null) {
            toastAnimator.cancel();
        }
        if (toastView != null) {
            hideView(toastView);
            toastView = null;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        LogUtil.e(" application activity resumed：" + activity.getLocalClassName());
        // Toasts and showView use this as their host activity.
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // A report is sent only on the 0 to 1 change, after the first stop, with notifications on.
        // Example: launch (count 1, isFirstStart still true, no report), home press (count 0,
        // background report), reopen (count 1, foreground report).
        if (++foregroundCount == 1 && !isFirstStart && shouldNotify) {
            // 应用从后台回到前台
            if (tradeFragment != null) {
                tradeFragment.onAppFontBackChange(false);
            }
            EventTracker.track("switch", "main", "loadComplete", "backToFront", null);
        } else {
            // Reached on every start that does not report, so a false shouldNotify is used up by
            // one start.
            shouldNotify = true;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        foregroundCount--;
        // After the first stop, later 0 to 1 changes count as returns to the foreground.
        isFirstStart = false;
        if (foregroundCount == 0 && shouldNotify) {
            // 应用从前台进入后台
            if (tradeFragment != null) {
                tradeFragment.onAppFontBackChange(true);
            }
            EventTracker.track("switch", "main", "loadComplete", "frontToBack", null);
        }
    }

    @Override
    public final void unbindService(ServiceConnection conn) {
        // Exceptions from unbinding, such as the platform's IllegalArgumentException for a
        // connection that is not bound, are swallowed.
        try {
            super.unbindService(conn);
        } catch (Exception ignored) {

        }
    }

    /**
     * Same banner as showToast without a title or colour, hosted in the given viewGroup when it is
     * non-null.
     */
    public final void showToastInView(Object object, boolean isSuccess, ViewGroup viewGroup, boolean isHorizontal) {
        showToast(object, null, -1, isSuccess, viewGroup, isHorizontal);
    }
}
