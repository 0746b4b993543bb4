/*
 * Shows a help screen with online support, FAQ, email-copy and back actions, and picks whether the
 * normal or the VIP service-hours layout is visible. initData registers with EventBus, wires the
 * click listeners and, for a logged-in user (login state 1) with no chat info held, requests chat
 * info through UserDataPresenter with a HelpFullResultListener in mode 1. checkLevelWorkTime turns
 * the login state and the grade in chatInfoBean into the hours layout. updateView re-runs that
 * choice on EventBus events, and onDestroy unregisters. Static accessors let other classes read or
 * set chatInfoBean, reach the binding and re-run the hours check.
 */
package com.org.app2wintrade.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.binding.FragmentHelpBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.R;
import com.org.app2wintrade.activity.webview.WebViewCommonActivity;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.commonrequestlibrary.bean.user.UserChatInfoBean;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.ButtonUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import tracking.EventTracker;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import analytics.AnalyticsTracker;
import app.ui.AppUtil;

public class HelpFullActivity extends Base2wintradeBindingActivity implements View.OnClickListener {

    /**
     * Set from baseBinding in initData and null before that, which is why checkUserLevel and
     * intentToChat return early when it is null.
     */
    private FragmentHelpBinding helpBinding;
    /**
     * Stays null until another class sets it through setChatInfoBean; while null,
     * checkLevelWorkTime always shows normal hours.
     */
    private UserChatInfoBean chatInfoBean;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered first so login events reach updateView; the matching unregister in onDestroy
        // stops EventBus from holding this activity after it is destroyed.
        EventBus.getDefault().register(this);
        // The cast holds only while layoutResID returns a layout whose generated binding is
        // FragmentHelpBinding.
        helpBinding = (FragmentHelpBinding) baseBinding;
        helpBinding.layoutOnlineSupport.setOnClickListener(this);
        helpBinding.layoutFaq.setOnClickListener(this);
        helpBinding.layoutEmail.setOnClickListener(this);
        initViewTouchEffects(helpBinding.layoutOnlineSupport);
        initViewTouchEffects(helpBinding.layoutEmail);
        // When chat info is already held, neither hours layout is touched here.
        if(chatInfoBean==null){
            if (MyContext.instance.getLoginState() != 1){
                helpBinding.layoutNormalHours.setVisibility(View.VISIBLE);
                helpBinding.layoutVipHours.setVisibility(View.GONE);
            }else{
                checkUserLevel();
            }

        }

