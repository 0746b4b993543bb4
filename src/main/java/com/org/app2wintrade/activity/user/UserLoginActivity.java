/*
 * Runs the email and password login screen. initData wires the views, the input watchers and the
 * result launcher, and pre-fills the email from saved account info. A submit click validates both
 * fields, then checks the stored error state. When that state calls for it, the code fetches the
 * site key, builds a reCAPTCHA client and runs a LOGIN task, and only then submits through the
 * inherited requestLogin. Async results come back through listener objects built with this
 * activity and an integer tag, which reach private members through the public static bridges at
 * the end of the class.
 */
package com.org.app2wintrade.activity.user;

import org.greenrobot.eventbus.Subscribe;
import analytics.AnalyticsTracker;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.ParamUtils;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ActivityLoginBinding;
import app.payment.sheet.TaggedClickListener;
import app.resources.ResourceIds;
import app.ui.AppUtil;
import app.ui.PasswordTransformation;


import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import androidx.core.content.ContextCompat;

import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaErrorCode;
import com.google.android.recaptcha.RecaptchaException;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.transaction.MultiTypeItemAdapter;
import com.org.app2wintrade.util.CustomDialog.DialogUserAccept;
import com.org.app2wintrade.util.CustomDialog.DialogUserCheck;
import com.org.app2wintrade.util.CustomDialog.FbHadBeenBindEmailDialog;
import com.org.app2wintrade.util.CustomDialog.FbNotRegisteredDialog;
import com.org.commonrequestlibrary.bean.user.UserGDBean;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.util.CommonTools;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

import compat.ViewInsetsSupport;
import compat.WindowInsetsWrapper;

import tracking.EventTracker;

import graphics.InsetValues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import threads.EasyThread;
import threads.EasyThreadFactory;

/**
 * The unqualified calls requestLogin, requestLoginForRegister, startAppActivity,
 * showLoadingWithView, cancelLoadingWithView and isActivityDestroyed are not declared here, so
 * they come from the superclass chain.
 */
public class UserLoginActivity extends UserLoginBaseActivity {

    /**
     * Set in initViewLogic by casting baseBinding; every view access below assumes initData has
     * already run.
     */
    private ActivityLoginBinding binding;
    /**
     * Both start true and are only ever cleared, through clearFirstLoginEmailInput and
     * clearFirstLoginPwdInput, so each records whether its field has had a first input yet.
     */
    private boolean isFirstLoginEmailInput = true, isFirstLoginPwdInput = true;
    /**
     * Cursor geometry in pixels, filled by geTvLeftSelectionAxis and geTvRightSelectionAxis from
     * the layout of the text view they are given.
     */
    float topY = 0, bottomY = 0, endBottomY = 0, leftX = 0, rightX = 0;
    boolean inputViewFocused = false;
    /**
     * Both are set to true together on each submit click in callReCAPTCHACheck and are never reset
     * in this class.
     */
    protected boolean isHasSubmit = false, isHasOtherTouch = false;
    /**
     * Parts of the register prompt, filled in initViewLogic before the first call to
     * initRegisterNormalStr.
     */
    String noAccountText, registerText, space;
    /**
     * Created at the end of initData, after initViewLogic, so it is still null while view setup
     * runs.
     */
    StringBuilder pwdRecord;


    //Facebook
    FbHadBeenBindEmailDialog fbHadBeenBindEmailDialog;
    /**
     * Both Fb dialogs are created lazily on first show, reused afterwards, and cancelled in
     * onDestroy.
     */
    FbNotRegisteredDialog fbNotRegisteredDialog;

    //谷歌验证码 start
    RecaptchaTasksClient recaptchaTasksClient;
    /**
     * True only after handleRecaptchaInitSuccess has stored a client; handleRecaptchaInitError
     * sets it back to false.
     */
    boolean isReCaptchaInit;
    /**
     * Raised whenever a key fetch, client init or token task starts, and lowered when a token
     * result arrives, on the server error path, on register navigation and in onDestroy.
     */
    boolean isRequestRecaptch;
    /**
     * The key handed to Recaptcha.getTasksClient. While it is empty, every reCAPTCHA path first
     * asks the server for it, and setSk is the only writer.
     */
    private String sk = "";
    /**
     * Counts token tasks started in this activity instance; the value is only sent in tracking
     * events.
     */
    int callReCAPTCHACount = 0;
    /**
     * The success and failure counters reset each other, so each holds the length of the current
     * run. For example, two successes after a failure leave success at 2 and failure at 0.
     */
    int callReCAPTCHACountSuccess = 0;
    int callReCAPTCHACountFail = 0;
    /**
     * Registered in initLauncher, which initData calls, so toBindEmailActivity depends on initData
     * having run first.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Attaches a touch listener built with tag 2 to the register link, next to the click listener
     * set in initViewLogic.
     */
    public void initTouch() {
        binding.registerTextView.setOnTouchListener(new UserLinkTouchListener(this, 2));
    }

    /**
     * Builds the prompt text plus a space plus the register word wrapped in an HTML font tag, so
     * only the register word is colored. Any exception is swallowed and the previous text stays.
     */
    public void initRegisterNormalStr() {
        try {
            String loginStr = noAccountText + space + "<font color='#FF7700'>" + registerText + "</font>";
            binding.registerTextView.setText(Html.fromHtml(loginStr));
        } catch (Exception e) {

        }
    }

    /**
     * Builds the same string as initRegisterNormalStr with a different font color, giving the
     * pressed look of the link.
     */
    public void initRegisterPressStr() {
        try {
            String loginStr = noAccountText + space + "<font color='#AF6032'>" + registerText + "</font>";
            binding.registerTextView.setText(Html.fromHtml(loginStr));
        } catch (Exception e) {

        }
    }

