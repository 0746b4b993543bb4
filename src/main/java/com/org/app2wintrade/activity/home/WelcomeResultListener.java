/*
 * Receives success and failure callbacks for the welcome screen's startup requests and moves
 * startup on through static helpers on WelcomeActivity. Successful steps chain forward: the login
 * result starts balance and an app id check, balance starts the socket connection, and product
 * detail starts the app version request. The version result then opens UpdateAppActivity or goes
 * to home. Results are written to the shared AppState.state cache and to SharedPreferences. In
 * modes 3 to 5 and the default mode, a payload of the wrong type is mostly handled like a failure,
 * by showing the reconnect view with a step code.
 */
package com.org.app2wintrade.activity.home;

import android.os.Bundle;

import com.airbnb.lottie.LottieAnimationView;
import com.org.commonrequestlibrary.bean.other.EventConfigRespBean;
import com.org.commonrequestlibrary.bean.other.EventConfigStatusBean;
import com.org.commonrequestlibrary.bean.other.IpRiskBean;
import com.org.commonrequestlibrary.bean.other.VersionDataBean;
import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.commonrequestlibrary.bean.transaction.KycInfoBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.util.StringUtil;

import analytics.AnalyticsTracker;
import app.ui.AnalyticsManager;
import app.ui.AppState;
import app.ui.TradeCache;
import app.ui.AppUtil;
import tracking.EventTracker;

import java.util.List;

/**
 * Handles the results of the welcome screen's requests. The mode selects the request:
 * 0 version check, 1 IP risk check, 2 event config, 3 and 4 product detail, 5 balance, any other login.
 */
public final class WelcomeResultListener implements UIViewDataResultListener {
    public final WelcomeActivity activity;
    public final int mode;

