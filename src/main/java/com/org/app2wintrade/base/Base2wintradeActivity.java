/*
 * Supplies the shared lifecycle for the app's activities. onCreate applies the stored theme and
 * bar colours, inflates the subclass layout through data binding and rescales density to a fixed
 * design size. It then restarts the app, stops early for a pending landscape switch, or runs
 * initData and then initView. Density is kept in MyContext, so each activity compares against the
 * value any of them last applied. Timings gathered in onCreate are sent once from the first
 * onStart. It also routes token-expiry errors home, detects proxy or VPN use and shows loading
 * indicators.
 */
package com.org.app2wintrade.base;

import analytics.AnalyticsTracker;
import viewcompat.ProductHolder;
import viewcompat.ViewCompatTags;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.ui.AppUtil;
import app.ui.GradientColorParser;
import app.ui.ServiceUpgradeHandler;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.home.StartActivity;
import com.org.app2wintrade.activity.home.WelcomeActivity;
import com.org.app2wintrade.activity.user.UserLoginActivity;
import com.org.app2wintrade.activity.user.UserLoginRegisterActivity;
import com.org.app2wintrade.activity.user.UserRegisterActivity;
import com.org.app2wintrade.util.CustomDialog.DialogLoading;
import com.org.app2wintrade.util.network.NetWorkStateReceiver;
import com.org.commonrequestlibrary.base.BaseModelPresenter;
import com.org.commonrequestlibrary.bean.user.UserGDBean;
import com.org.commonrequestlibrary.config.NetConfig;
import com.org.commonrequestlibrary.excep.ExceptionInformation;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.base.BaseControllerActivity;
import com.org.viewlibrary.view.ViewTouchEffectUtils;

import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own DensityCall, so the densities it applies are written to and read back from
 * MyContext.
 */
public abstract class Base2wintradeActivity extends BaseControllerActivity implements ExceptionInformation.ExceptionInformationInterface, BaseControllerActivity.DensityCall {
    protected View rootView;
    private BaseModelPresenter baseModelPresenter;

    private DialogLoading mDialogLoading;
    private View animalView;
    private LottieAnimationView loadingAnimal;
    /**
     * Set in onCreate from the orientation the activity requested, not from the current
     * configuration; isLand returns it.
     */
    protected boolean isLandResult;

    private NetWorkStateReceiver netWorkChangReceiver;

    private boolean isRegistered = false;
    protected ViewDataBinding baseBinding = null;
    /**
     * Taken at the start of onCreate, before layout inflation; both timing entries and pageT are
     * measured from it.
     */
    private long startTime = 0;
    /**
     * Holds this instance's load timings; it is serialised and sent once, from the first onStart
     * after onCreate.
     */
    private JSONObject buiredJson;
    /**
     * Set by onRestart so the following onStart skips the load report; onStart clears it again at
     * its end.
     */
    private boolean isRestartTag = false;
    /**
     * True when onCreate stopped early because landscape was requested while the configuration is
     * still portrait; onStart then does nothing further.
     */
    protected boolean isRecreate = false;
    /**
     * Guards the token-expiry redirect so one activity instance launches the home screen at most
     * once.
     */
    boolean isTokenInvolidCall = false;

    /**
     * 登录、注册界面
     */
    private Class getClz() {
        // Picks the register page unless stored user info has both gaid and source, which gives
        // the login page. Example: info with gaid set but source empty gives UserRegisterActivity.
        // Any exception while reading falls back to the combined login/register page.
        Class clz;
        try {
            UserGDBean sharedUserInfo = MyContext.instance.getGdUserInfo();
            boolean isRegister = true;
            if (sharedUserInfo != null) {
                String gaid = sharedUserInfo.getGaid();
                String source = sharedUserInfo.getSource();
                if (!TextUtils.isEmpty(gaid) && !TextUtils.isEmpty(source)) {
                    isRegister = false;
                }
            }
            clz = isRegister ? UserRegisterActivity.class : UserLoginActivity.class;
        } catch (Exception e) {

            clz = UserLoginRegisterActivity.class;
        }
        return clz;
    }

