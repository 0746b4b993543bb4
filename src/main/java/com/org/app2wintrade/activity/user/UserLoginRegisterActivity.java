/*
 * Hosts a two-page view pager, with registration at index 0 and login at index 1, and lets a user
 * open an account or sign in by email and password or through Facebook. initData inflates both
 * pages and then calls initViewObj, which wires them into the pager. Every click goes through
 * onClick, which checks the fields locally and then hands them to requestLogin. requestLogin
 * builds the parameter map and passes it to UserDataPresenter's regist or login. Server results
 * return through onDataResultSuccess and onDataResultFailure, and actuonType decides which page's
 * error view and analytics events they use. A Facebook account reported as unverified is sent to a
 * browser auth page, and its return comes back through onActivityResult into fbVerifyLogic.
 */
package com.org.app2wintrade.activity.user;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.browser.customtabs.CustomTabsIntent;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.AbstractViewPagerBinding;
import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import resources.IconIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.payment.handler.PaymentHandler;
import app.social.AppConfigIds;
import app.social.LoginHelper;
import app.tracking.AppInstanceManager;
import app.ui.AnalyticsManager;
import app.ui.BrowserLauncher;

import tracking.EventTracker;
import analytics.AnalyticsTracker;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.webview.WebViewCommonActivity;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.app2wintrade.fragment.TradePagerAdapter;
import com.org.commonrequestlibrary.base.BaseFailureBean;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.view.ErrorMessageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册登录界面
 */
public class UserLoginRegisterActivity extends Base2wintradeBindingActivity implements UIViewDataResultListener, View.OnClickListener {
    /**
     * Cast from baseBinding in initViewObj. If it is null, initViewObj returns before the pager,
     * the listeners or either page is set up.
     */
    private AbstractViewPagerBinding binding;
    /**
     * Filled from the "action" extra in initData, and only when the launching intent carries
     * extras.
     */
    private String action;
    private PopupWindow alertWindow;
    private TextView view_reset;
    private TextView view_login_reset;
    private AppCompatEditText view_email_input;
    private AppCompatEditText view_pwd_input;
    private RelativeLayout view_submit_layout;
    private Button view_submit;
    private RelativeLayout view_fbsubmit;

    private ErrorMessageView error_register_view;
    private ImageView view_check_img;
    private TextView view_policy;
    private TextView view_agreement_html;
    private ImageView view_closet_page;

    /**
     * Written on every tap of the terms checkbox: 1 after it becomes ticked, 0 after it is
     * cleared.
     */
    private int flagcheck = 0;
    /**
     * Counts taps on the terms checkbox. Switching tabs does not reset it.
     */
    private int flagCount = 0;
    /**
     * Also picks which error view and which analytics event a server result uses. Only the two tab
     * clicks in onClick and initViewObj change it.
     */
    private int actuonType = 0; //0 注册 1 登录
    /**
     * Gates the email register submit and the Facebook register button. openButton sets it to
     * false for the register page and true for the login page, so switching tabs unticks the box
     * again.
     */
    private boolean isflagcheck = false;//是否勾选

    /**
     * Both pages are inflated in initData without a parent. The pager adapter attaches them later
     * through viewList.
     */
    private View loginView;
    private View reginsterView;
    /**
     * Its order fixes the page index: register at 0 and login at 1, the same values actuonType
     * uses.
     */
    private List<View> viewList;
    private RelativeLayout layoutContainer;

    private RelativeLayout layout_container;
    private LinearLayout view_layout_body;

    //loging view
    private AppCompatEditText view_login_email_input;
    private AppCompatEditText view_login_pwd_input;
    private RelativeLayout view_login_submit_layout;
    private Button view_login_submit;
    private ImageView iv_login_password_ice;  //是否显示密码
    private RelativeLayout rlt_login_input_email;
    private ImageView img_clear_login_email;
    private RelativeLayout rlt_input_login_pwd;
    private ImageView img_clear_login_pwd;
    private RelativeLayout view_login_fbsubmit;
    private LinearLayout view_laoding;
    private ErrorMessageView error_login_view;
    private ImageView img_clear_email;
    private ImageView img_clear_pwd;
    private RelativeLayout rlt_input_email; // 注册邮箱相关
    private RelativeLayout rlt_input_pwd;

    /**
     * When true, the eye icon shows as open, and the next tap switches the field to masked input
     * and sets the flag to false. Login starts false and register starts true.
     */
    boolean isLoginEyeOpen;
    boolean isRegisterEyeOpen;

    /**
     * Created in initData with this activity as its listener, so onDataResultSuccess and
     * onDataResultFailure receive its replies.
     */
    private UserDataPresenter userPresenter;
    private LoginHelper fbManager; // facebook 类
    /**
     * Holds the map stored through setFbLoginParam. fbVerifyLogic swaps its token entry and sends
     * it again once the web page returns a token.
     */
    private Map<String, Object> fbLoginParam; // facebook登录参数
    /**
     * Both ids are refreshed on every requestLogin call, and each is sent only when it is
     * non-empty.
     */
    private String appFireBasePId; // firebase 实例id
    private String adjustId; // adjustId


    /**
     * facebook web认证返回后用access_token更新登录参数
     *
     * @param data
     */
    private void fbVerifyLogic(Intent data) {
        // A missing intent, an empty token or no stored Facebook parameters all end the flow
        // quietly, and the loading state is left as it was.
        if (data == null)
            return;
        String tokenStr = data.getStringExtra("access_token");
        if (!TextUtils.isEmpty(tokenStr) && fbLoginParam != null) {
            // The old "token" key is removed so the retry carries only the new "access_token". For
            // example, {token:t1} becomes {access_token:t2}, and then requestFBUpdate adds gaid.
            fbLoginParam.remove("token");
            fbLoginParam.put("access_token", tokenStr);
            requestFBUpdate(fbLoginParam);
        }
    }


