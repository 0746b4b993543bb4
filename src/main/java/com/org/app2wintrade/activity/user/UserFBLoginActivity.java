/*
 * Runs a Facebook login screen: it shows the cached Facebook user's name and profile picture, plus
 * a "no account" text with a colored register link. initData logs analytics, builds the views
 * through initViewLogic and then calls the base initData, so the binding is set before base setup
 * runs. Tapping submit or the attach layout shows the loading view and, when a Facebook manager
 * exists, starts its login. checkFbBindStatus here goes straight to requestLogin without any
 * binding dialog. Failure callbacks log the shown email together with the message.
 */
package com.org.app2wintrade.activity.user;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.FbLoginBinding;

import app.resources.AppStrings;
import app.resources.ColorResources;
import app.resources.MipmapIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.core.content.ContextCompat;
import analytics.AnalyticsTracker;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.bean.user.UserGDBean;
import com.org.commonrequestlibrary.util.GLoader;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

/**
 * facebook登录页面
 */
public class UserFBLoginActivity extends UserLoginBaseActivity {
    private FbLoginBinding binding;

    private void initViewLogic() {
        binding = (FbLoginBinding) baseBinding;
        // Sets the inherited action type to 1 for this screen.
        actuonType = 1;
        // The title-bar views are looked up by id. Any exception, such as a missing view, is sent
        // to Crashlytics and the rest of the setup still runs.
        try {
            TextView backText = (TextView) findViewById(ViewIds.view_back_text);
            ImageView backImg = (ImageView) findViewById(ViewIds.view_back);
            backText.setOnClickListener(this);
            backImg.setOnClickListener(this);
            TextView mTxtView_title = (TextView) findViewById(ViewIds.view_title_text);
            mTxtView_title.setText(getAppSource().getString(AppStrings.tv_log_in));
            mTxtView_title.setAllCaps(true);
            initComboTouchEffects(backText, backImg);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        binding.attachLayout.setOnClickListener(this);
        binding.otherAccountButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        initViewTouchEffects(binding.submitButton, binding.otherAccountButton);
        String twoStr = getResources().getString(AppStrings.tv_have_no_account);
        String registerStr = getResources().getString(AppStrings.tv_to_register);
        SpannableStringBuilder str = new SpannableStringBuilder();
        str.append(twoStr);
        str.append(" ");
        str.append(registerStr);

        LinkClickSpan clickSpan = new LinkClickSpan(this, 1);//点击效果
        // Makes the text view pass taps on to the click span set below.
        binding.registerLinkText.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件

        // The span starts one character after twoStr, skipping the space, and ends at the end of
        // the string. For example, with lengths 10 and 8 it covers indices 11 to 19, which is only
        // the register word.
        str.setSpan(clickSpan, twoStr.length() + 1, twoStr.length() + registerStr.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置需要点击部分位置
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, ColorResources.color_FF7700)), twoStr.length() + 1, twoStr.length() + registerStr.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);// 设置颜色
        binding.registerLinkText.setText(str);
        loadImg();
        //初始化邮箱
        UserGDBean gdBean = MyContext.instance.getGdUserInfo();
        if (gdBean != null) {
            String userName = gdBean.getUserName();
            if (!TextUtils.isEmpty(userName)) {
                binding.emailText.setText(userName);
                AnalyticsTracker.getInstance().userPageInfoEvent("login", "login", "loadComplete", "fb email:" + userName, null);
                return;
            }
        }
        AnalyticsTracker.getInstance().userPageInfoEvent("login", "login", "loadComplete", null, null);
    }

    /**
     * 加载图片
     */
    private void loadImg() {
        // The avatar URL is built from the Facebook account number, so "123" gives
        // graph.facebook.com/123/picture?type=large. With no account number no download starts and
        // the avatar keeps its layout image.
        UserGDBean gdBean = MyContext.instance.getGdUserInfo();
        String url = null;
        if (gdBean != null) {
            String accountNumber = gdBean.getAccountNumber();
            if (!TextUtils.isEmpty(accountNumber)) {
                url = "https://graph.facebook.com/" + accountNumber + "/picture?type=large";
            }
        }
        if (!TextUtils.isEmpty(url)) {
            GLoader.getInstance().downImg(this, url, MipmapIds.icon_login_default, binding.avatarImage);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AnalyticsTracker.getInstance().userPageInfoEvent("loginTab", "login", "click", "facebook", null);
        AnalyticsTracker.getInstance().userPageInfoEvent("login", "login", "loadStart", "facebook", null);
        initViewLogic();
        super.initData(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == ViewIds.view_back || vid == ViewIds.view_back_text) {
            backContent = "app_back";
            onBackPressed();
        } else if (vid == ViewIds.view_fbsubmit || vid == ViewIds.layout_attach) {
            // A recent tap on either id drops the click. Because of ||, the second id is checked
            // only when the first one is not a double click.
            if (ButtonUtils.isFastDoubleClick(ViewIds.view_fbsubmit) || ButtonUtils.isFastDoubleClick(ViewIds.layout_attach)) {
                return;
            }
            AnalyticsTracker.getInstance().userPageInfoEvent("login_with_fb", "login", "click", "fb_login", null);
            showLoadingView(true);
            // The login request starts only when the inherited fbManager exists.
            if (fbManager != null) {
                AnalyticsTracker.getInstance().userPageInfoEvent("facebook_login", "login", "click", null, null);
                AnalyticsTracker.getInstance().userPageInfoEvent("facebook_login", "login", "request", null, null);
                fbManager.login(this);
            }
        } else if (vid == ViewIds.tv_to_log_in) {
            if (ButtonUtils.isFastDoubleClick(vid)) {
                return;
            }
            AnalyticsTracker.getInstance().userPageInfoEvent("to_another_account", "login", "click", "fb_login", null);
            // The other-account button opens the regular login screen.
            startActivity(UserLoginActivity.class);
        }

    }

    @Override
    public void showLoadingView(boolean show) {
        // The loading state is shown on, and hidden from, the inline loadingView in this layout.
        if (show) {
            showLoadingWithView(binding.loadingView);
        } else {
            cancelLoadingWithView(binding.loadingView);
        }
    }

    @Override
    public void facebookCallSuccess(String json) {
    }

    @Override
    public void facebookCallCancel(String result) {
    }

    @Override
    public void facebookCallError(String error) {
    }

    @Override
    public void requestFail(String msg, WidgetDialogNormalBase dialog) {
        // Logs the current email text and the message joined by a colon, for example "name:msg".
        // requestError below logs the same way.
        String userName = binding.emailText.getText().toString();
        AnalyticsTracker.getInstance().userPageInfoEvent("fb_login", "login", "response", userName + ":" + msg, null);
    }

    @Override
    public void requestRecaptchaCheck(boolean isRekt) {

    }

    @Override
    public void requestError(String msg) {
        String userName = binding.emailText.getText().toString();
        AnalyticsTracker.getInstance().userPageInfoEvent("fb_login", "login", "response", userName + ":" + msg, null);
    }

    @Override
    public void requestEmailUnRegister() {

    }

    /**
     * This screen has no email-binding dialogs: the Facebook user signs in straight away
     * (ou/user/login, source facebook), and the params are kept for the web verification.
     */
    @Override
    public void checkFbBindStatus(String fbUserId, String fbToken, int actionType, String source, String fbEmail,
                                  String fbName, String fbPicUrl, String key) {
        // The returned login parameters are stored in the inherited fbLoginParam.
        fbLoginParam = requestLogin(fbUserId, fbToken, actionType, source, fbEmail, fbName, fbPicUrl, key);
    }

    @Override
    public void requestPwdMoreFail() {

    }

    @Override
    public int layoutResID() {
        return LayoutIds.activity_fb_login_layout;
    }

    @Override
    public void loginChangePwdSuccessCall(Object o) {

    }
}