    /**
     * Rescales this activity's metrics so baseWidth dp spans the screen width (isWidth) or height.
     * Example: 1080 px wide with baseWidth 400 gives density 2.7 and densityDpi (int)(160 × 2.7) =
     * 432. If densityCall already reports that density, it returns without writing anything, this
     * activity's metrics included. With a null densityCall the comparison is against 0, so it
     * always writes.
     */
    public static void adaptScreen(final Activity context, final int baseWidth, final boolean isWidth, final DensityCall densityCall) {
        final DisplayMetrics systemDm = Resources.getSystem().getDisplayMetrics();
        final DisplayMetrics appDm = context.getResources().getDisplayMetrics();
        float density = 0f;
        DisplayMetrics applicationDisplay = null;
        if (densityCall != null) {
            applicationDisplay = densityCall.getApplicationResource().getDisplayMetrics();
            density = densityCall.getCurrentDensity();
        }
        if (isWidth) {
            float targetDensity = appDm.widthPixels / (float) baseWidth;
            if (density == targetDensity) {
                return;
            } else {
                appDm.density = targetDensity;
                if (densityCall != null) {
                    densityCall.densitySetResult(targetDensity);
                }
            }
        } else {
            float targetDensity = appDm.heightPixels / (float) baseWidth;
            if (density == targetDensity) {
                return;
            } else {
                appDm.density = targetDensity;
                if (densityCall != null) {
                    densityCall.densitySetResult(targetDensity);
                }
            }
        }

        // Keeps the user's font scale: system scaledDensity 3.3 over density 3.0 is 1.1, and 1.1 ×
        // 2.7 gives 2.97.
        appDm.scaledDensity = (systemDm.scaledDensity / systemDm.density) * appDm.density;
        appDm.densityDpi = (int) (160 * appDm.density);

        // Copies the same three values into the application Resources so code reading them matches
        // this activity.
        if (applicationDisplay != null) {
            applicationDisplay.density = appDm.density;
            applicationDisplay.scaledDensity = appDm.scaledDensity;
            applicationDisplay.densityDpi = appDm.densityDpi;
        }
    }


