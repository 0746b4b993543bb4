/*
 * Runs the email sign-up screen. It wires the header, the email and password fields, the terms
 * checkbox and two tappable text links, checks the input on submit, and passes the request to the
 * inherited request methods with the "email" channel. Listener classes in the same package get the
 * activity and reach its private state through the static bridge methods at the end, so those
 * bridges are the contract they rely on. Errors are shown through one shared error view plus red
 * or normal field backgrounds, and most steps also send an analytics event. The binding must be
 * cast and stored in initData before any other method here touches a view.
 */
package com.org.app2wintrade.activity.user;

import androidx.core.view.ViewCompat;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Layout;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.BaseEmailRegisterBinding;
import app.resources.AppStrings;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.AppUtil;
import ui.PasswordTransformation;

import tracking.EventTracker;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.activity.transaction.MultiTypeItemAdapter;
import com.org.app2wintrade.util.CustomDialog.DialogUserAccept;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.util.CommonTools;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

import n3.EasyThreadProvider;

import analytics.AnalyticsTracker;

import java.util.ArrayList;

/**
 * Fields such as emailList, emailAdapter, easyThread, actuonType and backContent are not declared
 * here and come from UserLoginBaseActivity, which also supplies checkEmail and the request
 * methods.
 */
public class UserRegisterActivity extends UserLoginBaseActivity {
    /**
     * Both first-input flags start true and are only ever cleared, through the bridge methods
     * below; nothing in this class sets them back to true.
     */
    private boolean isFirstRegisEmailInput = true;
    private boolean isFirstRegisPwdInput = true;
    /**
     * Typed view of baseBinding, assigned in initViewLogic; every view access in this class goes
     * through it, so any method run before that assignment would hit a null binding.
     */
    private BaseEmailRegisterBinding binding;

    @Override
    public void initData(Bundle savedInstanceState) {

        //用户打开注册的方式 phone/email
        AnalyticsTracker.getInstance().track("regisTab", "login", "click", "email", null);
        AnalyticsTracker.getInstance().track("register", "login", "loadStart", "email", null);
        // Insets and view wiring run before super.initData, so the binding is stored before the
        // base class continues; pwdRecord is created only afterwards and is null until then.
        setupCustomWindowInsets();
        initViewLogic();
        super.initData(savedInstanceState);
        pwdRecord = new StringBuilder();
    }

    private void setupCustomWindowInsets() {
        final View contentView = findViewById(android.R.id.content);
        if (contentView != null) {
            // 按 insets 设置 contentView 的四边 padding
            ViewCompat.Api21Impl.setOnApplyWindowInsetsListener(contentView, (v, insets) -> {
                // The bar sizes for the requested type mask become the content view's padding on
                // all four sides; returning CONSUMED stops the insets from reaching child views,
                // so they are not padded a second time.
                Insets bars = insets.mImpl.getInsets(7);
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return WindowInsetsCompat.CONSUMED;
            });
        }
    }

