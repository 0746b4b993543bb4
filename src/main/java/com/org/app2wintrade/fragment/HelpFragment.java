/*
 * Drives the help screen. It wires clicks for the support, FAQ, email and optional full-screen
 * views, and chooses between a default layout and a grade layout from login state and the user's
 * chat info. initData registers with EventBus and, for logged-in users without chat info, starts
 * checkUserLevel. That request and intentToChat both report to HelpFragmentResultListener, with
 * tags 1 and 0. Main-thread events with codes 10003 and 10000 either clear the chat info or fetch
 * it again. The status bar colour follows the theme setting on resume and when the fragment is
 * shown again.
 */
package com.org.app2wintrade.fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import analytics.AnalyticsTracker;
import app.binding.FragmentHelpBinding;
import app.payment.sheet.TaggedClickListener;
import resources.ColorRes;
import app.resources.LayoutIds;
import resources.StringRes;
import app.resources.ViewIds;
import tracking.EventTracker;
import app.ui.AppUtil;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.webview.WebViewCommonActivity;
import com.org.app2wintrade.base.LifecycleCallFragment;
import com.org.commonrequestlibrary.bean.user.UserChatInfoBean;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.ButtonUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 客户服务
 */
public class HelpFragment extends LifecycleCallFragment {


    /**
     * 用户聊天详情
     */
    UserChatInfoBean chatInfoBean;

    /**
     * 布局绑定
     */
    private FragmentHelpBinding helpBinding;


    /**
     * 启动到web容器
     */
    private void intentToWeb(String url,String title) {
        // The "title" and "url" keys carry the arguments to WebViewCommonActivity.
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("url", url);
        startActivity(WebViewCommonActivity.class, bundle);
    }

    /**
     * Static accessor for the binding, which stays null until initData has run.
     */
    public static FragmentHelpBinding getHelpBinding(HelpFragment help) {
        return help.helpBinding;
    }

    @Override
    public void callOnStart() {

    }

    @Override
    public void callOnResume() {
        if (getActivity() == null) {
            return;
        }
        // Theme setting 1 uses colorBar from getAppSource; any other value uses white.
        if (AppUtil.getThemeSetting() == 1) {
            setStatusBarColor(getActivity(), getAppSource().getColor(ColorRes.colorBar));
        } else {
            setStatusBarColor(getActivity(), getResources().getColor(ColorRes.white));
        }
    }

    @Override
    public void callOnPause() {


    }

    /**
     * 根据用户等级切换客服入口的显示
     */
    public void checkLevelWorkTime() {
        // A login state other than 1, missing chat info or an empty grade all fall back to the
        // default layout. Only grade "3" shows gradeThreeLayout; for example "2" keeps the
        // default. helpBinding is used unchecked, so this must run after initData.
        if (MyContext.getLoginState() != 1) {
            helpBinding.defaultLayout.setVisibility(View.VISIBLE);
            helpBinding.gradeThreeLayout.setVisibility(View.GONE);
        } else {
            if (chatInfoBean == null) {
                helpBinding.defaultLayout.setVisibility(View.VISIBLE);
                helpBinding.gradeThreeLayout.setVisibility(View.GONE);
                return;
            }
            String level = chatInfoBean.getGrade();
            if (TextUtils.isEmpty(level)) {
                helpBinding.defaultLayout.setVisibility(View.VISIBLE);
                helpBinding.gradeThreeLayout.setVisibility(View.GONE);
                return;
            }
            if ("3".equals(level)) {
                helpBinding.defaultLayout.setVisibility(View.GONE);
                helpBinding.gradeThreeLayout.setVisibility(View.VISIBLE);
            } else {
                helpBinding.defaultLayout.setVisibility(View.VISIBLE);
                helpBinding.gradeThreeLayout.setVisibility(View.GONE);
            }
        }
    }


    public void checkUserLevel() {
        // Skips the request before the binding exists. The tracking event is sent before the
        // request, and the result goes to HelpFragmentResultListener with tag 1.
        if (helpBinding == null) {
            return;
        }
        UserDataPresenter userDataPresenter = new UserDataPresenter();
        HashMap params = MyContext.getCommonParams();
        AnalyticsTracker.getInstance().trackEvent("chat_info2", "help", "request", null, null);
        userDataPresenter.reqUserChatInfo(params, new HelpFragmentResultListener(this, 1));
    }