    /**
     * On each finger-down, hides the soft keyboard when isShouldHideInput approves the focused
     * view and the touch. The event is always passed to super, so the tap still reaches its
     * target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Must run after initData has inflated both pages, because the pages are added to viewList and
     * loginAction looks up views inside loginView.
     */
    private void initViewObj() {
        binding = (AbstractViewPagerBinding) baseBinding;
        if (binding == null) return;
        // The pager listener gets this activity and index 0. Tab clicks in onClick also move the
        // pager.
        binding.viewPager.addOnPageChangeListener(new PageChangeListener(this, 0));
        viewList = new ArrayList<>();
        viewList.add(reginsterView);
        viewList.add(loginView);
        // The adapter is built for two pages, and viewList is assigned to it before setAdapter so
        // the pages already exist when the pager first asks for them.
        TradePagerAdapter pagerAdapter = new TradePagerAdapter(2);
        pagerAdapter.pages = viewList;
        binding.viewPager.setAdapter(pagerAdapter);
        binding.bottomLayout.setOnClickListener(this);
        binding.tabLayout.setOnClickListener(this);
        // 设置标题
        TextView txtToolbarTitle = findViewById(ViewIds.view_back_text);
        ImageView view_back = findViewById(ViewIds.view_back);
        // The back text and the back arrow both end up in onClick's finish branch.
        txtToolbarTitle.setOnClickListener(this);
        view_back.setOnClickListener(this);
        TextView view_title_text = findViewById(ViewIds.view_title_text);
        view_title_text.setText("REAL ACCOUNT");//打开真实账户
        // 初始化账号密码view
        loginAction();
        reginsterAction();
        // 显示type=0
        binding.viewPager.setCurrentItem(0);
        actuonType = 0;
        openViewType(actuonType);
        openButton(actuonType);
    }

    /**
     * 跳转往facebook web认证页去认证
     */
    private void intentToFBWeb(int type) {
        // The app id comes from resources. response_type=token asks the dialog to return the
        // access token in the redirect rather than a code.
        String fb_url_protocol = "https://www.facebook.com/v6.0/dialog/oauth?client_id=" + getAppSource().getString(
                AppConfigIds.facebook_app_id_old) + "&redirect_uri=https://www.facebook.com/connect/login_success.html&response_type=token";
        // Type 0 records the register event name and any other value records the login one. The
        // full URL goes into the event.
        if (type == 0)
            EventTracker.track("facebook_register_open_web", "login", "request", fb_url_protocol, null);
        else
            EventTracker.track("facebook_login_open_web", "login", "request", fb_url_protocol, null);
        // Opens the URL in a custom tab pinned to whatever package findChromePackage returns.
        // openUrl drops the pin when that package is empty.
        openUrl(this, BrowserLauncher.findChromePackage(), fb_url_protocol);
    }

    /**
     * 跳转普通webview
     *
     * @param targetUrl
     * @param title
     */
    private void intentToWeb(String targetUrl, String title) {
        // Passes the title and URL to WebViewCommonActivity under the keys "title" and "url".
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", targetUrl);
        startActivity(WebViewCommonActivity.class, bundle);
    }

    /**
     * Looks up the login page's views and routes their taps to onClick. The login eye flag starts
     * false.
     */
    private void loginAction() {
        view_login_email_input = loginView.findViewById(ViewIds.view_login_email_input);
        view_login_pwd_input = loginView.findViewById(ViewIds.view_login_pwd_input);
        view_login_reset = loginView.findViewById(ViewIds.view_login_reset);
        view_login_submit_layout = loginView.findViewById(ViewIds.view_login_submit_layout);
        view_login_submit = loginView.findViewById(ViewIds.view_login_submit);
        iv_login_password_ice = loginView.findViewById(ViewIds.iv_login_password_ice);
        rlt_login_input_email = loginView.findViewById(ViewIds.rlt_login_input_email);
        img_clear_login_email = loginView.findViewById(ViewIds.img_clear_login_email);
        rlt_input_login_pwd = loginView.findViewById(ViewIds.rlt_input_login_pwd);
        img_clear_login_pwd = loginView.findViewById(ViewIds.img_clear_login_pwd);
        view_login_fbsubmit = loginView.findViewById(ViewIds.view_login_fbsubmit);
        error_login_view = loginView.findViewById(ViewIds.error_login_view);
        view_login_submit.setOnClickListener(this);
        view_login_fbsubmit.setOnClickListener(this);
        view_login_reset.setOnClickListener(this);
        iv_login_password_ice.setOnClickListener(this);
        isLoginEyeOpen = false;
        checkEyeIv();
        img_clear_login_email.setOnClickListener(this);
        img_clear_login_pwd.setOnClickListener(this);
        // The same focus-listener and text-watcher classes serve all four fields, and each field
        // gets its own index. Login uses focus indices 0 and 1 and watcher indices 1 and 2.
        view_login_email_input.setOnFocusChangeListener(new UserLoginFieldFocusListener(this, 0));
        view_login_email_input.addTextChangedListener(new LoginRegisterTextWatcher(this, 1));
        view_login_pwd_input.setOnFocusChangeListener(new UserLoginFieldFocusListener(this, 1));
        view_login_pwd_input.addTextChangedListener(new LoginRegisterTextWatcher(this, 2));
    }