    private void initViewLogic() {
        // Throws ClassCastException if baseBinding is of any other type; everything below depends
        // on this cast.
        binding = (BaseEmailRegisterBinding) baseBinding;
        actuonType = 0;
        // A thread that already exists is reused; onDestroy releases whichever one is held.
        if (easyThread == null) {
            easyThread = EasyThreadProvider.getInstance().newThread();
        }
        // If any header view is missing or the title lookup throws, the error goes to Crashlytics
        // and the rest of the setup still runs.
        try {
            TextView headerBack = findViewById(ViewIds.view_back_text);
            ImageView imageBack = findViewById(ViewIds.view_back);
            headerBack.setOnClickListener(this::onClick);
            imageBack.setOnClickListener(this::onClick);
            TextView headerTitle = findViewById(ViewIds.view_title_text);
            headerTitle.setText(getAppSource().getString(AppStrings.tv_register_title_str));
            initComboTouchEffects(headerBack, imageBack);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        binding.viewCheckImg.setOnClickListener(this::onClick);
        binding.viewSubmit.setOnClickListener(this::onClick);
        binding.imgClear.setOnClickListener(this::onClick);
        binding.imgEyes.setOnClickListener(this::onClick);
        // Selected state and Boolean tag both start false; iceClickLogic flips them together and
        // initIceLogic reads the selected state, so the password starts masked.
        binding.imgEyes.setSelected(false);
        binding.imgEyes.setTag(false);
        initIceLogic();
        try {
            // Only when the release string is exactly "10" and the upper-cased brand equals one of
            // three names does the email field get a visible-password input type; upper-casing
            // makes the brand match case-insensitive, and any exception here is ignored.
            if ("10".equals(Build.VERSION.RELEASE)) {
                String mBuild = Build.BRAND;
                if (!TextUtils.isEmpty(mBuild))
                    mBuild = mBuild.toUpperCase();
                if ("XIAOMI".equals(mBuild) || "REDMI".equals(mBuild) || "POCO".equals(mBuild)) {
                    binding.etEmail.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }
        } catch (Exception e) {
        }
        // Index 0 marks the email field and 1 the password field for the shared watcher and focus
        // listener classes.
        binding.etEmail.addTextChangedListener(new UserRegisterTextWatcher(this, 0));
        binding.etPwd.addTextChangedListener(new UserRegisterTextWatcher(this, 1));
        binding.etEmail.setOnFocusChangeListener(new UserRegisterFocusListener(this, 0));
        binding.etPwd.setOnFocusChangeListener(new UserRegisterFocusListener(this, 1));
        // These texts feed the HTML built by initLoginNormalStr and initService, so they must be
        // set before those calls a few lines below.
        loginStr1 = getResources().getString(AppStrings.tv_already_have_account);
        loginStr2 = getResources().getString(AppStrings.tv_log_in_s);
        space = " ";
        agreeText = getAppSource().getString(AppStrings.tv_deal_agree_des);
        serviceAgreementText = getAppSource().getString(AppStrings.tv_service_agreement);
        andText = getAppSource().getString(AppStrings.tv_and);
        privacyPolicyText = getAppSource().getString(AppStrings.tv_privacy_policy);

        binding.tvToLogin.setOnClickListener(this::onClick);
        binding.tvAgreement.setOnClickListener(this::onClick);

        initLoginNormalStr();
        initService();
        initTouch();
        emailList = new ArrayList<>();
        // The suggestion list starts empty and is shown with a LinearLayoutManager in its default
        // vertical orientation.
        emailAdapter = new MultiTypeItemAdapter(this, emailList, 5);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerEmail.setLayoutManager(linearLayoutManager);
        binding.recyclerEmail.setAdapter(emailAdapter);
        //主动焦点获取
        binding.etEmail.requestFocus();
        AnalyticsTracker.getInstance().track("login", "login", "loadComplete", "register", null);
    }

    public void initTouch() {
        //去登录
        binding.tvToLogin.setOnTouchListener(new UserLinkTouchListener(this, 0));
        binding.tvAgreement.setOnTouchListener(new UserLinkTouchListener(this, 1));
    }

    private void initService() {
        try {
            //底部链接
            String prefix = agreeText + space + "<font color='";
            String middle = "'>" + serviceAgreementText + "</font>" + space + andText + space + "<font color='";
            String str_normal;
            int systemTheme = AppUtil.getThemeSetting();
            if (systemTheme == 1) {
                str_normal = prefix + "#ffffff" + middle + "#ffffff" + "'>" + privacyPolicyText + "</font>";
            } else {
                str_normal = prefix + "#557795" + middle + "#557795" + "'>" + privacyPolicyText + "</font>";
            }
            binding.tvAgreement.setText(Html.fromHtml(str_normal));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Same markup as initService except that the privacy policy name gets a different color to
     * show it as pressed; the service agreement keeps its normal color.
     */
    private void initPolicyPress() {
        try {
            //底部链接
            String prefix = agreeText + space + "<font color='";
            String middle = "'>" + serviceAgreementText + "</font>" + space + andText + space + "<font color='";
            String str_normal;
            int systemTheme = AppUtil.getThemeSetting();
            if (systemTheme == 1) {
                str_normal = prefix + "#ffffff" + middle + "#A5AFC3" + "'>" + privacyPolicyText + "</font>";
            } else {
                str_normal = prefix + "#557795" + middle + "#8CA4B7" + "'>" + privacyPolicyText + "</font>";
            }
            binding.tvAgreement.setText(Html.fromHtml(str_normal));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Mirror of initPolicyPress: the service agreement name takes the pressed color while the
     * privacy policy keeps its normal one.
     */
    private void initAgreePress() {
        try {
            String prefix = agreeText + space + "<font color='";
            String middle = "'>" + serviceAgreementText + "</font>" + space + andText + space + "<font color='";
            String str_normal;
            int systemTheme = AppUtil.getThemeSetting();
            if (systemTheme == 1) {
                str_normal = prefix + "#A5AFC3" + middle + "#ffffff" + "'>" + privacyPolicyText + "</font>";
            } else {
                str_normal = prefix + "#8CA4B7" + middle + "#557795" + "'>" + privacyPolicyText + "</font>";
            }
            binding.tvAgreement.setText(Html.fromHtml(str_normal));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void toWebActivity(int which) {
        // which 0 opens the service agreement page and any other value opens the privacy policy.
        // In both branches a tap that comes too soon after the previous one is dropped before
        // tracking and before the page opens with a localized title.
        if (which == 0) {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            EventTracker.track("service_agreement", "login", "click", null, null);
            intentToWeb("https://www.brokerapp.example/service_agreement.html", getAppSource().getString(AppStrings.tv_service_agreement));
        } else {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            EventTracker.track("privacy_policy", "login", "click", null, null);
            intentToWeb("https://www.brokerapp.example/privacy_policy.html", getAppSource().getString(AppStrings.tv_privacy_policy));
        }
    }

    private void initIceLogic() {
        // Reads only the eye icon's selected state. When it is not selected, the field is masked
        // with the shared PasswordTransformation, created on first use; when it is selected, the
        // text is shown through HideReturnsTransformationMethod. Call this after changing the
        // selected state so the field matches the icon.
        if (!binding.imgEyes.isSelected()) {
            binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            if (PasswordTransformation.instance == null)
                PasswordTransformation.instance = new PasswordTransformation();
            binding.etPwd.setTransformationMethod(PasswordTransformation.instance);
        } else {
            binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        }
    }

    @Override
    public int layoutResID() {
        return LayoutIds.activity_register_layout;
    }

    @Override
    public void showLoadingView(boolean isVisible) {
        // The loading indicator is drawn in this layout's viewLoading view.
        if (isVisible) {
            showLoadingWithView(binding.viewLoading);
        } else {
            cancelLoadingWithView(binding.viewLoading);
        }
    }

    private void requestLoginRegister(String name, String password, int type, WidgetDialogNormalBase loadDialog) {
        // Reached through invokeRequestLoginRegister; the result goes to a LoginResultCallback
        // built with the given dialog and mode 2.
        AnalyticsTracker.getInstance().track("open_account",
                "login", "request", name, null);
        requestLoginForRegister(name, password, type, "email",
                null, null, null, null, new LoginResultCallback(this, loadDialog, 2));
    }

    /**
     * These base-class hooks are empty, so these events change nothing on this screen.
     */
    @Override
    public void requestPwdMoreFail() {
    }

    @Override
    public void requestEmailUnRegister() {
    }

    @Override
    public void loginChangePwdSuccessCall(Object message) {
    }

    public void toLoginActivity() {
        //防重复点击
        if (ButtonUtils.isFastDoubleClick()) {
            return;//禁多次点击
        }
        EventTracker.track("register", "login", "click", "regis_switch_login", null);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null && bundle.containsKey("depositAction")) {
                startActivityForResult(UserLoginActivity.class, bundle, 544);
            } else {
                startActivity(UserLoginActivity.class);
            }
        } else {
            startActivity(UserLoginActivity.class);
        }
    }

    private void setClearIconVisible(String content) {
        // null leaves the icon as it is; "" hides it with GONE; "a" shows it.
        if (content != null) {
            int clearVisible = (content.length() > 0) ? View.VISIBLE : View.GONE;
            binding.imgClear.setVisibility(clearVisible);
        }
    }

    private void hideErrorView() {
        // Acts only while the error is visible, then hides it and resets both field backgrounds to
        // the normal drawable, so calls made while it is hidden do nothing.
        if (binding.errorMessageView != null && binding.errorMessageView.getVisibility() == View.VISIBLE) {
            binding.errorMessageView.setVisibility(View.GONE);
            binding.layoutEmail.setBackgroundResource(DrawableIds.bg_edittext);
            binding.layoutPwd.setBackgroundResource(DrawableIds.bg_edittext);
        }
    }

    /**
     * The login link is orange in its normal state.
     */
    private void initLoginNormalStr() {
        // Text is loginStr1, a space, then loginStr2 inside a font color tag; any exception is
        // swallowed silently and the old text stays.
        try {
            //底部链接
            String prefix = loginStr1 + space;
            String str_normal;
            String loginLink = "<font color='#FF7700'>" + loginStr2 + "</font>";
            str_normal = prefix + loginLink;
            binding.tvToLogin.setText(Html.fromHtml(str_normal));
        } catch (Exception e) {
        }
    }

    /**
     * Same text as initLoginNormalStr with only the link color changed, for the pressed look.
     */
    private void initLoginPressStr() {
        try {
            //底部链接
            String prefix = loginStr1 + space;
            String str_normal;
            String loginLink = "<font color='#AF6032'>" + loginStr2 + "</font>";
            str_normal = prefix + loginLink;
            binding.tvToLogin.setText(Html.fromHtml(str_normal));
        } catch (Exception e) {
        }
    }

    /**
     * Copies the eye icon's Boolean tag into its selected state; with no Boolean tag the selected
     * state is left unchanged and the initial true is never applied.
     */
    private void initEyes() {
        boolean pwdSec = true;
        Object obj = binding.imgEyes.getTag();
        if (obj != null && obj instanceof Boolean) {
            pwdSec = (Boolean) obj;
            binding.imgEyes.setSelected(pwdSec);
        }
    }

    private void iceClickLogic() {
        //既定的 tag 重新之前的状态
        Object obj = binding.imgEyes.getTag();
        // The Boolean tag leads: it is flipped and the selected state set to match, so after the
        // initial false the states go true, false, true. Without a Boolean tag the selected state
        // is toggled on its own.
        if (obj != null && obj instanceof Boolean) {
            boolean b = (Boolean) obj;
            binding.imgEyes.setTag(!b);
            binding.imgEyes.setSelected(!b);
        } else {
            binding.imgEyes.setSelected(!binding.imgEyes.isSelected());
        }
        initIceLogic();
        // After masking is reapplied, the cursor goes to the trimmed length capped at 30: "secret
        // " (7 chars) puts it at 6, and a 40-char entry at 30. The trimmed length never exceeds
        // the text length, so the index stays in range.
        int selection = binding.etPwd.getText().toString().trim().length();
        if (selection < 0)
            selection = 0;
        if (selection > 30)
            selection = 30;
        binding.etPwd.setSelection(selection);
    }

    @Override
    public void requestRecaptchaCheck(boolean isUse) {
    }

    @Override
    public void requestError(String mess) {
        //请求出错只需要直接显示系统提供的错误就可以
        if (binding.errorMessageView != null) {
            binding.errorMessageView.setText(getResources().getString(AppStrings.tv_error_open_account_failure) + mess);
            binding.errorMessageView.setVisibility(View.VISIBLE);
            String s = binding.etEmail.getText().toString().trim();
            AnalyticsTracker.getInstance().track("register",
                    "login", "response", s + ":" + mess, null);
        }
    }

    @Override
    public void requestFail(String mess, WidgetDialogNormalBase loadDialog) {
        //请求出错只需要直接显示系统提供的错误就可以
        if (binding.errorMessageView != null) {
            // Unlike requestError, the message is shown as given with no prefix; loadDialog is not
            // used here.
            binding.errorMessageView.setText(mess);
            binding.errorMessageView.setVisibility(View.VISIBLE);
            String s = binding.etEmail.getText().toString().trim();
            AnalyticsTracker.getInstance().track("register",
                    "login", "response", s + ":" + mess, null);
        }
    }

    /************************点击效果********************************/
    float agreeTopY = 0;
    /**
     * Hit-area coordinates filled by the selection-axis methods: agree* for the service agreement
     * name, policy* for the privacy policy name, and the unprefixed set for the login link. Top
     * and Bottom come from the line of the start offset, EndBottom from the line of the end
     * offset, which differ when a name wraps.
     */
    float agreeBottomY = 0;
    float agreeEndBottomY = 0;
    float agreeLeftX = 0;
    float agreeRightX = 0;

    float policyTopY = 0;
    float policyBottomY = 0;
    float policyEndBottomY = 0;
    float policyLeftX = 0;
    float policyRightX = 0;

    float topY = (float) 0;
    float bottomY = (float) 0;
    float endBottomY = (float) 0;
    float leftX = (float) 0;
    float rightX = (float) 0;
    boolean inputViewFocused = false;
    String loginStr1;
    String loginStr2;
    StringBuilder pwdRecord;
    /**
     * Single space used to join the link texts.
     */
    String space;
    String agreeText;
    String serviceAgreementText;
    String andText;
    String privacyPolicyText;

    /**
     * Maps a character offset to its line and stores where that character starts horizontally,
     * plus the line's top and bottom. If the TextView has no layout yet, the fields keep their old
     * values.
     */
    private void geTvLeftSelectionAxis1(TextView tv, int index) {//索引
        Layout layout = tv.getLayout();
        if (layout != null) {
            // 获取当前行的Top和Bottom
            Rect r = new Rect();
            int line = layout.getLineForOffset(index);
            layout.getLineBounds(line, r);
            agreeLeftX = layout.getPrimaryHorizontal(index);//文字的左间距
            agreeBottomY = r.bottom;
            agreeTopY = r.top;
        }
    }

    /**
     * Stores the secondary horizontal position of the offset and the bottom of its line; unlike
     * the left variant it has no null-layout check, so it needs a laid-out TextView.
     */
    private void geTvRightSelectionAxis1(TextView tv, int index) {//索引
        Layout layout = tv.getLayout();
        Rect r = new Rect();
        int line = layout.getLineForOffset(index);
        layout.getLineBounds(line, r);
        agreeRightX = layout.getSecondaryHorizontal(index);//文字的右间隔
        agreeEndBottomY = r.bottom;
    }

    /**
     * Same as the agreement left variant but for the privacy policy fields, and without the
     * null-layout check.
     */
    private void geTvLeftSelectionAxis2(TextView tv, int index) {//索引
        Layout layout = tv.getLayout();
        Rect r = new Rect();
        int line = layout.getLineForOffset(index);
        layout.getLineBounds(line, r);
        policyLeftX = layout.getPrimaryHorizontal(index);//文字的左间距
        policyBottomY = r.bottom;
        policyTopY = r.top;
    }

    private void geTvRightSelectionAxis2(TextView tv, int index) {//索引
        Layout layout = tv.getLayout();
        Rect r = new Rect();
        int line = layout.getLineForOffset(index);
        layout.getLineBounds(line, r);
        policyRightX = layout.getSecondaryHorizontal(index);//文字的右间隔
        policyEndBottomY = r.bottom;
    }

    /**
     * For the login link the vertical range is widened by 18dp above the line top and 20dp below
     * its bottom: a line from 100 to 140 px, with dip2px giving 36 and 40 px, yields topY 64 and
     * bottomY 180.
     */
    private void geTvLeftSelectionAxis(TextView tv, int index) {//索引
        Layout layout = tv.getLayout();
        Rect r = new Rect();
        int line = layout.getLineForOffset(index);
        layout.getLineBounds(line, r);
        leftX = layout.getPrimaryHorizontal(index);//文字的左间距
        bottomY = r.bottom + CommonTools.dip2px(this, 20f);
        topY = r.top - CommonTools.dip2px(this, 18f);
    }

    private void geTvRightSelectionAxis(TextView tv, int index) {//索引
        Layout layout = tv.getLayout();
        Rect r = new Rect();
        int line = layout.getLineForOffset(index);
        layout.getLineBounds(line, r);
        rightX = layout.getSecondaryHorizontal(index);//文字的右间隔
        endBottomY = r.bottom;
    }

    @Override
    public void onClick(View v) {
        // Every path, each early return included, ends with exactly one trackViewOnClick call.
        int id = v.getId();
        if (id == ViewIds.view_back
                || id == ViewIds.view_back_text) {
            // backContent records that the back came from the screen's own buttons before
            // onBackPressed runs.
            backContent = "app_back";
            onBackPressed();
        } else if (id == ViewIds.view_submit) {
            if (ButtonUtils.isFastDoubleClick(ViewIds.view_submit)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Checks run in order: email, then password, each showing its own error and stopping;
            // the terms checkbox comes last, after both fields are known to be valid.
            if (!isEmailRight()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!isPwdRight()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Editable userE = binding.etEmail.getText();
            String username = null;
            if (userE != null) {
                username = userE.toString().trim();
            }
            Editable pwdE = binding.etPwd.getText();

            String password = null;
            if (pwdE != null) {
                password = pwdE.toString().trim();
            }
            // With the terms unchecked, nothing is sent; the accept dialog gets the entered
            // values, index 1 and encryption version 0 so the request can go on from there.
            if (!binding.viewCheckImg.isSelected()) {
                String tips = getResources()
                        .getString(AppStrings.tv_accept_terms_conditions);// 用户协议和隐私政策
                showAcceptDialog(1, username, password, 0);
                EventTracker.track("open_account", "login", "click", tips, null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            showLoadingView(true);
            AnalyticsTracker.getInstance().logEvent(this, "register_click");
            AnalyticsTracker.getInstance().reportEvent(this, "register_button_click");
            AnalyticsTracker.getInstance().track("open_account", "login", "click",
                    "email:" + username, null);
            submitReqest(username, password, 0);
        } else if (id == ViewIds.view_check_img) {
            // The checkbox state lives only in the view's selected flag, which the submit branch
            // reads.
            binding.viewCheckImg.setSelected(!binding.viewCheckImg.isSelected());
        } else if (id == ViewIds.img_eyes) {
            iceClickLogic();
        } else if (id == ViewIds.img_clear) {
            // Clearing through setText("") fires the email TextWatcher as typing would.
            binding.etEmail.setText("");
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void submitReqest(String name, String psd, int encryptVer) {
        // Only version 0 logs the request event; the request is sent for every version.
        if (encryptVer == 0) {
            EventTracker.track("open_account", "login", "request", name, null);
        }
        requestLogin(name, psd, encryptVer);
    }

    private void requestLogin(String name, String psd, int encryptVer) {
        requestLogin(name.replace(" ", ""), psd, encryptVer,
                "email", null, null, null, null);
    }

    private void showAcceptDialog(int index, String name, String psd, int encryVer) {
        // A destroyed screen gets no dialog. The OK callback receives the dialog itself and the
        // entered values so it can go on with the request.
        if (isActivityDestroyed()) return;
        DialogUserAccept dialog = new DialogUserAccept(this);
        dialog.init("", getAppSource()
                .getString(AppStrings.tv_accept_agree), getAppSource().getString(AppStrings.tv_cancel));
        dialog.setOkClick(new UserAcceptDialogCallback(this, index, dialog, name, psd, encryVer));
        dialog.show();
        AnalyticsTracker.getInstance().track("show_accept_dialog", "login", "loadComplete", null, null);
    }

    private boolean isEmailRight() {
        Editable userE = binding.etEmail.getText();
        String username = null;
        if (userE != null) {
            username = userE.toString().trim();
        }
        // checkEmail returns a message on failure and an empty or null one when valid; a null
        // username reaches it when the field text is null. On failure the password box is reset to
        // normal and the email box turns red.
        String msg = checkEmail(username);
        if (!TextUtils.isEmpty(msg)) {
            binding.layoutPwd.setBackgroundResource(DrawableIds.bg_edittext);
            binding.errorMessageView.setVisibility(View.VISIBLE);
            binding.errorMessageView.setText(msg);
            binding.layoutEmail.setBackgroundResource(DrawableIds.red_input_bd);
            AnalyticsTracker.getInstance().track("open_account",
                    "login", "click", "email:" + username + "," + msg, null);
            return false;
        }
        return true;
    }

    private boolean isPwdRight() {
        int systemTheme;
        Editable pwdE = binding.etPwd.getText();
        String password = null;
        if (pwdE != null) {
            password = pwdE.toString().trim();
        }
        // The trimmed password must be 6 to 30 chars: empty fails as invalid, over 30 as too long,
        // under 6 as too short. For "  abc12  ", trimming gives "abc12" (5 chars), so it fails as
        // too short. Each failure resets the email box by theme and marks the password box red.
        if (password == null || "".equals(password)) {
            String msg = getResources().getString(AppStrings.tv_pwd_invalid);
            systemTheme = AppUtil.getThemeSetting();
            if (systemTheme == 1) {
                binding.layoutEmail.setBackgroundResource(DrawableIds.bg_edittext);
            } else {
                binding.layoutEmail.setBackgroundResource(DrawableIds.bg_edittext_light);
            }
            binding.errorMessageView.setVisibility(View.VISIBLE);
            binding.errorMessageView.setText(msg);
            binding.layoutPwd.setBackgroundResource(DrawableIds.red_input_bd);
            AnalyticsTracker.getInstance().track("open_account", "login", "click", msg, null);
            return false;
        }
        //超出范围错误
        if (password.length() > 30) {
            String msg = getResources()
                    .getString(AppStrings.tv_pwd_to_long);
            systemTheme = AppUtil.getThemeSetting();
            if (systemTheme == 1) {
                binding.layoutEmail.setBackgroundResource(DrawableIds.bg_edittext);
            } else {
                binding.layoutEmail.setBackgroundResource(DrawableIds.bg_edittext_light);
            }
            binding.errorMessageView.setVisibility(View.VISIBLE);
            binding.errorMessageView.setText(msg);
            binding.layoutPwd.setBackgroundResource(DrawableIds.red_input_bd);
            AnalyticsTracker.getInstance().track("open_account", "login", "click", msg, null);
            return false;
        }
        if (password.length() < 6) {
            String msg = getResources()
                    .getString(AppStrings.tv_pwd_to_short);
            systemTheme = AppUtil.getThemeSetting();
            if (systemTheme == 1) {
                binding.layoutEmail.setBackgroundResource(DrawableIds.bg_edittext);
            } else {
                binding.layoutEmail.setBackgroundResource(DrawableIds.bg_edittext_light);
            }
            binding.errorMessageView.setText(msg);
            binding.errorMessageView.setVisibility(View.VISIBLE);
            binding.layoutPwd.setBackgroundResource(DrawableIds.red_input_bd);
            AnalyticsTracker.getInstance().track("open_account", "login", "click", msg, null);
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // The worker thread is released after the base teardown, whether it was created here or
        // earlier.
        super.onDestroy();
        if (easyThread != null) {
            easyThread.release(null, null);
        }
    }

    @Override
    public void facebookCallCancel(String message) {
        // The message argument is ignored; a fixed localized cancelled text is shown.
        if (binding.errorMessageView != null) {
            binding.errorMessageView.setVisibility(View.VISIBLE);
            binding.errorMessageView.setText(getResources().getString(AppStrings.tv_fb_cancelled));
        }
    }

    @Override
    public void facebookCallError(String message) {
        if (binding.errorMessageView != null) {
            binding.errorMessageView.setVisibility(View.VISIBLE);
            binding.errorMessageView.setText(getResources().getString(AppStrings.tv_fb_error));
        }
    }

    @Override
    public void facebookCallSuccess(String message) {
        // Success only hides the error; field backgrounds are not reset here.
        if (binding.errorMessageView != null) {
            binding.errorMessageView.setVisibility(View.GONE);
        }
    }

    public static final int TYPE_AGREE = 0;    // 用户协议
    public static final int TYPE_POLICY = 1;

    // Static bridges for the listeners of this package that work on this screen's state.

    public static compat.WindowInsetsWrapper applyWindowInsets(View v, compat.WindowInsetsWrapper insets) {
        // Delegates to the login screen's static insets handler, so both screens apply insets the
        // same way.
        return UserLoginActivity.applyWindowInsets(v, insets);
    }

    /**
     * Each bridge forwards to the private member of matching purpose with no checks of its own, so
     * a null activity throws.
     */
    public static BaseEmailRegisterBinding getBinding(UserRegisterActivity activity) {
        return activity.binding;
    }

    public static boolean getFirstRegisEmailInput(UserRegisterActivity activity) {
        return activity.isFirstRegisEmailInput;
    }

    /**
     * The clear bridges only ever set a flag to false.
     */
    public static void clearFirstRegisEmailInput(UserRegisterActivity activity) {
        activity.isFirstRegisEmailInput = false;
    }

    public static boolean getFirstRegisPwdInput(UserRegisterActivity activity) {
        return activity.isFirstRegisPwdInput;
    }

    public static void clearFirstRegisPwdInput(UserRegisterActivity activity) {
        activity.isFirstRegisPwdInput = false;
    }

    public static void invokeHideErrorView(UserRegisterActivity activity) {
        activity.hideErrorView();
    }

    public static void invokeInitAgreePress(UserRegisterActivity activity) {
        activity.initAgreePress();
    }

    public static void invokeInitEyes(UserRegisterActivity activity) {
        activity.initEyes();
    }

    public static void invokeInitLoginNormalStr(UserRegisterActivity activity) {
        activity.initLoginNormalStr();
    }

    public static void invokeInitLoginPressStr(UserRegisterActivity activity) {
        activity.initLoginPressStr();
    }

    public static void invokeInitPolicyPress(UserRegisterActivity activity) {
        activity.initPolicyPress();
    }

    public static void invokeInitService(UserRegisterActivity activity) {
        activity.initService();
    }

    public static boolean invokeIsEmailRight(UserRegisterActivity activity) {
        return activity.isEmailRight();
    }

    public static boolean invokeIsPwdRight(UserRegisterActivity activity) {
        return activity.isPwdRight();
    }

    public static void invokeRequestLoginRegister(UserRegisterActivity activity, String name, String password, int type, WidgetDialogNormalBase loadDialog) {
        activity.requestLoginRegister(name, password, type, loadDialog);
    }

    public static void invokeSetClearIconVisible(UserRegisterActivity activity, String content) {
        activity.setClearIconVisible(content);
    }

    /**
     * Bridge names map to the methods as Agree to the 1 suffix, Policy to the 2 suffix and Login
     * to the unsuffixed pair, filling the coordinate fields listed above.
     */
    public static void invokeSetAgreeLeftSelectionAxis(UserRegisterActivity activity, TextView tv, int index) {
        activity.geTvLeftSelectionAxis1(tv, index);
    }

    public static void invokeSetAgreeRightSelectionAxis(UserRegisterActivity activity, TextView tv, int index) {
        activity.geTvRightSelectionAxis1(tv, index);
    }

    public static void invokeSetPolicyLeftSelectionAxis(UserRegisterActivity activity, TextView tv, int index) {
        activity.geTvLeftSelectionAxis2(tv, index);
    }

    public static void invokeSetPolicyRightSelectionAxis(UserRegisterActivity activity, TextView tv, int index) {
        activity.geTvRightSelectionAxis2(tv, index);
    }

    public static void invokeSetLoginLeftSelectionAxis(UserRegisterActivity activity, TextView tv, int index) {
        activity.geTvLeftSelectionAxis(tv, index);
    }

    public static void invokeSetLoginRightSelectionAxis(UserRegisterActivity activity, TextView tv, int index) {
        activity.geTvRightSelectionAxis(tv, index);
    }
}