    /**
     * Sends the tab click and loadStart events first, then sets up insets and views. initViewLogic
     * must come before super.initData, and the launcher is registered afterwards.
     */
    @Override
    public void initData(Bundle extraBundle) {
        AnalyticsTracker.getInstance().trackEvent("loginTab", "login", "click", "email", null);

        //惯例：进入登录页打点一个loadStart
        AnalyticsTracker.getInstance().trackEvent("login", "login", "loadStart", "email", null);

        setupCustomWindowInsets();

        initViewLogic();
        super.initData(extraBundle);

        initLauncher();

        pwdRecord = new StringBuilder();
    }

    /**
     * Only the root content view gets the insets callback, and only if it exists.
     */
    private void setupCustomWindowInsets() {
        View contentView = findViewById(android.R.id.content);
        if (contentView != null) {
            ViewInsetsSupport.setInsetsListener(contentView, new AppInitCallback(1));
        }
    }

    /**
     * Casts the shared binding, attaches listeners, applies the device input workaround, builds
     * the email suggestion list and pre-fills a saved account. Exactly one loadComplete event is
     * sent, by whichever branch finishes.
     */
    private void initViewLogic() {
        // Every later binding.* call in this class relies on this cast.
        binding = (ActivityLoginBinding) baseBinding;

        // actuonType is not declared here, so it is an inherited field.
        actuonType = 1;

        // Builds the worker only if none exists yet, so calling this again does not replace the
        // instance that onDestroy releases.
        if (easyThread == null)
            easyThread = EasyThreadFactory.getInstance().build();

        // If any toolbar view lookup or cast fails, the exception goes to Crashlytics and the rest
        // of setup still runs.
        try {
            TextView  backtextView = findViewById(ResourceIds.ViewIds.view_back_text);
            ImageView backImageView = findViewById(ResourceIds.ViewIds.view_back);
            // Each click listener here uses tag 6 and points back to this activity, so every click
            // ends up in onClick, which dispatches on the view id.
            backtextView.setOnClickListener(new TaggedClickListener(this, 6));
            backImageView.setOnClickListener(new TaggedClickListener(this, 6));

            TextView titleView = findViewById(ResourceIds.ViewIds.view_title_text);
            titleView.setText(getAppSource().getString(ResourceIds.AppStrings.tv_log_in));
            initComboTouchEffects(backtextView, backImageView);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        binding.submitView.setOnClickListener(new TaggedClickListener(this, 6));
        binding.imgClear.setOnClickListener(new TaggedClickListener(this, 6));
        binding.imgEyes.setOnClickListener(new TaggedClickListener(this, 6));
        binding.resetView.setOnClickListener(new TaggedClickListener(this, 6));
        // The tag and the selected state start out in agreement, both false, which initIceLogic
        // reads as password hidden.
        binding.imgEyes.setSelected(false);
        binding.imgEyes.setTag(false);

        // Applies the hidden-password input type right away, before any toggle happens.
        initIceLogic();

        initViewTouchEffects(binding.resetView);

        try {
            // The match needs both conditions: the Android release string equal to "10" and one of
            // the listed brands after upper-casing. On a match, the email field gets the
            // visible-password input type.
            if ("10".equals(Build.VERSION.RELEASE)) {//小米10手机黑名单
                String phoneBrand = Build.BRAND;
                if (!TextUtils.isEmpty(phoneBrand))
                    phoneBrand = phoneBrand.toUpperCase();
                if ("XIAOMI".equals(phoneBrand) || "REDMI".equals(phoneBrand) || "POCO".equals(phoneBrand)) {
                    binding.emailEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }
        } catch (Exception e) {
        }


        // Watcher tag 0 belongs to the email field and tag 1 to the password field; the focus
        // listeners below use the same numbering.
        binding.emailEditText.addTextChangedListener(new LoginInputWatcher(this, 0));
        binding.pwdEditText.addTextChangedListener(new LoginInputWatcher(this, 1));

        binding.emailEditText.setOnFocusChangeListener(new LoginFocusListener(this, 0));
        binding.pwdEditText.setOnFocusChangeListener(new LoginFocusListener(this, 1));

        noAccountText = getResources().getString(ResourceIds.AppStrings.tv_have_no_account);
        registerText = getResources().getString(ResourceIds.AppStrings.tv_to_register);
        space = " ";
        binding.registerTextView.setOnClickListener(new TaggedClickListener(this, 6));
        // Fills the register prompt only after noAccountText, registerText and space are set,
        // because the HTML string is built from them.
        initRegisterNormalStr();
        initTouch();

        // The adapter gets the same list object with item type 4, so later changes to emailList
        // are seen by the adapter.
        emailList = new ArrayList<>();
        emailAdapter = new MultiTypeItemAdapter(this, (ArrayList) emailList, 4);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.emailRecyclerView.setLayoutManager(layoutManager);
        binding.emailRecyclerView.setAdapter(emailAdapter);

        UserGDBean userGDBean = MyContext.instance.getGdUserInfo();
        // The source is lower-cased before comparing, so "EMAIL" and "Email" also match; an empty
        // account number falls through to the generic event.
        if (userGDBean != null && "email".equals(userGDBean.getSource().toLowerCase())) {
            String accountNumber = userGDBean.getAccountNumber();
            if (!TextUtils.isEmpty(accountNumber)) {
                // Reuses the password-change callback to fill the email field and move the cursor.
                loginChangePwdSuccessCall(accountNumber);

                AnalyticsTracker.trackEvent("login", "login", "loadComplete", ParamUtils.concatWithTracker("email:", accountNumber, AnalyticsTracker.getInstance()), null);

                // Returns early, so the generic loadComplete event below is skipped and each path
                // sends exactly one.
                return;
            }
        }
        EventTracker.track("login", "login", "loadComplete", null, null);
    }

    /**
     * registerForActivityResult has to be called before the activity reaches STARTED, which is why
     * it runs from initData.
     */
    public void initLauncher() {
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new LoginActivityResultListener(this)
        );
    }

    @Override
    public int layoutResID() {
        return ResourceIds.LayoutIds.activity_login_layout;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. Every branch that falls through, including an unmatched id,
        // reaches the single trackViewOnClick call at the end.
        if (v.getId() == ResourceIds.ViewIds.view_back_text || v.getId() == ResourceIds.ViewIds.view_back) {
            backContent = "app_back";
            onBackPressed();
        } else if (v.getId() == ResourceIds.ViewIds.view_login_submit) {
            // The submit guard is keyed by the submit view id, while the reset guard below uses
            // the no-argument form.
            if (ButtonUtils.isFastDoubleClick(ResourceIds.ViewIds.view_login_submit)) {
                // Early returns report the click themselves, so each click is tracked once.
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Validation and any reCAPTCHA step happen inside; nothing is sent from this branch
            // directly.
            callReCAPTCHACheck();
        } else if (v.getId() == ResourceIds.ViewIds.img_eyes) {
            iceClickLogic();
        } else if (v.getId() == ResourceIds.ViewIds.view_login_reset) {
            if (ButtonUtils.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Intent iResetPwd = new Intent(this, RecoveryPasswordActivity.class);
            // The trimmed email goes along as "emailValue" so the recovery screen can start with
            // it.
            iResetPwd.putExtra("emailValue", binding.emailEditText.getText().toString().trim());
            startAppActivity(iResetPwd);
            AnalyticsTracker.getInstance().trackEvent("reset", "login", "click", null, null);
        } else if (v.getId() == ResourceIds.ViewIds.img_clear) {
            // Focus moves to the email field before it is cleared.
            binding.emailEditText.requestFocus();
            binding.emailEditText.setText("");
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Flips the eye state and reapplies the input type. Changing the input type resets the cursor,
     * so it is moved back afterwards.
     */
    private void iceClickLogic() {
        Object tag = binding.imgEyes.getTag();
        // A Boolean tag is the source of truth and both tag and selection follow it; without one,
        // only the selection is flipped.
        if (tag instanceof Boolean) {
            boolean tagBoolean = (boolean) tag;
            binding.imgEyes.setTag(!tagBoolean);
            binding.imgEyes.setSelected(!tagBoolean);
        } else {
            binding.imgEyes.setSelected(!binding.imgEyes.isSelected());
        }

        initIceLogic();

        // The cursor goes to the trimmed length, capped at 30. With text "abc " it lands at 3,
        // before the trailing space, and 40 characters put it at 30.
        int endLength = binding.pwdEditText.getText().toString().trim().length();
        if (endLength < 0)
            endLength = 0;
        if (endLength > 30)
            endLength = 30;

        binding.pwdEditText.setSelection(endLength);
    }

    /**
     * Copies a Boolean tag onto the selected state; any other tag leaves the eye unchanged.
     */
    private void initEyes() {
        Object tag = binding.imgEyes.getTag();
        if (tag instanceof Boolean) {
            boolean tagBoolean = (boolean) tag;
            binding.imgEyes.setSelected(tagBoolean);
        }
    }

    /**
     * Not selected means hidden: password input type plus a shared PasswordTransformation, created
     * on first use and stored in its static instance. Selected means visible, with only line
     * breaks hidden.
     */
    private void initIceLogic() {
        if (!binding.imgEyes.isSelected()) {
            binding.pwdEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            PasswordTransformation transformation = PasswordTransformation.instance;
            if (transformation == null) {
                transformation = new PasswordTransformation();
                PasswordTransformation.instance = transformation;
            }
            binding.pwdEditText.setTransformationMethod(transformation);
        } else {
            binding.pwdEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.pwdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }


    /**
     * isExist is false on the first attempt from checkReCaptcha. Order: no key means fetch it and
     * stop. A key with isExist true means show the server error. Otherwise reuse an initialised
     * client or build one.
     */
    @Override
    public void requestRecaptchaCheck(boolean isExist) {
        AnalyticsTracker.getInstance().trackEvent("sk", "login", "request", "isGpScTokenExist:" + isExist, null);
        if (TextUtils.isEmpty(sk)) {
            showLoadingView(true);
            AnalyticsTracker.getInstance().trackEvent("sk", "login", "request", null, null);
            UserDataPresenter userPresenter = new UserDataPresenter();
            // The key fetch result comes back through LoginActivityResultListener, which is the
            // same listener type the launcher uses.
            userPresenter.getRec(MyContext.getCommonParams(), new LoginActivityResultListener(this));

            return;
        }

        // A key that is present while isExist is true is treated as a failure: the loading view is
        // cleared and the error text shown, with no retry.
        if (isExist) {
            showLoadingView(false);
            isRequestRecaptch = false;
            binding.errorMessageView.setText(getString(ResourceIds.AppStrings.tv_failed_recaptcha_server));
            binding.errorMessageView.setVisibility(View.VISIBLE);
            return;
        }

        isRequestRecaptch = true;
        if (isReCaptchaInit && recaptchaTasksClient != null) {
            getReCaptchaToken();
        } else {
            initReCAPTCHA();
        }
    }

    /**
     * Marks that a submit happened, sends the click event and validates. Because each check
     * returns early, only the first failing field is shown.
     */
    private void callReCAPTCHACheck() {
        isHasOtherTouch = true;
        isHasSubmit = true;

        EventTracker.track("sureClick", "login", "click", null, null);

        if (!isEmailRight()) {
            return;
        }

        if (!isPwdRight()) {
            return;
        }

        checkReCaptcha();
    }

    /**
     * Skips reCAPTCHA entirely and logs in with an empty token unless isDangerousBehavior says
     * otherwise. When it does, this goes to the key fetch, straight to a token, or to client init,
     * depending on what already exists.
     */
    public void checkReCaptcha() {
        if (isDangerousBehavior()) {
            if (TextUtils.isEmpty(sk)) {
                EventTracker.track("reCaptch", "login", "click", "doRecaptchaCheck", null);
                requestRecaptchaCheck(false);
            } else if (isReCaptchaInit && recaptchaTasksClient != null) {
                getReCaptchaToken();
            } else {
                initReCAPTCHA();
            }
        } else {
            loginClick("");
        }
    }

    /**
     * Hides the error text, then resets both input borders to the background for the current theme
     * (setting 1 or any other), clearing the red border from a failed check.
     */
    private void hideErrorView() {
        if (null != binding.errorMessageView && binding.errorMessageView.getVisibility() == View.VISIBLE) {
            binding.errorMessageView.setVisibility(View.GONE);
        }
        if (AppUtil.getThemeSetting() == 1) {
            binding.emailInputLayout.setBackgroundResource(ResourceIds.DrawableIds.bg_edittext);
            binding.pwdInputLayout.setBackgroundResource(ResourceIds.DrawableIds.bg_edittext);
        } else {
            binding.emailInputLayout.setBackgroundResource(ResourceIds.DrawableIds.bg_edittext_light);
            binding.pwdInputLayout.setBackgroundResource(ResourceIds.DrawableIds.bg_edittext_light);
        }
    }

    /**
     * A null Editable and an all-blank value both count as empty. On failure, the password border
     * is reset first, so only the email field shows red.
     */
    private boolean isEmailRight() {
        Editable emailEdit = binding.emailEditText.getText();
        String emailValue = null;
        if (null != emailEdit) {
            emailValue = emailEdit.toString().trim();
        }

        if (TextUtils.isEmpty(emailValue)) {
            if (AppUtil.getThemeSetting() == 1) {
                binding.pwdInputLayout.setBackgroundResource(ResourceIds.DrawableIds.bg_edittext);
            } else {
                binding.pwdInputLayout.setBackgroundResource(ResourceIds.DrawableIds.bg_edittext_light);
            }
            binding.errorMessageView.setVisibility(View.VISIBLE);
            binding.errorMessageView.setText(getAppSource().getString(ResourceIds.AppStrings.tv_email_input));
            binding.emailInputLayout.setBackgroundResource(ResourceIds.DrawableIds.red_input_bd);

            // The tracked label is the same localized message that is shown to the user.
            AnalyticsTracker.getInstance().trackEvent("log_in", "login", "click", getAppSource().getString(ResourceIds.AppStrings.tv_email_input), null);
            return false;
        }
        return true;
    }

    /**
     * Mirrors isEmailRight for the password: an empty trimmed value resets the email border, shows
     * the invalid-password message and turns the password border red.
     */
    private boolean isPwdRight() {
        Editable emailEdit = binding.pwdEditText.getText();
        String pwdValue = (emailEdit != null) ? emailEdit.toString().trim() : null;
        if (null == pwdValue || "".equals(pwdValue)) {
            String content = getResources().getString(ResourceIds.AppStrings.tv_pwd_invalid);
            if (AppUtil.getThemeSetting() == 1) {
                binding.emailInputLayout.setBackgroundResource(ResourceIds.DrawableIds.bg_edittext);
            } else {
                binding.emailInputLayout.setBackgroundResource(ResourceIds.DrawableIds.bg_edittext_light);
            }
            binding.errorMessageView.setVisibility(View.VISIBLE);
            binding.errorMessageView.setText(content);
            binding.pwdInputLayout.setBackgroundResource(ResourceIds.DrawableIds.red_input_bd);

            AnalyticsTracker.getInstance().trackEvent("log_in", "login", "click", content, null);
            return false;
        }
        return true;
    }

    /**
     * Removes every space from the email, not just the ends, and always sends source "email" with
     * four null optional arguments; loginType goes last.
     */
    private void requestLogin(String email, String password, int checkType, String loginType) {
        requestLogin(email.replace(" ", ""), password, checkType, "email", null, null, null, null, loginType);
    }

    /**
     * Only checkType 0 sends the open_account event. loginClick passes 1, so a plain login submit
     * skips it.
     */
    private void submitReqest(String email, String password, int checkType, String loginType) {
        if (checkType == 0) {
            EventTracker.track("open_account", "login", "request", email, null);
        }
        requestLogin(email, password, checkType, loginType);
    }

    /**
     * Always tracks the event and passes the dialog to LoginResultCallback with tag 0, so the
     * result handler can act on the dialog that started it.
     */
    private void requestLoginToRegister(String email, String realPwd, int checkType, WidgetDialogNormalBase dialog) {
        AnalyticsTracker.getInstance().trackEvent("open_account", "login", "request", email, null);
        requestLoginForRegister(email, realPwd, checkType, "email", null, null, null, null, new LoginResultCallback(this, dialog, 0));
    }

    /**
     * The OK callback keeps the email, password and check type, so accepting sends what the dialog
     * was opened with.
     */
    private void showAcceptDialog(String email, String pwd, int checkType) {
        DialogUserAccept dialogUserAccept = new DialogUserAccept(this);
        dialogUserAccept.init("", getAppSource().getString(ResourceIds.AppStrings.tv_accept_agree), getAppSource().getString(ResourceIds.AppStrings.tv_cancel));
        dialogUserAccept.setOkClick(new AcceptDialogCallback(this, dialogUserAccept, email, pwd, checkType));
        dialogUserAccept.show();
        AnalyticsTracker.getInstance().trackEvent("show_accept_dialog", "login", "loadComplete", null, null);
    }

    /**
     * Does nothing once the activity is destroyed or when the error view is missing.
     */
    @Override
    public void requestPwdMoreFail() {
        if (isActivityDestroyed()) {
            return;
        }

        if (null == binding.errorMessageView)
            return;

        String content = getResources().getString(ResourceIds.AppStrings.tv_pwd_more_try_error);
        String content2 = getResources().getString(ResourceIds.AppStrings.tv_pwd_reset_now);
        // 创建一段文本
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The text is the message, one space, then the reset phrase. For a 20-character message
        // the clickable span starts at 21 and ends at 21 plus the phrase length.
        builder.append(content);
        builder.append(" ");
        String clickString = content2;

        builder.append(clickString);
        LinkClickSpan longClickSpan = new LinkClickSpan(this, 0);
        // Without LinkMovementMethod the ClickableSpan-style span would get no touch events, and
        // the reset phrase could not be tapped.
        binding.errorMessageView.getTvErrorView().setMovementMethod(LinkMovementMethod.getInstance());
        builder.setSpan(longClickSpan, content.length() + 1, content.length() + 1 + clickString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The color span uses the same range as the click span, so only the tappable phrase is
        // colored.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, ResourceIds.ColorResources.color_FFA800)),
                content.length() + 1, content.length() + 1 + clickString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.errorMessageView.setText(builder);
        binding.errorMessageView.setVisibility(View.VISIBLE);

        EventTracker.track("Pwd_3_fail", "login", "response", binding.emailEditText.getText().toString().trim(), null);
    }

    /**
     * With no key it shows the server error and stops. Otherwise it asks the SDK for a client
     * bound to the application context, with tag 0 for success and tag 1 for failure.
     */
    public void initReCAPTCHA() {
        if (TextUtils.isEmpty(sk)) {
            EventTracker.track("sk", "login", "response", "sk is null", null);
            binding.errorMessageView.setText(getString(ResourceIds.AppStrings.tv_failed_recaptcha_server));
            binding.errorMessageView.setVisibility(View.VISIBLE);
            showLoadingView(false);
            return;
        }

        isRequestRecaptch = true;
        showLoadingView(true);
        // Listeners added with an activity are scoped to it by the Tasks API and are removed when
        // the activity stops.
        Recaptcha.getTasksClient(MyContext.instance, sk)
                .addOnSuccessListener(this, new UserLoginTaskListener(this, 0))
                .addOnFailureListener(this, new UserLoginTaskListener(this, 1));
    }

    /**
     * A null client is only tracked and returns without touching the loading view. Otherwise a
     * LOGIN task starts, with tag 2 for the token and tag 3 for an error.
     */
    public void getReCaptchaToken() {
        if (recaptchaTasksClient == null) {
            EventTracker.track("sk", "login", "response", "recaptchaTasksClient is null", null);
            return;
        }
        isRequestRecaptch = true;
        // Counted before the task runs, so failed attempts are included.
        callReCAPTCHACount++;
        showLoadingView(true);
        AnalyticsTracker.getInstance().trackEvent("recaptcha", "login", "request", "callReCAPTCHACount:" + callReCAPTCHACount, null);
        recaptchaTasksClient
                .executeTask(RecaptchaAction.LOGIN)
                .addOnSuccessListener(this, new UserLoginTaskListener(this, 2))
                .addOnFailureListener(this, new UserLoginTaskListener(this, 3));
    }

    /**
     * A new client triggers a token request right away, so one submit goes key, then client, then
     * token, then login with no extra click.
     */
    private void handleRecaptchaInitSuccess(RecaptchaTasksClient client) {
        this.recaptchaTasksClient = client;
        isReCaptchaInit = true;
        EventTracker.track("sk", "login", "response", "sdk init successful", null);
        getReCaptchaToken();
    }

    /**
     * Clears the init flag so the next attempt builds a client again, and shows the server error
     * text.
     */
    private void handleRecaptchaInitError(Exception e) {
        e.printStackTrace();
        showLoadingView(false);
        isReCaptchaInit = false;
        binding.errorMessageView.setText(getString(ResourceIds.AppStrings.tv_failed_recaptcha_server));
        binding.errorMessageView.setVisibility(View.VISIBLE);
        AnalyticsTracker.getInstance().trackEvent("sk", "login", "response", "sdk init failed", null);
    }

    /**
     * The raw token is encoded and passed through EventTracker.combine before loginClick, which
     * sends it as the login type.
     */
    private void handleRecaptchaSuccess(String token) {
        isRequestRecaptch = false;
        callReCAPTCHACountSuccess++;
        callReCAPTCHACountFail = 0;
        AnalyticsTracker.getInstance().trackEvent("recaptcha", "login", "request", "callReCAPTCHACountSuccess:" + callReCAPTCHACountSuccess, null);
        loginClick(EventTracker.combine("", AppUtil.encodeText(token)));
    }

    /**
     * The loading view is hidden first on every path. For a RecaptchaException, the listed error
     * codes still continue the login with the encoded code name in place of a token, and any other
     * code shows the server error. Other exception types only hide loading and update the
     * counters.
     */
    private void handleRecaptchaError(Exception e) {
        showLoadingView(false);
        isRequestRecaptch = false;
        callReCAPTCHACountFail++;
        callReCAPTCHACountSuccess = 0;

        e.getLocalizedMessage();
        if (e instanceof RecaptchaException) {
            RecaptchaException recaptchaException = (RecaptchaException) e;
            RecaptchaErrorCode errorCode = recaptchaException.getErrorCode();

            if (errorCode == RecaptchaErrorCode.INTERNAL_ERROR ||
                    errorCode == RecaptchaErrorCode.INVALID_ACTION ||
                    errorCode == RecaptchaErrorCode.INVALID_SITEKEY ||
                    errorCode == RecaptchaErrorCode.INVALID_KEYTYPE ||
                    errorCode == RecaptchaErrorCode.INVALID_PACKAGE_NAME) {

                Objects.toString(errorCode);
                AnalyticsTracker.getInstance().trackEvent("recaptcha", "login", "response", "code:" + errorCode + ", callReCAPTCHACountFail:" + callReCAPTCHACountFail, null);

                loginClick(EventTracker.combine("", AppUtil.encodeText(errorCode + "")));
            } else {
                AnalyticsTracker.getInstance().trackEvent("recaptcha", "login", "response", "error:" + e.getLocalizedMessage() + ", callReCAPTCHACountFail:" + callReCAPTCHACountFail, null);
                binding.errorMessageView.setText(getString(ResourceIds.AppStrings.tv_failed_recaptcha_server));
                binding.errorMessageView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reads an end time and an error count from shared preferences. Once the current time is past
     * the stored time, both are reset and false is returned. The default time of 0 therefore
     * always resets and returns false.
     */
    public boolean isDangerousBehavior() {
        long currentTime = System.currentTimeMillis();
        long lastTime = (long) SharePreferenceUtil.get("RECAPTCHA_TIME", 0L);

        AnalyticsTracker.getInstance().trackEvent("recaptcha", "login", "response", "currentTime:" + currentTime + ",lastTime:" + lastTime, null);

        if (currentTime > lastTime) {
            SharePreferenceUtil.put("RECAPTCHA_TIME", 0L);
            SharePreferenceUtil.put("LOGIN_PSW_ERROR_TIMES", 0);
            return false;
        }

        // Reached only while the stored time is still ahead. A count of 5 or more requires
        // reCAPTCHA; for example 4 returns false and 5 returns true.
        int times = SharePreferenceUtil.getInt("LOGIN_PSW_ERROR_TIMES", 0);
        AnalyticsTracker.getInstance().trackEvent("recaptcha", "login", "response", "errorTimes:" + times, null);
        return times >= 5;
    }


    /**
     * Checks both fields again because this also runs from async reCAPTCHA callbacks, after the
     * user may have edited the fields.
     */
    private void loginClick(String rtoken) {
        if (!isEmailRight()) {
            return;
        }

        if (!isPwdRight()) {
            return;
        }

        Editable emailEdit = binding.emailEditText.getText();
        String emailValue = null;
        if (null != emailEdit) {
            emailValue = emailEdit.toString().trim();
        }
        Editable pwdEdit = binding.pwdEditText.getText();
        String pwdValue = null;
        if (null != pwdEdit) {
            pwdValue = pwdEdit.toString().trim();
        }

        showLoadingView(true);

        AnalyticsTracker.getInstance().logEvent(this, "login_click");

        AnalyticsTracker.trackEvent("log_in", "login", "click", ParamUtils.concatWithTracker("email:", emailValue, AnalyticsTracker.getInstance()), null);

        // Check type 1 is the plain login path; rtoken is empty when reCAPTCHA was skipped and
        // otherwise holds the encoded token or error code.
        submitReqest(emailValue, pwdValue, 1, rtoken);
    }

    /**
     * 显示选择登录账号的dialog
     *
     * @param email      邮箱
     * @param acountId   acountId
     * @param password   密码
     * @param checkType  checkType
     * @param deviceCode deviceCode
     * @param source     source
     * @param bindSource bind_source
     * @param fbToken    fb token
     * @param optType    optType
     */
    public void showChooseLoginMethodDialog(String email, String acountId, String password, int checkType, String deviceCode, String source, String bindSource, String fbToken, String optType) {
        // The email and listener are replaced on every call. The listener gets the email, account
        // id, password, source, bind source and token; checkType, deviceCode and optType are not
        // passed to it.
        if (null == fbHadBeenBindEmailDialog) {
            fbHadBeenBindEmailDialog = new FbHadBeenBindEmailDialog(this);
        }
        fbHadBeenBindEmailDialog.setEmail(email);
        fbHadBeenBindEmailDialog.setOnViewClickListener(new FbEmailDialogListener(this, email, acountId, password, source, bindSource, fbToken));
        fbHadBeenBindEmailDialog.show();
    }

    /**
     * 显示还没注册的账号的dialog
     */
    public void showFbNotRegisterDialog() {
        if (null == fbNotRegisteredDialog) {
            fbNotRegisteredDialog = new FbNotRegisteredDialog(this);
        }
        // A new listener replaces the previous one each time, on the single reused dialog.
        fbNotRegisteredDialog.setOnViewClickListener(new FbNotRegisteredDialogListener(this));
        fbNotRegisteredDialog.show();
    }

    @Override
    public void checkFbBindStatus(String email, String acountId, int checkType, String deviceCode, String source, String bindSource, String fbToken, String optType) {
        // The base handling runs first, then a separate server check keyed by "acountNumber" whose
        // listener carries every argument for the next step.
        super.checkFbBindStatus(email, acountId, checkType, deviceCode, source, bindSource, fbToken, optType);

        HashMap params = ParamUtils.buildParams(MyContext.instance, "acountNumber", email);
        UserDataPresenter dataPresenter = new UserDataPresenter();
        AnalyticsTracker.getInstance().trackEvent("checkFbStatus", "login", "request", null, null);
        dataPresenter.checkFbBindEmailResult(params, new BindEmailResultListener(this, email, acountId, checkType, deviceCode, source, bindSource, fbToken, optType));

    }

    @Override
    public void showLoadingView(boolean isShow) {
        this.isShowLoading = isShow;
        if (isShow) {
            showLoadingWithView(binding.loadingView);
        } else {
            cancelLoadingWithView(binding.loadingView);
        }
    }

    @Override
    public void facebookCallCancel(String message) {
        if (null != binding.errorMessageView) {
            binding.errorMessageView.setVisibility(View.VISIBLE);
            binding.errorMessageView.setText(getResources().getString(ResourceIds.AppStrings.tv_fb_cancelled));
        }
    }

    @Override
    public void facebookCallError(String message) {
        if (null != binding.errorMessageView) {
            binding.errorMessageView.setVisibility(View.VISIBLE);
            binding.errorMessageView.setText(getResources().getString(ResourceIds.AppStrings.tv_fb_error));
        }
    }

    @Override
    public void facebookCallSuccess(String message) {
        if (null != binding.errorMessageView) {
            binding.errorMessageView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the localized failure prefix followed directly by the server message, with no
     * separator, and tracks the trimmed email with the message.
     */
    @Override
    public void requestError(String message) {
        if (null != binding.errorMessageView) {
            binding.errorMessageView.setText(getResources().getString(ResourceIds.AppStrings.tv_error_account_login_failure) + message);
            binding.errorMessageView.setVisibility(View.VISIBLE);
            String email = binding.emailEditText.getText().toString().trim();
            AnalyticsTracker.getInstance().trackEvent("login", "login", "response", email + ":" + message, null);
        }
    }

    /**
     * Shows the message as given, without a prefix, and logs it together with the trimmed email.
     */
    @Override
    public void requestFail(String message, WidgetDialogNormalBase dialog) {
        if (null != binding.errorMessageView) {
            binding.errorMessageView.setText(message);
            binding.errorMessageView.setVisibility(View.VISIBLE);
            String email = binding.emailEditText.getText().toString().trim();
            AnalyticsTracker.getInstance().trackEvent("login", "login", "response", email + ":" + message, null);
        }
    }

    /**
     * Reads both fields with "" rather than null as the fallback, so the dialog callback always
     * gets non-null strings.
     */
    @Override
    public void requestEmailUnRegister() {
        if (isActivityDestroyed()) {
            return;
        }

        Editable emailEdit = binding.emailEditText.getText();
        String emailValue = "";
        if (null != emailEdit) {
            emailValue = emailEdit.toString().trim();
        }
        Editable pwdEdit = binding.pwdEditText.getText();
        String pwdValue = "";
        if (null != pwdEdit) {
            pwdValue = pwdEdit.toString().trim();
        }
        DialogUserCheck dialogUserCheck = new DialogUserCheck(this);
        dialogUserCheck.init(emailValue);
        dialogUserCheck.setOkClick(new RegisterDialogCallback(this, emailValue, dialogUserCheck, pwdValue));

        dialogUserCheck.show();
        AnalyticsTracker.getInstance().trackEvent("register_dialog", "login", "loadComplete", "Email is not Register", null);
    }


    /**
     * Written only by showLoadingView in this class.
     */
    boolean isShowLoading = false;

    /**
     * While the bound-email dialog is open, both loading views are cleared and the error goes to a
     * toast instead of the base handling. A String payload replaces the default network-error
     * text.
     */
    @Override
    public <T> void onDataResultFailure(T data) {
        if (isActivityDestroyed()) {
            return;
        }

        if (null != fbHadBeenBindEmailDialog && fbHadBeenBindEmailDialog.isShowing()) {
            showLoadingView(false);
            fbHadBeenBindEmailDialog.showLoadingView(false);
            String content = getString(ResourceIds.AppStrings.tv_net_error);
            if (data instanceof String) {
                content = (String) data;
            }
            ViewGroup decorView = (ViewGroup) fbHadBeenBindEmailDialog.getWindow().getDecorView();
            MyContext.instance.showToastMessage(content, false);
        } else {
            super.onDataResultFailure(data);
        }
    }

    /**
     * Lowers the reCAPTCHA flag, releases the worker and cancels both Fb dialogs if they were ever
     * created, after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isRequestRecaptch = false;
        EasyThread currentThread = this.easyThread;
        if (currentThread != null) {
            currentThread.release(null, null);
        }
        if (null != fbNotRegisteredDialog) {
            fbNotRegisteredDialog.cancel();
        }
        if (null != fbHadBeenBindEmailDialog) {
            fbHadBeenBindEmailDialog.cancel();
        }
    }

    //editext按下的光标
    private void geTvLeftSelectionAxis(TextView tv, int selectionStart) {
        // getLayout is used without a null check, so this needs a text view that has been laid
        // out. topY sits 18dp above the caret line and bottomY 20dp below it.
        Layout layout = tv.getLayout();
        Rect bounds = new Rect();
        // 获取光标所在行的边界
        layout.getLineBounds(layout.getLineForOffset(selectionStart), bounds);
        // 获取光标所在位置的坐标
        leftX = layout.getPrimaryHorizontal(selectionStart);
        //上
        topY = bounds.top - CommonTools.dip2px(this, 18.0F);
        //下
        bottomY = bounds.bottom + CommonTools.dip2px(this, 20.0F);
    }

    /**
     * Needs a laid-out view, like the left variant. It stores the secondary caret position and the
     * raw line bottom, with no dp offset.
     */
    private void geTvRightSelectionAxis(TextView tv, int selectionStart) {
        Layout layout = tv.getLayout();
        Rect bounds = new Rect();
        // 获取光标所在行的边界
        layout.getLineBounds(layout.getLineForOffset(selectionStart), bounds);

        // 获取光标所在位置的坐标
        rightX = layout.getSecondaryHorizontal(selectionStart);
        endBottomY = bounds.bottom;
    }

    /**
     * Starts the bind screen with the fbId extra through the launcher, so the result reaches
     * LoginActivityResultListener.
     */
    public void toBindEmailActivity(String fbId) {
        Intent intent = new Intent();
        intent.setClass(this, FbBindEmailActivity.class);
        intent.putExtra("fbId", fbId);
        launcher.launch(intent);
    }

    /**
     * When the launching intent has a "depositAction" extra, the whole bundle goes to the register
     * screen with request code 544 so a result comes back. Otherwise the screen is started
     * normally.
     */
    public void toRegisterActivity() {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }

        isRequestRecaptch = false;

        EventTracker.track("log_in", "login", "click", "login_switch_regis", null);

        if (null != getIntent()) {
            Bundle bundle = getIntent().getExtras();
            if (null != bundle && bundle.containsKey("depositAction")) {
                startActivityForResult(UserRegisterActivity.class, bundle, 544);
                return;
            }
        }

        startActivity(UserRegisterActivity.class);
    }


    /**
     * A null value leaves the icon alone; the icon shows only for text of at least one character
     * and is gone for "".
     */
    private void setClearIconVisible(String content) {
        if (null == content)
            return;

        int size = content.length();
        int show = size > 0 ? View.VISIBLE : View.GONE;
        binding.imgClear.setVisibility(show);
    }

    /**
     * Fills the email field with the account's string form and caps the cursor at 60. A
     * 75-character account puts the cursor at 60.
     */
    @Override
    public void loginChangePwdSuccessCall(Object account) {
        if (null != binding.emailEditText) {
            binding.emailEditText.requestFocus();
            binding.emailEditText.setText(String.valueOf(account));
            int textCount = binding.emailEditText.getText().length();
            if (textCount > 60)
                textCount = 60;
            if (textCount < 0)
                textCount = 0;
            binding.emailEditText.setSelection(textCount);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController gobalObject) {
        if (gobalObject.getEventCode() == 2009) {
            if (gobalObject.getData() != null) {
                binding.emailEditText.requestFocus();
                binding.emailEditText.setText(String.valueOf(gobalObject.getData()));

                int textCount = binding.emailEditText.getText().toString().length();
                binding.emailEditText.setSelection(textCount);
            }
        } else if (gobalObject.getEventCode() == 30002) {
            finish();
        }
    }

    public static WindowInsetsWrapper applyWindowInsets(final View v, final WindowInsetsWrapper insets) {
        return applyInsetsPadding(v, insets);
    }

    /**
     * Pads the view by the insets returned for the value 7 and returns the same insets object, so
     * they are not consumed.
     */
    private static WindowInsetsWrapper applyInsetsPadding(View v, WindowInsetsWrapper insets) {
        InsetValues systemBars = insets.impl.getInsets(7);
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * The static methods below are bridges that let code outside an instance reach private fields
     * and methods of a given activity.
     */
    public static ActivityLoginBinding getBinding(UserLoginActivity activity) {
        return activity.binding;
    }

    public static void clearFirstLoginEmailInput(UserLoginActivity activity) {
        activity.isFirstLoginEmailInput = false;
    }
    public static void clearFirstLoginPwdInput(UserLoginActivity activity) {
        activity.isFirstLoginPwdInput = false;
    }

    public static void onReCaptchaTokenReceived(UserLoginActivity activity, String token) {
        activity.handleRecaptchaSuccess(token);
    }

    public static void onReCaptchaTokenError(UserLoginActivity activity, Exception e) {
        activity.handleRecaptchaError(e);
    }

    public static void setSk(UserLoginActivity activity, String sk) {
        activity.sk = sk;
    }

    public static void onReCaptchaClientReady(UserLoginActivity activity, RecaptchaTasksClient client) {
        activity.handleRecaptchaInitSuccess(client);
    }

    public static void onReCaptchaInitFailed(UserLoginActivity activity, Exception e) {
        activity.handleRecaptchaInitError(e);
    }

    public static boolean isFirstLoginPwdInputOf(UserLoginActivity activity) {
        return activity.isFirstLoginPwdInput;
    }

    /**
     * The boolean result is discarded, but the call still updates the error text and borders as a
     * side effect; isEmailRightOn below works the same way.
     */
    public static void isPwdRightOn(UserLoginActivity activity) {
        activity.isPwdRight();
    }

    public static void isEmailRightOn(UserLoginActivity activity) {
        activity.isEmailRight();
    }

    public static void hideErrorViewOn(UserLoginActivity activity) {
        activity.hideErrorView();
    }

    public static void initEyesOn(UserLoginActivity activity) {
        activity.initEyes();
    }

    public static boolean isFirstLoginEmailInputOf(UserLoginActivity activity) {
        return activity.isFirstLoginEmailInput;
    }

    public static void setClearIconVisibleOn(UserLoginActivity activity, String content) {
        activity.setClearIconVisible(content);
    }

    public static void geTvLeftSelectionAxisOn(UserLoginActivity activity, TextView tv, int selectionStart) {
        activity.geTvLeftSelectionAxis(tv, selectionStart);
    }

    public static void geTvRightSelectionAxisOn(UserLoginActivity activity, TextView tv, int selectionStart) {
        activity.geTvRightSelectionAxis(tv, selectionStart);
    }

    public static void requestLoginToRegisterOn(UserLoginActivity activity, String email, String realPwd, int checkType, WidgetDialogNormalBase dialog) {
        activity.requestLoginToRegister(email, realPwd, checkType, dialog);
    }

    /**
     * Always opens the accept dialog with check type 0, which is the case where submitReqest sends
     * the open_account event.
     */
    public static void showAcceptDialogOn(UserLoginActivity activity, String email, String pwd) {
        activity.showAcceptDialog(email, pwd, 0);
    }
}