        helpBinding.imgBack.setVisibility(View.VISIBLE);
        helpBinding.imgBack.setOnClickListener(this);
    }
    /**
     * Only sends the request, tagged mode 1, and records a "chat_info2" analytics event; what the
     * response does is up to HelpFullResultListener.
     */
    private void checkUserLevel() {

        if (helpBinding == null) {
            return;
        }
        UserDataPresenter userDataPresenter = new UserDataPresenter();
        HashMap params = MyContext.instance.getCommonParams();
        AnalyticsTracker.getInstance().trackEvent("chat_info2", "help", "request", null, null);
        userDataPresenter.reqUserChatInfo(params, new HelpFullResultListener(this, 1));
    }

    /**
     * Shows VIP hours only when the user is logged in, chatInfoBean is set and its grade is
     * exactly "3". For example, grade "2", an empty grade or a logged-out user all show normal
     * hours.
     */
    private void checkLevelWorkTime(){
        if (MyContext.instance.getLoginState() != 1){
            helpBinding.layoutNormalHours.setVisibility(View.VISIBLE);
            helpBinding.layoutVipHours.setVisibility(View.GONE);
        } else {
            if (chatInfoBean == null) {
                helpBinding.layoutNormalHours.setVisibility(View.VISIBLE);
                helpBinding.layoutVipHours.setVisibility(View.GONE);
            } else {
                String grade = chatInfoBean.getGrade();
                if(TextUtils.isEmpty(grade)){
                    helpBinding.layoutNormalHours.setVisibility(View.VISIBLE);
                    helpBinding.layoutVipHours.setVisibility(View.GONE);
                }else{
                    // grade 3 users get the VIP working hours
                    if("3".equals(grade)){
                        helpBinding.layoutNormalHours.setVisibility(View.GONE);
                        helpBinding.layoutVipHours.setVisibility(View.VISIBLE);
                    }else{
                        helpBinding.layoutNormalHours.setVisibility(View.VISIBLE);
                        helpBinding.layoutVipHours.setVisibility(View.GONE);
                    }
                }
            }

        }

    }


    @Override
    public int layoutResID() {
        return R.layout.fragment_help;
    }

    @Override
    public void onClick(View v) {
        // A fast double tap still reports the click to ThinkingData before returning, so each tap
        // is tracked even when it is ignored.
        if (v.getId() == R.id.open_kefu) {
            if (ButtonUtils.isFastDoubleClick(R.id.open_kefu)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            EventTracker.track("online_support", "help", "click", null, null);

            // Presence of the "user_info_data" preference key decides login versus chat. If the
            // key exists but getUserInfo returns null, nothing happens beyond the tracking calls.
            if (!SharePreferenceUtil.contains("user_info_data")) {
                EventTracker.track("toLogin", "help", "click", "service support", null);
                intentToLoginOrRegister(null);
            } else {
                // only when login, can enter into web chat view
                if (MyContext.instance.getUserInfo() != null) {
                    AnalyticsTracker.getInstance().trackSource(this, "3");
                    intentToChat();
                }
            }
        } else if (v.getId() == R.id.layout_faq) {
            if (ButtonUtils.isFastDoubleClick(R.id.layout_faq)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            String finalUrl = "https://www.faqsite.example/FAQ/index.html";
            // Theme setting 2 switches to the same page with a white-theme query parameter.
            if(AppUtil.getThemeSetting() == 2){
                finalUrl = "https://www.faqsite.example/FAQ/index.html?theme=white";
            }
            String title = "FAQ";
            intentToWeb(finalUrl, title);

        } else if (v.getId() == R.id.tv_email) {
            depositCopyToBoard();
        } else if(v.getId() == R.id.img_back){
            onBackPressed();
        }
        // Reached by every branch that does not return early.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Copies the tv_email_value string resource to the clipboard under a plain-text label. Any
     * exception, for example a null clipboard service, is printed and swallowed, so the success
     * toast only appears when the copy itself succeeded.
     */
    private void depositCopyToBoard() {
        try {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Northwind email", getResources().getString(R.string.tv_email_value));
            cm.setPrimaryClip(mClipData);
            String msg = getResources().getString(R.string.tv_copy_email_success);
            MyContext.instance.showToastMessage(msg, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Unlike checkUserLevel, shows the loading view before the request and passes mode 0 to the
     * listener.
     */
    private void intentToChat() {
        if (helpBinding == null) {
            return;
        }
        showLoadingWithView(helpBinding.loadingView);
        UserDataPresenter userDataPresenter = new UserDataPresenter();
        HashMap params = MyContext.instance.getCommonParams();
        userDataPresenter.reqUserChatInfo(params, new HelpFullResultListener(this, 0));
    }

    /**
     * These static helpers give other classes, which cannot reach the private fields, access to
     * this activity's state.
     */
    public static void setChatInfoBean(HelpFullActivity activity, UserChatInfoBean bean) {
        activity.chatInfoBean = bean;
    }
    public static UserChatInfoBean getChatInfoBean(HelpFullActivity activity){
        return activity.chatInfoBean;
    }
    public static void refreshWorkTimeView(HelpFullActivity activity){
        activity.checkLevelWorkTime();
    }
    public static FragmentHelpBinding getHelpBinding(HelpFullActivity activity){
        return activity.helpBinding;
    }

    /**
     * Passes the page address and title to WebViewCommonActivity under the keys "url" and "title".
     */
    private void intentToWeb(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        startActivity(WebViewCommonActivity.class, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode makes the visibility changes below run on the UI thread. Code 10003 clears
     * chat info, so the recheck always lands on normal hours; code 10000 re-requests chat info
     * when logged in and otherwise shows normal hours; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController eventResultController) {
        if (eventResultController.getEventCode() == 10003) {
            chatInfoBean = null;
            checkLevelWorkTime();
        } else if (eventResultController.getEventCode() == 10000) {
            if(MyContext.instance.getLoginState() == 1){
                checkUserLevel();
            }else{
                helpBinding.layoutNormalHours.setVisibility(View.VISIBLE);
                helpBinding.layoutVipHours.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Returns the same field as getHelpBinding.
     */
    public static FragmentHelpBinding getBinding(HelpFullActivity activity) {
        return activity.helpBinding;
    }
}