    /**
     * 复制邮件地址到剪贴板
     */
    public void depositCopyToBoard() {
        try {
            // The clipboard is written only while the activity is alive. Any exception is
            // swallowed, so a failed copy shows no toast.
            if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                ClipboardManager cmb = (ClipboardManager) getContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text comes from the email string resource, under a fixed clip label.
                cmb.setPrimaryClip(ClipData.newPlainText("Contoso email", getResources().getString(StringRes.tv_email_value)));
                String message = getResources().getString(StringRes.tv_copy_email_success);
                MyContext.instance.showToastMessage(message, true);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int layoutID() {
        return LayoutIds.fragment_help;
    }

    @Override
    public void initData() {
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        // baseBinding is cast here, so every later use of helpBinding depends on initData having
        // run first.
        helpBinding = ((FragmentHelpBinding) baseBinding);
        //点击
        helpBinding.supportButton.setOnClickListener(new TaggedClickListener(this, 9));
        helpBinding.faqLayout.setOnClickListener(new TaggedClickListener(this, 9));
        helpBinding.emailText.setOnClickListener(new TaggedClickListener(this, 9));
        initTouchEffects();
        // With no chat info, logged-out users get the default layout at once and logged-in users
        // fetch it. An existing chatInfoBean leaves the layouts as they are.
        if (chatInfoBean == null) {
            if (MyContext.getLoginState() != 1) {
                helpBinding.defaultLayout.setVisibility(View.VISIBLE);
                helpBinding.gradeThreeLayout.setVisibility(View.GONE);
            } else {
                checkUserLevel();
            }
        }
        // When the landscape binding has no fullScreenView, a tracking event is sent instead of
        // wiring the click.
        if (isLand()){
            if (helpBinding != null && helpBinding.fullScreenView != null){
                helpBinding.fullScreenView.setOnClickListener(new TaggedClickListener(this, 9));
                initViewTouchEffects(helpBinding.fullScreenView);
            }else {
                AnalyticsTracker.getInstance().trackEvent("img_full", TAG, "loadComplete", null, null);
            }
        }
    }


    public void initTouchEffects() {
        initViewTouchEffects(helpBinding.supportButton);
        initViewTouchEffects(helpBinding.emailText);
    }

    /**
     * 显示加载并请求用户聊天信息
     */
    public void intentToChat() {
        if (helpBinding == null) {
            return;
        }
        // The loading view covers contentLayout during the request; the result goes to the
        // listener with tag 0.
        showLoadingWithView(helpBinding.contentLayout);
        UserDataPresenter userDataPresenter = new UserDataPresenter();
        HashMap params = MyContext.getCommonParams();
        userDataPresenter.reqUserChatInfo(params, new HelpFragmentResultListener(this, 0));
    }

    public boolean isActivityIsDestroy() {
        // getActivity is null-checked first so the later calls on it cannot hit null.
        return getActivity() == null
                || getActivity().isFinishing()
                || getActivity().isDestroyed();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.open_kefu) {
            // Each branch first drops fast repeat taps through ButtonUtils, still recording the
            // click with the auto-track helper before returning.
            if (ButtonUtils.isFastDoubleClick(ViewIds.open_kefu)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            EventTracker.track("online_support", "help", "click",null,null);
            // 判断是否保存了用户信息
            if (!SharePreferenceUtil.contains("user_info_data")) {
                // 未登录则进入登录流程
                EventTracker.track("toLogin", "help", "click","service support",null);
                // Without saved user_info_data the login flow starts. With it, chat opens and the
                // unread marker is cleared only when getUserInfo is non-null.
                intentToLoginOrRegister(null);
            } else if (MyContext.instance.getUserInfo() != null) {
                AnalyticsTracker.getInstance().trackChatOpen(getActivity(), "3");
                intentToChat();
                showUnread(false);
            }
        } else if (view.getId() == ViewIds.layout_faq) {
            if (ButtonUtils.isFastDoubleClick(ViewIds.layout_faq)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            String url = "https://www.northwind.example/FAQ/index.html";
            // Theme setting 2 loads the FAQ page with a theme query parameter; other settings load
            // it plain.
            if (AppUtil.getThemeSetting() == 2) {
                url = "https://www.northwind.example/FAQ/index.html?theme=white";
            }
            intentToWeb(url, "FAQ");
        } else if (view.getId() == ViewIds.tv_email) {
            depositCopyToBoard();
        }else if (view.getId() == ViewIds.img_full) {
            startActivity(HelpFullActivity.class);
        }
        // Every click that was not dropped as a fast repeat ends with the auto-track call.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, matching the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController eventController) {
        // Code 10003 clears the chat info and re-evaluates, which always lands on the default
        // layout. Code 10000 repeats initData's login check and refetch.
        if (eventController.getEventCode() == 10003) {
            this.chatInfoBean = null;
            checkLevelWorkTime();

        } else if (eventController.getEventCode() == 10000) {
            if (MyContext.getLoginState() != 1) {
                helpBinding.defaultLayout.setVisibility(View.VISIBLE);
                helpBinding.gradeThreeLayout.setVisibility(View.GONE);
            } else {
                checkUserLevel();
            }

        }
    }

    /**
     * 显示未读信息提示
     */
    public void showHelpUnread(boolean show) {
        // Returns before initData has run; exceptions from setVisibility are swallowed.
        if (helpBinding == null) {
            return;
        }
        try {
            //展示是否隐藏未读聊天消息
            if (show) {
                helpBinding.unreadBadge.setVisibility(View.VISIBLE);
            } else {
                helpBinding.unreadBadge.setVisibility(View.GONE);

            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Forwards the unread state only when the host is a HomeFragmentActivity and is not finishing.
     */
    private void showUnread(boolean unread) {
        if (getActivity() == null) {
            return;
        }
        if (!getActivity().isFinishing()) {
            if (getActivity() instanceof HomeFragmentActivity) {
                ((HomeFragmentActivity) getActivity()).showUnreadCount(unread);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies callOnResume's theme-based status bar colour when the fragment is shown again.
        if (!hidden) {
            if (getActivity() == null) {
                return;
            }
            if (AppUtil.getThemeSetting() == 1) {
                setStatusBarColor(getActivity(), getAppSource().getColor(ColorRes.colorBar));
            } else {
                setStatusBarColor(getActivity(), getResources().getColor(ColorRes.white));
            }
        }
    }

    /**
     * Returns the same binding as getHelpBinding.
     */
    public static FragmentHelpBinding getBinding(HelpFragment fragment) {
        return fragment.helpBinding;
    }
}