    /**
     * The argument is used both as a page type and as a tick state: 0 unticks and 1 ticks. The
     * checkbox branch in onClick relies on this to toggle the box.
     */
    private void openButton(int type) {
        if (type == 0) { //注册
            isflagcheck = false;
            view_check_img.setImageResource(IconIds.icon_check_defu);
        } else { //登录
            isflagcheck = true;
            view_check_img.setImageResource(IconIds.icon_check);
        }
    }

    /**
     * Swaps the two colour pairs between the tab title with its top bar and the bottom text with
     * its centre bar. Type 0 and type 1 set mirrored values.
     */
    private void openViewType(int type) {
        if (type == 0) {
            binding.tabTitle.setTextColor(getAppSource().getColor(ColorResources.colorText1));
            binding.viewTop.setBackgroundColor(Color.parseColor("#FF707EA6"));
            binding.bottomText.setTextColor(getAppSource().getColor(ColorResources.colorTextWhite));
            binding.viewCenter.setBackgroundColor(Color.parseColor("#FFFF7800"));
        } else {
            binding.bottomText.setTextColor(getAppSource().getColor(ColorResources.colorText1));
            binding.viewCenter.setBackgroundColor(Color.parseColor("#FF707EA6"));
            binding.tabTitle.setTextColor(getAppSource().getColor(ColorResources.colorTextWhite));
            binding.viewTop.setBackgroundColor(Color.parseColor("#FFFF7800"));
        }
    }

    /**
     * Returns quietly when the register page was never inflated. Every register field then stays
     * null.
     */
    private void reginsterAction() {
        if (reginsterView == null) return;
        view_email_input = reginsterView.findViewById(ViewIds.view_email_input);
        view_pwd_input = reginsterView.findViewById(ViewIds.view_pwd_input);
        view_reset = reginsterView.findViewById(ViewIds.view_reset);
        view_submit_layout = reginsterView.findViewById(ViewIds.view_submit_layout);
        view_submit = reginsterView.findViewById(ViewIds.view_submit);
        view_fbsubmit = reginsterView.findViewById(ViewIds.view_fbsubmit);
        view_check_img = reginsterView.findViewById(ViewIds.view_check_img);
        error_register_view = reginsterView.findViewById(ViewIds.error_register_view);
        view_policy = reginsterView.findViewById(ViewIds.view_policy);
        view_agreement_html = reginsterView.findViewById(ViewIds.view_agreement_html);
        iv_register_password_ice = reginsterView.findViewById(ViewIds.iv_register_password_ice);
        img_clear_email = reginsterView.findViewById(ViewIds.img_clear_email);
        img_clear_pwd = reginsterView.findViewById(ViewIds.img_clear_pwd);
        rlt_input_email = reginsterView.findViewById(ViewIds.rlt_input_email);
        rlt_input_pwd = reginsterView.findViewById(ViewIds.rlt_input_pwd);

        view_check_img.setOnClickListener(this);
        view_submit.setOnClickListener(this);
        view_fbsubmit.setOnClickListener(this);
        view_policy.setOnClickListener(this);
        view_agreement_html.setOnClickListener(this);
        view_reset.setOnClickListener(this);
        iv_register_password_ice.setOnClickListener(this);
        // The register eye starts true, unlike the login eye. checkEyeIv then sets both icons,
        // because loginAction has already run.
        isRegisterEyeOpen = true;
        checkEyeIv();
        img_clear_email.setOnClickListener(this);
        img_clear_pwd.setOnClickListener(this);
        // Register fields use focus indices 2 and 3 and watcher indices 3 and 0, carrying on the
        // numbering started in loginAction.
        view_email_input.setOnFocusChangeListener(new UserLoginFieldFocusListener(this, 2));
        view_email_input.addTextChangedListener(new LoginRegisterTextWatcher(this, 3));
        view_pwd_input.setOnFocusChangeListener(new UserLoginFieldFocusListener(this, 3));
        view_pwd_input.addTextChangedListener(new LoginRegisterTextWatcher(this, 0));
    }

    private ImageView iv_register_password_ice;  //是否显示密码

    /**
     * Each icon is checked for null on its own, so this can be called before either page has been
     * wired.
     */
    public void checkEyeIv() {
        if (iv_register_password_ice != null) {
            if (isRegisterEyeOpen) {
                iv_register_password_ice.setImageResource(IconIds.icon_pwd_open);
            } else {
                iv_register_password_ice.setImageResource(IconIds.icon_pwd_close);
            }
        }

        if (iv_login_password_ice != null) {
            if (isLoginEyeOpen) {
                iv_login_password_ice.setImageResource(IconIds.icon_pwd_open);
            } else {
                iv_login_password_ice.setImageResource(IconIds.icon_pwd_close);
            }
        }
    }

    /**
     * Order matters. EventBus is registered before anything can post, and both pages are inflated
     * before initViewObj uses them. The presenter and LoginHelper are only created after that.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        layout_container = findViewById(ViewIds.layout_container);
        loginView = LayoutInflater.from(this).inflate(LayoutIds.view_login, null);
        reginsterView = LayoutInflater.from(this).inflate(LayoutIds.view_register, null);
        view_layout_body = findViewById(ViewIds.view_layout_body);
        initViewObj();
        if (getIntent().getExtras() != null) {
            action = getIntent().getExtras().getString("action");
        }
        userPresenter = new UserDataPresenter(this);
        userPresenter.setBaseExceptionInterface(this);
        fbManager = new LoginHelper();
        // LoginHelper's login callback gets this activity and index 4.
        fbManager.registerLoginCallback(new UserActionCallback(this, 4));
        // Asks for the app instance id early so requestLogin can read it later. requestLogin sends
        // it only when it is non-empty.
        AppInstanceManager.getInstance().fetchInstanceId(MyContext.instance.getApplicationContext(), null);
        AnalyticsTracker.getInstance().logEvent(this, "login_or_register");
        AnalyticsTracker.getInstance().reportEvent(this, "register_open");
        AnalyticsTracker.getInstance().trackEvent("login", "login", "loadComplete", null, null);
    }


    @Override
    public int layoutResID() {
        return LayoutIds.activity_user_login_register;
    }

    /**
     * Every request path turns the loading view on before sending. The success and failure
     * callbacks and hideLoading turn it off.
     */
    private void showLoadingView(boolean isShow) {
        if (isShow) {
            showLoadingWithView(layout_container);
        } else {
            cancelLoadingWithView(layout_container);
        }
    }