    public WelcomeResultListener(WelcomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onDataResultSuccess(Object ipBean) {
        switch (this.mode) {
            case 0:
                WelcomeActivity welcomeActivity = this.activity;
                // A late response is dropped if the activity is finishing or destroyed, so it
                // cannot start another screen. It is also dropped while isLimitCountry is true;
                // mode 1 sets that flag together with showing the network limit dialog.
                if (!welcomeActivity.isFinishing() && !welcomeActivity.isDestroyed()) {
                    if (!WelcomeActivity.isLimitCountry(welcomeActivity)) {
                        if (ipBean instanceof VersionDataBean) {
                            VersionDataBean versionDataBean = (VersionDataBean) ipBean;
                            if (versionDataBean != null) {
                                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                                String versionInfo = "version:" + versionDataBean.getVersion() + ", app version:2.7.4";
                                tracker.getClass();
                                AnalyticsTracker.logEvent("version_check", "welcome", "response", versionInfo, null);
                                // compareVersions gets the server version first and the built-in
                                // 2.7.4 second. A true result takes the update path, and anything
                                // else goes straight to home.
                                if (StringUtil.compareVersions(versionDataBean.getVersion(), "2.7.4")) {
                                    LogUtil.e("show version");
                                    // The update screen is launched at most once, because
                                    // isShowVersion is checked and markShowVersion is set before
                                    // launching. A second qualifying response only logs and stops,
                                    // without going to home.
                                    if (WelcomeActivity.isShowVersion(welcomeActivity)) {
                                        EventTracker.track("ToUpdate", "welcome", "response", "have showed version", null);
                                        return;
                                    }
                                    WelcomeActivity.markShowVersion(welcomeActivity);
                                    // The welcome animation is stopped before the update screen
                                    // starts. The bean travels in the Bundle under the key
                                    // versionDataBean, and the activity is started with code
                                    // 10000.
                                    LottieAnimationView viewLottieWelcome = welcomeActivity.viewLottieWelcome;
                                    if (viewLottieWelcome != null) {
                                        viewLottieWelcome.cancelAnimation();
                                    }
                                    AnalyticsTracker.getInstance().getClass();
                                    AnalyticsTracker.logEvent("ToUpdate", "welcome", "loadStart", null, null);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("versionDataBean", versionDataBean);
                                    welcomeActivity.startActivityForResult(UpdateAppActivity.class, bundle, 10000);
                                    return;
                                }
                                LogUtil.e("no version");
                                WelcomeActivity.callStartToHome(welcomeActivity);
                                return;
                            }
                            WelcomeActivity.callStartToHome(welcomeActivity);
                            AnalyticsTracker.getInstance().getClass();
                            AnalyticsTracker.logEvent("version_check", "welcome", "response", "version is null", null);
                            return;
                        }
                        // A payload that is not a VersionDataBean, including null, still continues
                        // to home, so a bad version response does not block startup.
                        LogUtil.e("no version");
                        WelcomeActivity.callStartToHome(welcomeActivity);
                        AnalyticsTracker.getInstance().getClass();
                        AnalyticsTracker.logEvent("version_check", "welcome", "response", "version is null", null);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // For an IpRiskBean, the flag decides the limit. "1" limits, "2" clears the limit,
                // and any other value, including null, falls back to the activity's
                // isIpRestriction check. Each of these branches sets limitCountry, and only the
                // limited branches show the network limit dialog.
                if (ipBean instanceof IpRiskBean) {
                    String flag = ((IpRiskBean) ipBean).getFlag();
                    AnalyticsTracker.getInstance().getClass();
                    AnalyticsTracker.logEvent("country_limit", "welcome", "response", "ip_check_result:" + flag, null);
                    if ("1".equals(flag)) {
                        WelcomeActivity.setLimitCountry(this.activity, true);
                        WelcomeActivity.callShowNetworkLimitDialog(this.activity);
                        return;
                    } else if ("2".equals(flag)) {
                        WelcomeActivity.setLimitCountry(this.activity, false);
                        return;
                    } else if (this.activity.isIpRestriction()) {
                        WelcomeActivity.setLimitCountry(this.activity, true);
                        WelcomeActivity.callShowNetworkLimitDialog(this.activity);
                        return;
                    } else {
                        WelcomeActivity.setLimitCountry(this.activity, false);
                        return;
                    }
                }
                // A payload that is not an IpRiskBean leaves limitCountry unchanged.
                return;
            case 2:
                if (ipBean instanceof EventConfigRespBean) {
                    List<EventConfigStatusBean> sysConfigList = ((EventConfigRespBean) ipBean).getSysConfigList();
                    // An empty config list turns analytics off. Otherwise only entries keyed
                    // TDAnalytics matter: value "1" enables and any other value disables. If
                    // several such entries appear, the last one wins, because each calls
                    // setEnabled in turn. A non-empty list with no TDAnalytics entry leaves the
                    // setting untouched.
                    if (sysConfigList.isEmpty()) {
                        AnalyticsManager.getInstance().setEnabled(this.activity, false, this.activity);
                        AnalyticsTracker.getInstance().getClass();
                        AnalyticsTracker.logEvent("get_tree_config", "welcome", "response", "close", null);
                        return;
                    }
                    for (EventConfigStatusBean eventConfigStatusBean : sysConfigList) {
                        if ("TDAnalytics".equals(eventConfigStatusBean.getConfigKey())) {
                            if ("1".equals(eventConfigStatusBean.getConfigValue())) {
                                AnalyticsManager.getInstance().setEnabled(this.activity, true, this.activity);
                                AnalyticsTracker.getInstance().getClass();
                                AnalyticsTracker.logEvent("td_analytics", "welcome", "response", "open", null);
                            } else {
                                AnalyticsManager.getInstance().setEnabled(this.activity, false, this.activity);
                                AnalyticsTracker.getInstance().getClass();
                                AnalyticsTracker.logEvent("td_analytics", "welcome", "response", "close", null);
                            }
                        }
                    }
                    return;
                }
                // A payload that is not an EventConfigRespBean turns analytics off, the same as an
                // empty list.
                AnalyticsManager.getInstance().setEnabled(this.activity, false, this.activity);
                AnalyticsTracker.getInstance().getClass();
                AnalyticsTracker.logEvent("get_tree_config", "welcome", "response", "close", null);
                return;
            case 3:
                // The reconnect view is hidden first, so each error branch below shows it again
                // with code 4. That matches the case label that calls callExecuteDefaultProduct in
                // WelcomeClickListener's retry switch.
                WelcomeActivity.callCancelReconnectView(this.activity);
                ProductDataBean productDataBean;
                if (ipBean instanceof ProductDataBean) {
                    productDataBean = (ProductDataBean) ipBean;
                    if (productDataBean != null) {
                        // The product is stored in the shared cache before the app version request
                        // is made.
                        AppState.state.product = productDataBean;
                        EventTracker.track("productDetail", "welcome", "response", null, null);
                        WelcomeActivity.callRequestAppVersion(this.activity);
                    } else {
                        WelcomeActivity.callShowReconnectView(this.activity, 4);
                        AnalyticsTracker.getInstance().getClass();
                        AnalyticsTracker.logEvent("productDetail", "welcome", "response", "error:productDetail is null", null);
                    }
                } else {
                    WelcomeActivity.callShowReconnectView(this.activity, 4);
                    // Null and wrong-type payloads are logged differently. A non-null object is
                    // appended to the message through its toString, while null gets a fixed
                    // message through EventTracker.
                    if (ipBean != null) {
                        AnalyticsTracker.getInstance().getClass();
                        AnalyticsTracker.logEvent("productDetail", "welcome", "response", "error:back obj is not productDetail," + ipBean, null);
                    } else {
                        EventTracker.track("productDetail", "welcome", "response", "error:back obj is not productDetail, and data is null", null);
                    }
                }
                return;
            // This mode matches mode 3 except that it also sets initialized before storing
            // the product.
            case 4:
                WelcomeActivity.callCancelReconnectView(this.activity);
                if (ipBean instanceof ProductDataBean) {
                    ProductDataBean productDataBean2 = (ProductDataBean) ipBean;
                    if (productDataBean2 != null) {
                        TradeCache appState = AppState.state;
                        // initialized is set before product is replaced, so both fields
                        // change together in this step.
                        appState.initialized = true;
                        appState.product = productDataBean2;
                        EventTracker.track("productDetail", "welcome", "response", null, null);
                        WelcomeActivity.callRequestAppVersion(this.activity);
                    } else {
                        WelcomeActivity.callShowReconnectView(this.activity, 4);
                        AnalyticsTracker.getInstance().getClass();
                        AnalyticsTracker.logEvent("productDetail", "welcome", "response", "error:productDetail is null", null);
                    }
                } else {
                    WelcomeActivity.callShowReconnectView(this.activity, 4);
                    if (ipBean != null) {
                        AnalyticsTracker.getInstance().getClass();
                        AnalyticsTracker.logEvent("productDetail", "welcome", "response", "error:back obj is not productDetail," + ipBean, null);
                    } else {
                        EventTracker.track("productDetail", "welcome", "response", "error:back obj is not productDetail, and data is null", null);
                    }
                }
                return;
            case 5:
                // As in the product cases, the reconnect view is hidden first and shown again on
                // error, here with code 2. That matches the case label that calls
                // callExecuteBalance in WelcomeClickListener's retry switch.
                WelcomeActivity.callCancelReconnectView(this.activity);
                if (ipBean instanceof BalanceDataBean) {
                    BalanceDataBean balanceDataBean = (BalanceDataBean) ipBean;
                    if (balanceDataBean != null) {
                        // The balance is saved to the shared cache before the socket connection,
                        // the next startup step, is started.
                        AppState.state.saveBalance(balanceDataBean);
                        AnalyticsTracker.getInstance().getClass();
                        AnalyticsTracker.logEvent("balance", "welcome", "response", null, null);
                        WelcomeActivity.callConnectSocket(this.activity);
                        return;
                    }
                    WelcomeActivity.callShowReconnectView(this.activity, 2);
                    AnalyticsTracker.getInstance().getClass();
                    AnalyticsTracker.logEvent("balance", "welcome", "response", "error:balance is null", null);
                    return;
                } else if (ipBean instanceof KycInfoBean) {
                    return;
                } else {
                    WelcomeActivity.callShowReconnectView(this.activity, 2);
                    if (ipBean != null) {
                        AnalyticsTracker.getInstance().getClass();
                        AnalyticsTracker.logEvent("balance", "welcome", "response", "error:back obj is not balance," + ipBean, null);
                        return;
                    }
                    EventTracker.track("balance", "welcome", "response", "error:back obj is not balance, and data is null", null);
                    return;
                }
            default:
                WelcomeActivity.callCancelReconnectView(this.activity);
                if (ipBean instanceof UserInfoDataBean) {
                    UserInfoDataBean userInfoDataBean = (UserInfoDataBean) ipBean;
                    if (userInfoDataBean != null) {
                        TradeCache appState = AppState.state;
                        // user_is_new is only ever written as true, and only for users that
                        // isOldUser does not report as old. For an old user, any stored value is
                        // left as it was.
                        if (!WelcomeActivity.isOldUser(this.activity)) {
                            SharePreferenceUtil.put("user_is_new", Boolean.TRUE);
                        }
                        AnalyticsTracker.getInstance().getClass();
                        AnalyticsTracker.logEvent("/ou/user/login", "welcome", "response", null, null);
                        AnalyticsTracker.getInstance().getClass();
                        AnalyticsTracker.reportEvent(this.activity, "new_simulate_demo");
                        AnalyticsTracker.getInstance().getClass();
                        AnalyticsTracker.reportCustomEvent(this.activity, "deal_demo_request_back_success");
                        // Balance is requested before the app id check. callExecuteBalance is the
                        // same call that WelcomeClickListener makes to retry process 2.
                        WelcomeActivity.callExecuteBalance(this.activity);
                        WelcomeActivity.callCheckAppId(this.activity);
                        return;
                    }
                    // A null or wrong-type login payload shows the reconnect view with code 1 and
                    // logs no event, unlike the product and balance cases.
                    WelcomeActivity.callShowReconnectView(this.activity, 1);
                    return;
                }
                WelcomeActivity.callShowReconnectView(this.activity, 1);
                return;
        }
    }

    @Override
    public final void onDataResultFailure(Object ipBean) {
        switch (this.mode) {
            case 0:
                WelcomeActivity welcomeActivity = this.activity;
                // A failed version request still goes to home unless the screen is gone or the
                // country is limited, so the update check cannot block startup.
                if (!welcomeActivity.isFinishing() && !welcomeActivity.isDestroyed()) {
                    if (WelcomeActivity.isLimitCountry(welcomeActivity)) {
                        return;
                    }
                    WelcomeActivity.callStartToHome(welcomeActivity);
                    AnalyticsTracker.getInstance().getClass();
                    AnalyticsTracker.logEvent("version_check", "welcome", "response", "version request error", null);
                    return;
                }
                return;
            case 1:
                // With no server answer, the limit depends on isIpRestriction alone, like the
                // success branch for flags other than "1" and "2". The limit is set before
                // logging, so an exception caught below cannot skip it.
                if (this.activity.isIpRestriction()) {
                    WelcomeActivity.setLimitCountry(this.activity, true);
                    WelcomeActivity.callShowNetworkLimitDialog(this.activity);
                } else {
                    WelcomeActivity.setLimitCountry(this.activity, false);
                }
                try {
                    if (ipBean instanceof String) {
                        AnalyticsTracker.getInstance().getClass();
                        AnalyticsTracker.logEvent("country_limit", "welcome", "response", "ip_check_error:" + ipBean, null);
                        return;
                    } else if (ipBean instanceof Throwable) {
                        String message = ((Throwable) ipBean).getMessage();
                        AnalyticsTracker.getInstance().getClass();
                        AnalyticsTracker.logEvent("country_limit", "welcome", "response", "ip_check_error:" + message, null);
                        return;
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    AppUtil.recordException(e);
                    return;
                }
            case 2:
                // A failed config request leaves analytics as it was, unlike a successful response
                // with an empty list, which turns analytics off.
                return;
            case 3:
                // Product and balance failures report the payload under a step name, then show the
                // same reconnect code as their success-side error branches, so a retry re-runs the
                // same step.
                WelcomeActivity.callSendErrorInfo(this.activity, ipBean, "productDetail");
                WelcomeActivity.callShowReconnectView(this.activity, 4);
                return;
            case 4:
                WelcomeActivity.callSendErrorInfo(this.activity, ipBean, "productDetail");
                WelcomeActivity.callShowReconnectView(this.activity, 4);
                return;
            case 5:
                WelcomeActivity.callSendErrorInfo(this.activity, ipBean, "balance");
                WelcomeActivity.callShowReconnectView(this.activity, 2);
                return;
            default:
                // Only String payloads are logged for a failed login. Any other type, such as a
                // Throwable, shows the reconnect view without an event.
                if (ipBean instanceof String) {
                    AnalyticsTracker.getInstance().getClass();
                    AnalyticsTracker.logEvent("/ou/user/login", "welcome", "response", (String) ipBean, "");
                }
                WelcomeActivity.callShowReconnectView(this.activity, 1);
                return;
        }
    }

    private final void ignoreResult(Object response) {
    }
}