    /**
     * Listens for Ethernet, connectivity and Wi-Fi state broadcasts. It is called only for
     * WelcomeActivity, after netWorkChangReceiver is created, and undone in onDestroy.
     */
    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        filter.addAction("android.net.ethernet.STATE_CHANGE");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        // From API 33 a separate registration call is used; older versions call registerReceiver
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            com.google.android.gms.common.a_2.x(Base2wintradeActivity.this, netWorkChangReceiver, filter);
        } else {
            registerReceiver(netWorkChangReceiver, filter);
        }

    }


    @Override
    public void exceptionInformationResult(Throwable e, String code) {
        // Code "2" marks an invalid token. The first such call on this instance opens
        // HomeFragmentActivity in a new task with code 2 and tab_position 2, then clears the
        // stored user one second later; later calls only log.
        if ("2".equals(code)) {
            LogUtil.e("token invalid");
            if (!isTokenInvolidCall) {
                isTokenInvolidCall = true;
                Intent intent = new Intent(this, HomeFragmentActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putInt("code", 2);
                bundle.putInt("tab_position", 2);
                intent.putExtras(bundle);
                startAppActivity(intent);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MyContext.instance.clearUserInfo();

                    }
                }, 1000);
            }
        }
        // Runs for every reported exception, whatever the code, asking the service-upgrade
        // presenter to fetch upgrade info from the configured URL.
        ServiceUpgradeHandler serviceUpgradeHandler = ServiceUpgradeHandler.getInstance(this);
        String url = NetConfig.getInstance().getServiceUpdateUrl();
        serviceUpgradeHandler.presenter.requestServiceUpgradeInfo(url);

    }

    public Resources getAppSource() {
        return MyContext.instance.getResources();
    }

    @Override
    public Resources getApplicationResource() {
        return MyContext.instance.getResources();
    }

    /**
     * The density goes into MyContext, shared by all activities; adaptScreen compares against it
     * through getCurrentDensity.
     */
    @Override
    public void densitySetResult(float d2l) {
        MyContext.instance.density = d2l;
    }

    @Override
    public float getCurrentDensity() {
        return MyContext.instance.density;
    }

    /**
     * 跳转业务的登入或注册页
     */
    public void intentToLoginOrRegister(Bundle bundle) {
        startActivity(getClz(), bundle);
    }

    /**
     * 跳转业务的登入或注册页
     */
    public void intentToLoginOrRegisterForResult(Bundle bundle, int resultCode) {
        startActivityForResult(getClz(), bundle, resultCode);
    }

    /**
     * True when any of the three checks finds a proxy or VPN, tried in order proxy, interface
     * name, network capability. An exception, for example from a non-numeric proxy port, is sent
     * to Crashlytics and reported as false.
     */
    public boolean isIpRestriction() {
        try {
            return isProxyOpen() || isVpnOpen1() || isVpnOpen2();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    public boolean isVpnOpen1() {
        try {
            // Scans every network interface for the names tun0 or ppp0; a null enumeration or any
            // exception yields false.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en != null && en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                if (intf.getName().equals("tun0") || intf.getName().equals("ppp0")) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public boolean isVpnOpen2() {
        boolean[] vpnOpen = {false};
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Below API 23 the check is skipped and returns false. Otherwise the active network must
        // carry the VPN transport and lack NOT_VPN; with no active network the capabilities are
        // null and the result is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = cm.getActiveNetwork();
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            vpnOpen[0] = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) && !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
        }
        return vpnOpen[0];
    }

    public boolean isProxyOpen() {
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        // A missing port property becomes -1, so both a non-empty host and a port are required; an
        // unparsable port throws to the caller.
        int proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        return !TextUtils.isEmpty(proxyAddress) && !(proxyPort == -1);
    }

    /**
     * Saves the theme id under "theme_2win", applies the theme resource from AppUtil and recreates
     * the activity so onCreate sets the theme and bar colours again.
     */
    public void changeAppTheme(int themId) {
        SharePreferenceUtil.put("theme_2win", themId);
        setTheme(AppUtil.getThemeResId());
        recreate();
    }

    /**
     * Landscape fits 404 dp into the screen height, portrait fits 400 dp into the width. Example:
     * a landscape screen 1080 px tall gets density 1080 / 404 ≈ 2.67.
     */
    public void checkAndChangeDensity(final DensityCall densityCall) {
        if (isLand()) {
            adaptScreen(Base2wintradeActivity.this, 404, false, densityCall);
        } else {
            adaptScreen(Base2wintradeActivity.this, 400, true, densityCall);
        }
    }


    /**
     * Hides the bottom menu before dismissing; a null window is skipped and any exception is
     * swallowed.
     */
    public void closepopupWindow(PopupWindow popupWindow) {
        try {
            hideBottomMenu();
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before the layout is inflated below so the layout picks it up; theme
        // setting 1 gets the colorBar status colour, any other setting white.
        setTheme(AppUtil.getThemeResId());
        if (AppUtil.getThemeSetting() == 1) {
            setStatusBarColor(Base2wintradeActivity.this, getResources().getColor(ColorResources.colorBar));
        } else {
            setStatusBarColor(Base2wintradeActivity.this, getResources().getColor(ColorResources.white));
        }
        startTime = System.currentTimeMillis();
        // Inflates the subclass layout through data binding; a null binding leaves rootView null.
        baseBinding = DataBindingUtil.setContentView(this, (layoutResID()));
        if (baseBinding != null) {
            rootView = baseBinding.getRoot();
        }
        isLandResult = this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

        // Density is adapted after inflation, using the orientation the activity requested rather
        // than the current one.
        checkAndChangeDensity(Base2wintradeActivity.this);
        // When GradientColorParser's stopCount is not 1, the app restarts at StartActivity and
        // this instance never runs initData or initView.
        if (1 != GradientColorParser.getInstance().stopCount) {
            restartApp(StartActivity.class);
            AnalyticsTracker.getInstance().track("restartApp", "restartApp", "loadStart", "recycling", null);
            return;
        }
        // Landscape was requested but is not in effect yet, so the activity marks itself for
        // recreation, runs the checkLandScreenChangeSuccess hook and returns without initData or
        // initView.
        if (isLandResult && getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            isRecreate = true;
            checkLandScreenChangeSuccess();
            AnalyticsTracker.getInstance().track("stop_recreate_activity", "main", "loadStart", "request is land,but orientation is portrait", null);
            return;
        }
        isRecreate = false;
        if (buiredJson == null) {
            buiredJson = new JSONObject();
        }
        long currentTime = System.currentTimeMillis();
        // Example: startTime 1000 and now 1120 give layout_init_time 120. If initView ends at
        // 1300, init_data_time is 1300 - 1000 - 120 = 180, the time spent in initData and
        // initView.
        long layoutInitTime = currentTime - startTime;
        try {
            buiredJson.put("layout_init_time", layoutInitTime);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        initData(savedInstanceState);
        // Only WelcomeActivity creates and registers the network-state receiver.
        if (this instanceof WelcomeActivity) {
            netWorkChangReceiver = new NetWorkStateReceiver();
            initReceiver();
        }
        initView();
        try {
            buiredJson.put("init_data_time", System.currentTimeMillis() - startTime - layoutInitTime);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when a receiver was created; nulling it keeps a second call from
        // unregistering again.
        if (null != netWorkChangReceiver) {
            unregisterReceiver(netWorkChangReceiver);
            netWorkChangReceiver = null;
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * Layout inflated through data binding in onCreate; each subclass supplies it.
     */
    @LayoutRes
    public abstract int layoutResID();

    /**
     * Called from onCreate after timing and density setup and before initView; skipped on the
     * restart and landscape-recreate paths.
     */
    public abstract void initData(Bundle savedInstanceState);

    /**
     * Optional hook run right after initData; empty by default.
     */
    public void initView() {

    }

    @Override
    public void onRestart() {
        super.onRestart();
        this.isRestartTag = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Nothing runs while a landscape recreate is pending.
        if (isRecreate) return;
        if (isLand()) {// 重新应用横屏密度
            // Passes this as DensityCall, so metrics are rewritten only when MyContext's shared
            // density differs, such as after another activity applied its own.
            adaptScreen(Base2wintradeActivity.this, 404, false, this);
        }
        // Sends loadComplete only on a start that follows onCreate, not after onRestart. The
        // payload adds pageT, the time since onCreate began, and the SDK level.
        if (!isRestartTag) {
            try {
                if (buiredJson == null) {
                    buiredJson = new JSONObject();
                }
                if (buiredJson != null) {
                    int sdkINT = Build.VERSION.SDK_INT;
                    long pageT = System.currentTimeMillis() - startTime;
                    buiredJson.put("pageT", pageT);
                    buiredJson.put("sdkInt", sdkINT);
                    String loadxt = buiredJson.toString();
                    AnalyticsTracker.getInstance().track(getLocalClassName(), getLocalClassName(), "loadComplete", loadxt, null);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        isRestartTag = false;
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Empty hook called from onCreate when landscape was requested but the configuration is still
     * portrait; subclasses override it.
     */
    public void checkLandScreenChangeSuccess() {

    }

    public boolean isLand() {
        return isLandResult;
    }

    /**
     * 设置状态栏背景颜色,16进制颜色值
     */
    public void setStatusBarColor(Activity activity, int statusColor) {
        // From API 35 the work goes to AppUtil.setStatusBarStyle. Navigation is white on theme
        // setting 2 and color_002042 otherwise, the fourth argument is true unless the setting is
        // 2, and the activity argument is unused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            boolean whithTheme = AppUtil.getThemeSetting() == 2;
            int statusBar = getResources().getColor(ColorResources.color_002042);
            int navigationColor = whithTheme ? getResources().getColor(ColorResources.white) : statusBar;
            AppUtil.setStatusBarStyle(Base2wintradeActivity.this, statusColor, navigationColor, !whithTheme, false);
            return;
        }
        Window window = activity.getWindow();
        //取消设置Window半透明的Flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(statusColor);
        // Below API 35 the navigation bar gets the same colour as the status bar.
        window.setNavigationBarColor(statusColor);
        // Theme setting 1 clears the light-bar flags, giving light icons; other settings request
        // dark icons on both bars.
        if (AppUtil.getThemeSetting() == 1) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        //设置系统预留空间可绘制，这样我们设置的颜色才能显示出来
        ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        // Only the first child of the content frame, the inflated layout, is changed; an empty
        // frame is skipped.
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            WeakHashMap tagsMap = ViewCompatTags.tagsMap;
            mChildView.setFitsSystemWindows(false);
            ProductHolder.requestApplyInsets(mChildView);
        }
    }


    /**
     * 设置状态栏背景颜色和样式
     *
     * @param activity    当前页面
     * @param statusColor 状态栏背景颜色
     * @param lightMode   true-白色字体 false-黑色字体
     */
    public void setStatusBarColor(Activity activity, int statusColor, boolean lightMode) {
        // Differs from the two-argument version only below API 35. There lightMode picks the icon
        // flags and the navigation bar colour is left alone; from API 35 lightMode is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {

            boolean whithTheme = AppUtil.getThemeSetting() == 2;
            int statusBar = getResources().getColor(ColorResources.color_002042);
            int navigationColor = whithTheme ? getResources().getColor(ColorResources.white) : statusBar;
            AppUtil.setStatusBarStyle(Base2wintradeActivity.this, statusColor, navigationColor, !whithTheme, false);
            return;
        }
        Window window = activity.getWindow();
        //取消设置Window半透明的Flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(statusColor);
        //设置系统状态栏和导航栏模式：黑色为默认值，传 true=白色 false=黑色
        if (lightMode) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        //设置系统预留空间可绘制，这样我们设置的颜色才能显示出来
        ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            WeakHashMap tagsMap = ViewCompatTags.tagsMap;
            mChildView.setFitsSystemWindows(false);
            ProductHolder.requestApplyInsets(mChildView);
        }
    }

    public void showLoading() {
        BaseControllerActivity mActivity = Base2wintradeActivity.this;
        // One dialog per activity, created on first use; calling again while it is showing does
        // nothing.
        if (mDialogLoading == null) {
            mDialogLoading = new DialogLoading(mActivity);
        }
        if (mDialogLoading.isShowing()) {
            return;
        }
        mDialogLoading.showLoading();
    }

    public void cancelLoading() {
        // A no-op when showLoading was never called or the dialog is already hidden.
        if (mDialogLoading == null) {
            return;
        }
        if (mDialogLoading.isShowing()) {
            mDialogLoading.cancelLoading();
        }
    }

    public void showLoadingWithView(RelativeLayout mRootView) {
        if (mRootView == null) {
            return;
        }
        try {
            // The overlay and its Lottie view are inflated once and reused on later calls; a null
            // root returns before this.
            if (animalView == null) {
                animalView = LayoutInflater.from(this).inflate(LayoutIds.view_loading_layout, null);
                loadingAnimal = (LottieAnimationView) animalView.findViewById(ViewIds.view_lottie_loading);
            }
            // Being clickable, the overlay takes the touches so views underneath cannot be pressed
            // while loading shows.
            animalView.setClickable(true);
            RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Removed from its current parent first so that a repeat call, on this root or another,
            // does not add it twice. Exceptions from addView are printed, not thrown.
            if (animalView.getParent() instanceof ViewGroup) {
                ((ViewGroup) animalView.getParent()).removeView(animalView);
            }
            mRootView.addView(animalView, layoutParam);
            if (loadingAnimal != null) {
                loadingAnimal.playAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cancelLoadingWithView(RelativeLayout mRootView) {
        if (mRootView == null) {
            return;
        }
        try {
            if (animalView == null) {
                return;
            }
            // Pauses the animation and detaches the overlay; the view is kept for the next
            // showLoadingWithView.
            if (loadingAnimal != null) {
                loadingAnimal.pauseAnimation();
            }
            mRootView.removeView(animalView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initComboTouchEffects(View firstView, View other) {
        ViewTouchEffectUtils.getInstance().setComboViewTouchEffect(firstView, other);
    }

    public void initViewTouchEffects(View... others) {
        // Gives each passed view the alpha touch effect; with no views nothing happens.
        for (View c : others) {
            ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(c);
        }
    }
}