    /**
     * Any other request and result code pair is handed to LoginHelper's callbackManager so the SDK
     * login flow can finish. The pair checked here is never forwarded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // facebook web认证页返回
        if (requestCode == 89 && resultCode == 132) {
            fbVerifyLogic(data);
        } else {
            if (fbManager != null) {
                fbManager.callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Changes the map it is given, usually the stored fbLoginParam, by adding gaid when a stored
     * ad id exists, and then sends the update.
     */
    private void requestFBUpdate(Map<String, Object> map) {
        EventTracker.track("/ou/user/fb/update", "login", "request", "", null);
        String adId = (String) SharePreferenceUtil.get("user_ad_id", "");
        if (!TextUtils.isEmpty(adId)) {
            map.put("gaid", adId);
        }
        userPresenter.updateFBLogin(map);
    }

    /**
     * Type 0 records "open_account" and any other type records "log_in", both with the typed
     * email. The request then goes out with source "email".
     */
    private void submitReqest(String username, String password, int type) {
        if (type == 0) EventTracker.track("open_account", "login", "request", username, null);
        else EventTracker.track("log_in", "login", "request", username, null);
        reuqestLogin(username, password, type);
    }

    @Override
    public void onClick(View v) {
        // Every branch that ends normally reaches trackViewOnClick at the bottom. Each early
        // return calls it itself, so each click is recorded once.
        int id = v.getId();
        if (id == ViewIds.view_back_text || id == ViewIds.view_back) {
            finish();
        } else if (id == ViewIds.view_submit) { // 注册submit
            // A fast second tap is dropped but is still recorded as a click.
            if (ButtonUtils.isFastDoubleClick(ViewIds.view_submit)) { // 防止重复点击
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            String username = null;
            String password = null;
            // If reading a field throws, the value stays null and the empty-email check below
            // catches it.
            try {
                username = view_email_input.getText().toString().trim();
                password = view_pwd_input.getText().toString().trim();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // Focus is cleared before validation so the focus listeners run before any red border
            // is set here.
            view_email_input.clearFocus();
            view_pwd_input.clearFocus();
            // 检测输入内容
            //邮箱
            if (username == null || "".equals(username)) {
                rlt_input_pwd.setBackgroundResource(DrawableIds.bg_edittext);
                error_register_view.setVisibility(View.VISIBLE);
                error_register_view.setText(getAppSource().getString(AppStrings.tv_email_input));//请输入邮箱
                rlt_input_email.setBackgroundResource(DrawableIds.red_input_bd);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            } else {
                if (!StringUtil.isEmail(username) || username.length() > 40) {
                    rlt_input_pwd.setBackgroundResource(DrawableIds.bg_edittext);
                    error_register_view.setVisibility(View.VISIBLE);
                    error_register_view.setText("Invalid email");
                    rlt_input_email.setBackgroundResource(DrawableIds.red_input_bd);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
            }
            //密码
            if (password == null || "".equals(password)) {
                rlt_input_email.setBackgroundResource(DrawableIds.bg_edittext);
                error_register_view.setVisibility(View.VISIBLE);
                error_register_view.setText("Invalid password");
                rlt_input_pwd.setBackgroundResource(DrawableIds.red_input_bd);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            } else {
                if (password.length() > 16) {
                    rlt_input_email.setBackgroundResource(DrawableIds.bg_edittext);
                    error_register_view.setVisibility(View.VISIBLE);
                    error_register_view.setText("Invalid password, enter up to 16 characters");
                    rlt_input_pwd.setBackgroundResource(DrawableIds.red_input_bd);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                } else if (password.length() < 6) {
                    rlt_input_email.setBackgroundResource(DrawableIds.bg_edittext);
                    error_register_view.setText("Invalid password, enter at least 6 characters");
                    error_register_view.setVisibility(View.VISIBLE);
                    rlt_input_pwd.setBackgroundResource(DrawableIds.red_input_bd);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
            }
            //检测是否check
            if (!isflagcheck) {//未勾选
                rlt_input_email.setBackgroundResource(DrawableIds.bg_edittext);
                rlt_input_pwd.setBackgroundResource(DrawableIds.bg_edittext);
                error_register_view.setText("It’s needed to accept terms and conditions to continue");
                error_register_view.setVisibility(View.VISIBLE);
                view_check_img.setImageResource(IconIds.icon_check_error);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            //开启loading
            showLoadingView(true);
            AnalyticsTracker.getInstance().logEvent(this, "register_click");
            AnalyticsTracker.getInstance().reportEvent(this, "register_button_click");
            AnalyticsTracker.getInstance().trackEvent("open_account", "login", "click", null, null);
            submitReqest(username, password, 0);
        } else if (id == ViewIds.view_fbsubmit) { //注册fb
            if (ButtonUtils.isFastDoubleClick(ViewIds.view_fbsubmit)) { // 防止重复点击
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // Facebook registration ignores the email and password, so any red borders from an
            // earlier email attempt are cleared first.
            rlt_input_email.setBackgroundResource(DrawableIds.bg_edittext);
            rlt_input_pwd.setBackgroundResource(DrawableIds.bg_edittext);
            //检测是否check
            if (!isflagcheck) {//未勾选
                error_register_view.setText("It’s needed to accept terms and conditions to continue");
                error_register_view.setVisibility(View.VISIBLE);
                view_check_img.setImageResource(IconIds.icon_check_error);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // LoginHelper is created in initData, so a tap before that does nothing.
            if (fbManager != null) {
                AnalyticsTracker.getInstance().trackEvent("facebook_register", "login", "click", null, null);
                AnalyticsTracker.getInstance().trackEvent("facebook_register", "login", "request", null, null);
                fbManager.login(this);
            }
        } else if (id == ViewIds.view_login_fbsubmit) { //登录fb
            if (ButtonUtils.isFastDoubleClick(ViewIds.view_login_fbsubmit)) { // 防止重复点击
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            if (fbManager != null) {
                AnalyticsTracker.getInstance().trackEvent("facebook_login", "login", "click", null, null);
                AnalyticsTracker.getInstance().trackEvent("facebook_login", "login", "request", null, null);
                fbManager.login(this);
            }
        } else if (id == ViewIds.view_login_submit) { //登录
            if (ButtonUtils.isFastDoubleClick(ViewIds.view_login_submit)) { // 防止重复点击
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // Hides the previous login error first, because every check below shows it again only
            // when it fails.
            error_login_view.setVisibility(View.GONE);
            String username = null;
            String password = null;
            try {
                username = view_login_email_input.getText().toString().trim();
                password = view_login_pwd_input.getText().toString().trim();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            view_login_email_input.clearFocus();
            view_login_pwd_input.clearFocus();
            // 检测输入内容
            //邮箱
            if (username == null || "".equals(username)) {
                rlt_input_login_pwd.setBackgroundResource(DrawableIds.bg_edittext);
                error_login_view.setVisibility(View.VISIBLE);
                error_login_view.setText("Please input your email");
                rlt_login_input_email.setBackgroundResource(DrawableIds.red_input_bd);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            } else {
                if (!StringUtil.isEmail(username) || username.length() > 40) {
                    rlt_input_login_pwd.setBackgroundResource(DrawableIds.bg_edittext);
                    error_login_view.setVisibility(View.VISIBLE);
                    error_login_view.setText("Invalid email");
                    rlt_login_input_email.setBackgroundResource(DrawableIds.red_input_bd);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
            }
            //密码
            if (password == null || "".equals(password)) {
                rlt_login_input_email.setBackgroundResource(DrawableIds.bg_edittext);
                error_login_view.setVisibility(View.VISIBLE);
                error_login_view.setText("Invalid password");
                rlt_input_login_pwd.setBackgroundResource(DrawableIds.red_input_bd);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            } else {
                if (password.length() > 16) {
                    rlt_login_input_email.setBackgroundResource(DrawableIds.bg_edittext);
                    error_login_view.setVisibility(View.VISIBLE);
                    error_login_view.setText("Invalid password, enter up to 16 characters");
                    rlt_input_login_pwd.setBackgroundResource(DrawableIds.red_input_bd);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                } else if (password.length() < 6) {
                    rlt_login_input_email.setBackgroundResource(DrawableIds.bg_edittext);
                    error_login_view.setText("Invalid password, enter at least 6 characters");
                    error_login_view.setVisibility(View.VISIBLE);
                    rlt_input_login_pwd.setBackgroundResource(DrawableIds.red_input_bd);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
            }
            //开启loading
            showLoadingView(true);
            AnalyticsTracker.getInstance().logEvent(this, "login_click");
            AnalyticsTracker.getInstance().trackEvent("log_in", "login", "click", null, null);
            submitReqest(username, password, 1);
        } else if (id == ViewIds.view_registration) { //注册radio
            // Moving the pager, setting actuonType and calling openButton go together. Switching
            // tabs always re-unticks the terms box on the register side.
            binding.viewPager.setCurrentItem(0);
            actuonType = 0;
            openViewType(actuonType);
            openButton(actuonType);
            checkEyeIv();
        } else if (id == ViewIds.view_login) {
            actuonType = 1;
            binding.viewPager.setCurrentItem(1);
            openViewType(actuonType);
            openButton(actuonType);
            checkEyeIv();
        } else if (id == ViewIds.view_check_img) {//check
            // Each tap flips the current tick state: an unticked box is ticked, a ticked box is
            // cleared.
            flagCount = flagCount + 1;
            if (isflagcheck) {
                flagcheck = 0;
                openButton(0);
            } else {
                flagcheck = 1;
                openButton(1);
            }
        } else if (id == ViewIds.view_agreement_html) { //服务协议
            if (ButtonUtils.isFastDoubleClick(ViewIds.view_agreement_html)) { // 防止重复点击
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            EventTracker.track("service_agreement", "login", "click", null, null);
            // Opens the agreement page in the in-app web view with a fixed title.
            intentToWeb("https://www.brokerapp.example/service_agreement.html", "Service Agreement");
        } else if (id == ViewIds.view_policy) {//私密政策
            if (ButtonUtils.isFastDoubleClick(ViewIds.view_policy)) { // 防止重复点击
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            EventTracker.track("privacy_policy", "login", "click", null, null);
            intentToWeb("https://www.brokerapp.example/privacy_policy.html", "Privacy Policy");
        } else if (id == ViewIds.view_reset) {//忘记密码 注册用
            if (ButtonUtils.isFastDoubleClick(ViewIds.view_reset)) { // 防止重复点击
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // The register-side reset link only records an event and opens nothing.
            EventTracker.track("reset", "login", "click", null, null);
        } else if (id == ViewIds.view_login_reset) { //登录忘记密码
            if (ButtonUtils.isFastDoubleClick(ViewIds.view_reset)) { // 防止重复点击
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // Passes the trimmed login email to the recovery screen as "emailValue", so that
            // screen can fill it in.
            Intent intent = new Intent(this, RecoveryPasswordActivity.class);
            String userValue = view_login_email_input.getText().toString().trim();
            intent.putExtra("emailValue", userValue);
            startAppActivity(intent);
            AnalyticsTracker.getInstance().trackEvent("reset", "login", "click", null, null);
        } else if (id == ViewIds.iv_login_password_ice) { //登录密码可否显示
            if (ButtonUtils.isFastDoubleClick(ViewIds.view_reset)) { // 防止重复点击
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // Switches between masked and visible input based on the current flag, then flips the
            // flag. For example, when the flag is open, the field becomes masked and the flag
            // becomes false.
            if (isLoginEyeOpen) {
                view_login_pwd_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                view_login_pwd_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            isLoginEyeOpen = !isLoginEyeOpen;
            // Changing the input type to a password variation can switch the field to a monospace
            // typeface, so the default typeface is set again. The cursor is then put back at the
            // end of the text.
            view_login_pwd_input.setTypeface(Typeface.DEFAULT);
            view_login_pwd_input.setSelection(view_login_pwd_input.getText().toString().trim().length());
            checkEyeIv();
        } else if (id == ViewIds.iv_register_password_ice) { //注册密码可否显示
            if (ButtonUtils.isFastDoubleClick(ViewIds.view_reset)) { // 防止重复点击
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            if (isRegisterEyeOpen) {
                view_pwd_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                view_pwd_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            isRegisterEyeOpen = !isRegisterEyeOpen;
            view_pwd_input.setTypeface(Typeface.DEFAULT);
            view_pwd_input.setSelection(view_pwd_input.getText().toString().trim().length());
            checkEyeIv();
        } else if (id == ViewIds.img_clear_email) {
            // Clearing the text also fires the field's text watcher.
            view_email_input.setText("");
        } else if (id == ViewIds.img_clear_pwd) {
            view_pwd_input.setText("");
        } else if (id == ViewIds.img_clear_login_email) {
            view_login_email_input.setText("");
        } else if (id == ViewIds.img_clear_login_pwd) {
            view_login_pwd_input.setText("");
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Loading is hidden for any error type, but only a String or a BaseFailureBean produces a
     * message. Anything else leaves the error views untouched.
     */
    @Override
    public <T> void onDataResultFailure(T error) {
        showLoadingView(false);
        if (error instanceof String) {
            String message = (String) error;
            try {
                // actuonType picks which page shows the error. For example, on the login page a
                // message "x" is shown as "Account login failure:x", and analytics gets "email:x".
                if (actuonType == 0) {
                    error_register_view.setText("Open account failure:" + message);
                    error_register_view.setVisibility(View.VISIBLE);
                    String username = view_email_input.getText().toString().trim();
                    AnalyticsTracker.getInstance().trackEvent("register", "login", "response", username + ":" + message, null);
                } else {
                    error_login_view.setText("Account login failure:" + message);
                    error_login_view.setVisibility(View.VISIBLE);
                    String username = view_login_email_input.getText().toString().trim();
                    AnalyticsTracker.getInstance().trackEvent("login", "login", "response", username + ":" + message, null);
                }
            } catch (Exception e) {
                // A failure while showing the error is only printed, so the loading view stays
                // hidden either way.
                e.printStackTrace();
            }
        } else if (error instanceof BaseFailureBean) {
            BaseFailureBean baseFailureBean = (BaseFailureBean) error;
            String message = baseFailureBean.getMessage();
            try {
                if (actuonType == 0) {
                    error_register_view.setText("Open account failure:" + message);
                    error_register_view.setVisibility(View.VISIBLE);
                    String username = view_email_input.getText().toString().trim();
                    AnalyticsTracker.getInstance().trackEvent("register", "login", "response", username + ":" + message, null);
                } else {
                    error_login_view.setText("Account login failure:" + message);
                    error_login_view.setVisibility(View.VISIBLE);
                    String username = view_login_email_input.getText().toString().trim();
                    AnalyticsTracker.getInstance().trackEvent("login", "login", "response", username + ":" + message, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only a UserInfoDataBean is handled. Any other success type leaves the loading view on and
     * the screen open.
     */
    @Override
    public <T> void onDataResultSuccess(T data) {
        if (data instanceof UserInfoDataBean) {
            showLoadingView(false);
            UserInfoDataBean userInfo = (UserInfoDataBean) data;
            LogUtil.e("facebook save info user id:" + userInfo.getUserId());
            String source = userInfo.getSource();
            String accountNumber = userInfo.getAccountNumber();
            //判断是否facebook账号
            if ("facebook".equals(source)) {
                String isVerifyed = userInfo.getIsVerifyed();
                if (actuonType == 0) {
                    EventTracker.track("facebook_register", "login", "response", null, null);
                } else {
                    EventTracker.track("facebook_login", "login", "response", null, null);
                }
                // An isVerifyed value of "0" opens the web auth page and returns before the user
                // is stored or the screen closes, so this activity is still open when
                // onActivityResult receives the token.
                if ("0".equals(isVerifyed)) { // 跳转到web认证页进行第二步的认证
                    //登录：首次登录用户，直接登录账号，跳转到web认证页
                    //注册：点击注册按钮，直接跳转到web认证页
                    if (actuonType == 0)
                        EventTracker.track("facebook_register_web", "login", "request", accountNumber, null);
                    else EventTracker.track("facebook_login_web", "login", "request", accountNumber, null);
                    intentToFBWeb(actuonType);
                    return;
                } else { // 进行逻辑处理
                    // For a verified Facebook account, an fbLoginType of "1" is reported as a
                    // registration. Any other value, including empty, is reported as a login.
                    String fbLoginType = userInfo.getFbLoginType();
                    if (!TextUtils.isEmpty(fbLoginType) && "1".equals(fbLoginType)) {
                        showLoginResultDialog(0, accountNumber);
                    } else {
                        showLoginResultDialog(1, accountNumber);
                    }
                }
            } else {
                // For email accounts, the current tab decides which kind of success is reported.
                showLoginResultDialog(actuonType, accountNumber);
                if (actuonType == 0) {
                    EventTracker.track("email_register", "login", "response", null, null);
                } else {
                    EventTracker.track("email_login", "login", "response", null, null);
                }
            }
            // The user is stored globally before the analytics login, which reads the user id back
            // from it. For example, user id 42 logs in as "TW42".
            MyContext.instance.userInfo = userInfo;
            AnalyticsManager.getInstance();
            TDAnalytics.login("TW" + MyContext.instance.userInfo.getUserId());
            // 添加切换标识
            SharePreferenceUtil.put("switch_account_type", 1);
            // Tells subscribers that the login or registration finished, with actuonType as the
            // data, and then closes this screen.
            EventBus.getDefault().post(new EventResultController<>(10000, actuonType));
            finish();
        }
    }

    /**
     * Despite its name, this only records analytics and shows no dialog. Type 0 sends the
     * registration events and any other value sends the login events. Any exception is ignored.
     */
    private void showLoginResultDialog(int type, String accountNumber) {
        try {
            if (type == 0) {
                AnalyticsTracker.getInstance().trackEvent("register_success", "GPEvent", "request", accountNumber, null);
                AnalyticsTracker.getInstance().logEvent(this, "1");
                AnalyticsTracker.getInstance().reportEvent(this, "register_success");
            } else {
                AnalyticsTracker.getInstance().trackEvent("login_success", "GPEvent", "request", accountNumber, null);
                AnalyticsTracker.getInstance().logEvent(this, "login_success");
            }
        } catch (Exception e) {

        }
    }

    /**
     * 请求登录
     *
     * @param username 用户名称
     * @param password 密码
     * @param type     0注册 1登录
     */
    private void reuqestLogin(String username, String password, int type) {
        // Email path: the password goes in as accessTk, and email, name, picture and unionId are
        // all left null, so requestLogin skips them.
        requestLogin(username, password, type, "email", null, null, null, null);
    }

    /**
     * 请求登录或注册
     *
     * @param username 用户名称
     * @param accessTk 密码或fb的参数
     * @param type     0注册 1登录
     * @param source   账号类型 email or facebook
     * @param email    邮箱
     * @param name     名称
     * @param picUrl   facebook 头像
     * @param unionId  未使用
     */
    private Map<String, Object> requestLogin(String username, String accessTk, final int type,
                                             String source, String email, String name,
                                             String picUrl, String unionId) {
        // The "password" key carries either the typed password or, on the Facebook path, the
        // Facebook token. The map starts from the shared common parameters.
        Map<String, Object> parameter = MyContext.instance.getCommonParams();
        parameter.put("accountNumber", username);
        parameter.put("password", accessTk);
        parameter.put("source", source);
        String pushToken = PaymentHandler.getSharedInstance().fetchPushToken();
        //获取google广告id
        String adId = (String) SharePreferenceUtil.get("user_ad_id", "");
        //获取firebase实例id
        appFireBasePId = AppInstanceManager.getInstance().getInstanceId();
        //获取adjustId
        AppInstanceManager appInstanceManager = AppInstanceManager.getInstance();
        // When adjustId is empty in memory, it falls back to the stored value and writes that back
        // into the manager for later calls.
        if (TextUtils.isEmpty(appInstanceManager.adjustId)) {
            appInstanceManager.adjustId = (String) SharePreferenceUtil.get("AdjustId", "");
        }
        adjustId = appInstanceManager.adjustId;
        // The instance id and adjustId are each saved to preferences only when they are non-empty,
        // so an empty result never overwrites a stored one.
        if (!TextUtils.isEmpty(appFireBasePId)) {
            parameter.put("appInstanceId", appFireBasePId);
            SharePreferenceUtil.put("AppGPInstanceId", appFireBasePId);
        }
        if (!TextUtils.isEmpty(adjustId)) {
            parameter.put("adjustId", adjustId);
            SharePreferenceUtil.put("AdjustId", adjustId);
        }
        SharePreferenceUtil.put("AppSaveEventVersion", "2.7.4");
        // The optional fields gaid, email, name, headIconUrl and googleToken are added only when
        // they are non-empty.
        if (!TextUtils.isEmpty(adId)) {
            parameter.put("gaid", adId);
        }
        if (!TextUtils.isEmpty(email)) {
            parameter.put("email", email);
        }
        if (!TextUtils.isEmpty(name)) {
            parameter.put("name", name);
        }
        if (!TextUtils.isEmpty(picUrl)) {
            parameter.put("headIconUrl", picUrl);
        }
        if (!TextUtils.isEmpty(pushToken)) {
            parameter.put("googleToken", pushToken);
        }
        //用户渠道
        Object channel = SharePreferenceUtil.get("ad_source", null);
        //用户渠道具体
        Object channelName = SharePreferenceUtil.get("AD_Link", null);
        // The channel values are read as plain Objects and sent as strings, but only when they
        // exist in preferences.
        if (channel != null) {
            parameter.put("userSource", channel.toString());
        }
        if (channelName != null) {
            parameter.put("userAdsChannel", channelName.toString());
        }
        // Type 1 always goes to login, including Facebook sign-ups, because requestFacebookLogin
        // always passes 1. In that case actuonType only decides whether the event is named
        // register or login.
        if (type == 1) {
            try {
                if ("facebook".equals(source)) {
                    //如果是注册
                    if (actuonType == 0) {
                        AnalyticsTracker.getInstance().trackEvent("facebook_register_send", "login", "request", username, null);
                    } else {
                        AnalyticsTracker.getInstance().trackEvent("facebook_login_send", "login", "request", username, null);
                    }
                } else {
                    AnalyticsTracker.getInstance().trackEvent("log_in", "login", "request", username, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            userPresenter.login(parameter);
        } else {
            // Any type other than 1 registers an account. Only the email register submit passes 0.
            userPresenter.regist(parameter);
        }
        // The map is returned so callers can keep it. fbVerifyLogic later reuses a map stored
        // through setFbLoginParam.
        return parameter;
    }

    /**
     * Unregistering here matches the registration in initData, so no further events are delivered
     * to this closed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it writes to a view. Only event code 2009 is handled, and
     * only when its data is non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController result) {
        int resultCode = result.getEventCode();
        //代表email登录 2009
        if (resultCode == 2009) {
            Object object = result.getData();
            if (object != null) {
                // Fills the login email with the event's data and puts the cursor at the end of
                // it.
                view_login_email_input.setText(String.valueOf(object));
                view_login_email_input.setSelection(view_login_email_input.getText().length());
            }
        }
    }

    /**
     * Hides the bottom menu every time the screen comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideBottomMenu();
    }

    /**
     * 打开外链
     */
    public void openUrl(Activity activity, String targetPackage, String url) {
        // Builds a custom tab, pins it to targetPackage when one is given, and points it at the
        // url. Any exception is swallowed, so a failed launch leaves the user on this screen.
        try {
            CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
            p2.I_2 customTabsIntent = intentBuilder.build();
            if (!TextUtils.isEmpty(targetPackage)) {
                ((Intent) customTabsIntent.a).setPackage(targetPackage);
            }
            ((Intent) customTabsIntent.a).setData(Uri.parse(url));
            activity.startActivity((Intent) customTabsIntent.a, (Bundle) customTabsIntent.b);
        } catch (Exception e) {
        }
    }

    /**
     * Static accessors give code outside this class access to its private fields and helpers
     * without making them public.
     */
    public static int getActuonType(UserLoginRegisterActivity activity) {
        return activity.actuonType;
    }

    public static AbstractViewPagerBinding getBinding(UserLoginRegisterActivity activity) {
        return activity.binding;
    }

    public static ErrorMessageView getErrorLoginView(UserLoginRegisterActivity activity) {
        return activity.error_login_view;
    }

    public static ErrorMessageView getErrorRegisterView(UserLoginRegisterActivity activity) {
        return activity.error_register_view;
    }

    public static ImageView getImgClearEmail(UserLoginRegisterActivity activity) {
        return activity.img_clear_email;
    }

    public static ImageView getImgClearLoginEmail(UserLoginRegisterActivity activity) {
        return activity.img_clear_login_email;
    }

    public static ImageView getImgClearLoginPwd(UserLoginRegisterActivity activity) {
        return activity.img_clear_login_pwd;
    }

    public static ImageView getImgClearPwd(UserLoginRegisterActivity activity) {
        return activity.img_clear_pwd;
    }

    public static RelativeLayout getRltInputEmail(UserLoginRegisterActivity activity) {
        return activity.rlt_input_email;
    }

    public static RelativeLayout getRltInputLoginPwd(UserLoginRegisterActivity activity) {
        return activity.rlt_input_login_pwd;
    }

    public static RelativeLayout getRltInputPwd(UserLoginRegisterActivity activity) {
        return activity.rlt_input_pwd;
    }

    public static RelativeLayout getRltLoginInputEmail(UserLoginRegisterActivity activity) {
        return activity.rlt_login_input_email;
    }

    public static AppCompatEditText getViewEmailInput(UserLoginRegisterActivity activity) {
        return activity.view_email_input;
    }

    public static AppCompatEditText getViewLoginEmailInput(UserLoginRegisterActivity activity) {
        return activity.view_login_email_input;
    }

    public static AppCompatEditText getViewLoginPwdInput(UserLoginRegisterActivity activity) {
        return activity.view_login_pwd_input;
    }

    public static AppCompatEditText getViewPwdInput(UserLoginRegisterActivity activity) {
        return activity.view_pwd_input;
    }

    /**
     * Stores the map that fbVerifyLogic later updates with the access token and sends again.
     */
    public static void setFbLoginParam(UserLoginRegisterActivity activity, Map<String, Object> value) {
        activity.fbLoginParam = value;
    }

    /**
     * Hides the loading view from outside the class.
     */
    public static void hideLoading(UserLoginRegisterActivity activity) {
        activity.showLoadingView(false);
    }

    /**
     * Always sends a login request with source "facebook". The Facebook user id goes in as
     * accountNumber and the token goes in as password. The built map is returned to the caller.
     */
    public static Map<String, Object> requestFacebookLogin(UserLoginRegisterActivity activity, String fbUserId, String fbToken, String fbEmail, String fbName, String fbPicUrl) {
        return activity.requestLogin(fbUserId, fbToken, 1, "facebook", fbEmail, fbName, fbPicUrl, null);
    }
}
