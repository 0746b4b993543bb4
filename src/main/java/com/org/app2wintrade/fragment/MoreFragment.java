/*
 * Drives an account menu screen: it shows either a sign-in row or account details, sends taps on
 * its rows and icons to other screens, external pages or a logout dialog, and, when signed in,
 * requests drop-order and notification data each time it resumes or becomes visible. initData must
 * run first, since it stores the binding, wires the click listeners, registers for EventBus events
 * and pushes theme values into CommonTools; later lifecycle calls reuse that binding. Sign-in
 * state is read throughout from whether the stored user_info_data key exists. The static accessors
 * expose the binding, the unread flag and an account refresh to other classes.
 */
package com.org.app2wintrade.fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;

import analytics.AnalyticsTracker;
import app.binding.FragmentMoreBinding;
import app.payment.sheet.TaggedClickListener;
import res.AttrRes;
import res.ColorRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import tracking.EventTracker;
import app.ui.AppUtil;
import app.ui.LogoutDialogs;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.transaction.ProfileSettingActivity;
import com.org.app2wintrade.activity.transaction.TopUpHomeActivity;
import com.org.app2wintrade.activity.transaction.WithDrawableTypeActivity;
import com.org.app2wintrade.activity.transaction.tab.TransactionDepositDropListActivity;
import com.org.app2wintrade.activity.transaction.tab.TransactionsActivity;
import com.org.app2wintrade.activity.user.USettingActivity;
import com.org.app2wintrade.activity.user.VipGradeActivity;
import com.org.app2wintrade.activity.user.notify.NotifyMGActivity;
import com.org.app2wintrade.base.LifecycleCallFragment;
import com.org.commonrequestlibrary.presenter.other.OtherDataPresenter;
import com.org.commonrequestlibrary.presenter.transaction.TransactionDataPresenter;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.util.CommonTools;
import com.org.viewlibrary.util.StringUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public class MoreFragment extends LifecycleCallFragment {
    /**
     * Null until initData copies it from baseBinding, which is why checkNotification checks it
     * before doing anything.
     */
    private FragmentMoreBinding binding;
    /**
     * Read only by initNotificationView, which maps true to a visible dot and false to an
     * invisible one; written only through setUnReadMsg.
     */
    private boolean isUnReadMsg = false;

    private void changeConfig() {
    }

    /**
     * Sends the common request parameters to the drop-order check, with a MoreFragmentCallback
     * built with tag 2, while checkNotification uses tag 1 and the logout dialog tag 0.
     */
    private void checkDropOrder() {
        TransactionDataPresenter transactionDataPresenter = new TransactionDataPresenter();
        MyContext.instance.getClass();
        HashMap<String, Object> commonParams = MyContext.getCommonParams();
        MoreFragmentCallback moreFragmentCallback = new MoreFragmentCallback(this, 2);
        transactionDataPresenter.checkDropOrders(commonParams, moreFragmentCallback);
    }

    /**
     * Switches the screen between its two states by the presence of user_info_data: signed in
     * shows account info, withdraw and drop-order rows and hides the sign-in row; otherwise the
     * reverse, so withdraw and drop orders cannot be tapped while signed out. It only sets
     * visibility and text, so it can be called repeatedly.
     */
    private void initAccount() {
        if (SharePreferenceUtil.contains("user_info_data")) {
            this.binding.viewSign.setVisibility(View.GONE);
            this.binding.layoutAccountInfo.setVisibility(View.VISIBLE);
            this.binding.viewWithdraw.setVisibility(View.VISIBLE);
            this.binding.viewDropOrder.setVisibility(View.VISIBLE);
            this.binding.tvAccountNumber.setText(MyContext.instance.getUserInfo().getAccountNumber());
            this.binding.tvUserId.setText("" + MyContext.instance.getUserInfo().getUserId());
            // The registration timestamp is treated as seconds and widened to long before
            // multiplying by 1000; 1,500,000,000 times 1000 is 1.5e12, far past the int limit of
            // about 2.1e9, so multiplying as int first would overflow.
            this.binding.tvRegisterDate.setText(StringUtil.getDDMMYY(((long) MyContext.instance.getUserInfo().getRegistTimestamp()) * 1000));
        } else {
            this.binding.viewSign.setVisibility(View.VISIBLE);
            this.binding.layoutAccountInfo.setVisibility(View.GONE);
            this.binding.viewWithdraw.setVisibility(View.GONE);
            this.binding.viewDropOrder.setVisibility(View.GONE);
        }
        // The host is told to update its unread count with false only when it is a
        // HomeFragmentActivity; any other or missing host is skipped.
        if (getActivity() != null && (getActivity() instanceof HomeFragmentActivity)) {
            ((HomeFragmentActivity) getActivity()).showUnreadCount(false);
        }
    }

    // Accessors used by MoreFragmentCallback
    public static FragmentMoreBinding getBinding(MoreFragment moreFragment) {
        // Returns the field as is, so callers get null before initData has run.
        return moreFragment.binding;
    }

    /**
     * Only writes the flag; initNotificationView must be called afterwards for the dot to change.
     */
    public static void setUnReadMsg(MoreFragment moreFragment, boolean unread) {
        moreFragment.isUnReadMsg = unread;
    }

    /**
     * Reruns initAccount so sign-in changes made elsewhere show up on this screen.
     */
    public static void refreshAccount(MoreFragment moreFragment) {
        moreFragment.initAccount();
    }

    @Override
    public void callOnPause() {
    }

    @Override
    public void callOnResume() {
        // Nothing runs until the fragment has an activity.
        if (this.mActivity == null) {
            return;
        }
        // Account views refresh on every resume, even while hidden, so they are current once
        // shown; the two requests are sent only when the fragment is visible and signed in.
        initAccount();
        if (!isHidden()) {
            if (!SharePreferenceUtil.contains("user_info_data")) {
                return;
            }
            checkDropOrder();
            checkNotification();
        }
    }

    @Override
    public void callOnStart() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (this.mActivity == null) {
            return;
        }
        // The status bar colour is reapplied on every hide or show, and hidden false means the
        // fragment is now visible.
        if (AppUtil.getThemeSetting() == 1) {
            setStatusBarColor(getActivity(), getAppSource().getColor(ColorRes.colorBar));
        } else {
            setStatusBarColor(getActivity(), getResources().getColor(ColorRes.white));
        }
        // Same pair of requests as callOnResume; between them they cover resuming while visible
        // and being shown while already resumed.
        if (!hidden) {
            if (!SharePreferenceUtil.contains("user_info_data")) {
                return;
            }
            checkDropOrder();
            checkNotification();
        }
    }

    /**
     * Receives EventBus events on the main thread, where the view updates must run; only event
     * code 10000 is acted on, by rebuilding the account views, and every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController eventResultController) {
        if (eventResultController.getEventCode() == 10000) {
            initAccount();
        }
    }

    /**
     * Logs the request, then asks for page 1 with page size 1, so at most one notification comes
     * back; the reply goes to a MoreFragmentCallback built with tag 1.
     */
    public void checkNotification() {
        if (this.binding == null) {
            return;
        }
        AnalyticsTracker.getInstance().getClass();
        AnalyticsTracker.logEvent("requestNotification", TAG, "request", null, null);
        OtherDataPresenter otherDataPresenter = new OtherDataPresenter();
        MyContext.instance.getClass();
        HashMap<String, Object> commonParams = MyContext.getCommonParams();
        commonParams.put("pageNum", 1);
        commonParams.put("pageSize", 1);
        MoreFragmentCallback moreFragmentCallback = new MoreFragmentCallback(this, 1);
        otherDataPresenter.notificationList(commonParams, moreFragmentCallback);
    }

    public void initNotificationView() {
        if (this.isUnReadMsg) {
            this.binding.imgUnreadDot.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, so imgUnreadDot keeps its layout space and the row does not shift when the
            // flag toggles.
            this.binding.imgUnreadDot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Registers touch feedback through the base class helper for the sign-in row and only two of
     * the four social icons.
     */
    public void initTouchEffects() {
        FragmentMoreBinding fragmentMoreBinding = this.binding;
        initViewTouchEffects(new View[]{fragmentMoreBinding.viewSign, fragmentMoreBinding.iconFacebook, fragmentMoreBinding.iconTelegram});
    }

    @Override
    public void initData() {
        // Theme setting 1 takes colorBar from getAppSource; any other value uses white from the
        // fragment's own resources, the same choice onHiddenChanged makes.
        if (AppUtil.getThemeSetting() == 1) {
            setStatusBarColor(getActivity(), getAppSource().getColor(ColorRes.colorBar));
        } else {
            setStatusBarColor(getActivity(), getResources().getColor(ColorRes.white));
        }
        // Registration happens once here; updateView receives events only after this call.
        EventBus.getDefault().register(this);
        // The binding must be set before the listeners, initAccount and initTouchEffects below use
        // it.
        this.binding = (FragmentMoreBinding) this.baseBinding;
        // Each clickable view gets its own TaggedClickListener built with this fragment and tag
        // 10.
        this.binding.tvLogout.setOnClickListener(new TaggedClickListener(this, 10));
        this.binding.viewDeposit.setOnClickListener(new TaggedClickListener(this, 10));
        this.binding.viewStatuses.setOnClickListener(new TaggedClickListener(this, 10));
        this.binding.viewTransaction.setOnClickListener(new TaggedClickListener(this, 10));
        this.binding.viewWithdraw.setOnClickListener(new TaggedClickListener(this, 10));
        this.binding.viewSign.setOnClickListener(new TaggedClickListener(this, 10));
        this.binding.linearKyc.setOnClickListener(new TaggedClickListener(this, 10));
        this.binding.iconFacebook.setOnClickListener(new TaggedClickListener(this, 10));
        this.binding.iconTelegram.setOnClickListener(new TaggedClickListener(this, 10));
        this.binding.iconIns.setOnClickListener(new TaggedClickListener(this, 10));
        this.binding.iconTwitter.setOnClickListener(new TaggedClickListener(this, 10));
        this.binding.viewDropOrder.setOnClickListener(new TaggedClickListener(this, 10));
        this.binding.viewSettings.setOnClickListener(new TaggedClickListener(this, 10));
        this.binding.viewNotify.setOnClickListener(new TaggedClickListener(this, 10));
        // layoutUserInfo and imgFull are wired only when isLand() is true, and each is
        // null-checked because the binding may not hold them.
        if (isLand()) {
            View view = this.binding.layoutUserInfo;
            if (view != null) {
                view.setOnClickListener(new TaggedClickListener(this, 10));
            }
        }
        if (isLand()) {
            View view2 = this.binding.imgFull;
            if (view2 != null) {
                view2.setOnClickListener(new TaggedClickListener(this, 10));
            }
        }
        // Account state is set once here, then again on each resume, hidden change or event 10000.
        initAccount();
        initTouchEffects();
        // Each theme attribute is resolved with reference resolution on and passed to its own
        // CommonTools setter; this needs getContext(), so it relies on the fragment being
        // attached.
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(AttrRes.bg_alert_window_bg, typedValue, true);
        CommonTools.setDialogCornerBg(typedValue);
        TypedValue typedValue2 = new TypedValue();
        getContext().getTheme().resolveAttribute(AttrRes.bg_view_alert_bg_top_2, typedValue2, true);
        CommonTools.setDialogTopBg(typedValue2);
        TypedValue typedValue3 = new TypedValue();
        getContext().getTheme().resolveAttribute(AttrRes.bg_key_cancel_button_bg, typedValue3, true);
        CommonTools.setBtnCancelBg(typedValue3);
        TypedValue typedValue4 = new TypedValue();
        getContext().getTheme().resolveAttribute(AttrRes.bg_key_apply_button_bg, typedValue4, true);
        CommonTools.setBtnConfirmBg(typedValue4);
        TypedValue typedValue5 = new TypedValue();
        getContext().getTheme().resolveAttribute(AttrRes.res_icon_close, typedValue5, true);
        CommonTools.setImageTypedValue(typedValue5);
        TypedValue typedValue6 = new TypedValue();
        getContext().getTheme().resolveAttribute(AttrRes.color_FFFFFF_333333, typedValue6, true);
        CommonTools.setTxtTypedValue(typedValue6);
    }

    @Override
    public int layoutID() {
        return LayoutIds.fragment_more;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. Guarded branches log the click and return early on a fast double
        // click; otherwise they fall through to the shared trackViewOnClick at the end, so each
        // tap is logged once.
        int id = view.getId();
        int i = ViewIds.tv_logout;
        if (id == i) {
            // A fast double click skips the dialog but still reaches the click logging at the end.
            // The dialog gets a MoreFragmentCallback built with tag 0.
            if (!ButtonUtils.isFastDoubleClick(i)) {
                LogoutDialogs.showLogoutDialog(getActivity(), new MoreFragmentCallback(this, 0));
            }
        } else if (id == ViewIds.view_sign) {
            if (ButtonUtils.isFastDoubleClick(ViewIds.view_sign)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            EventTracker.track("toLogin", "more", "click", "to_sign_in", null);
            intentToLoginOrRegister(null);
            AnalyticsTracker.getInstance().getClass();
            AnalyticsTracker.logEvent("tap_to_sign_in", "more", "click", null, null);
        } else if (id == ViewIds.view_deposit) {
            if (ButtonUtils.isFastDoubleClick(ViewIds.view_deposit)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            startActivity(TopUpHomeActivity.class);
            AnalyticsTracker.getInstance().getClass();
            AnalyticsTracker.logEvent("deposit", "more", "click", null, null);
        } else if (id == ViewIds.view_withdraw) {
            if (ButtonUtils.isFastDoubleClick(ViewIds.view_withdraw)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            EventTracker.track("withdrawal", "more", "click", null, null);
            startActivity(WithDrawableTypeActivity.class);
        } else if (id == ViewIds.view_transaction) {
            if (ButtonUtils.isFastDoubleClick(ViewIds.view_transaction)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            EventTracker.track("transaction", "more", "click", null, null);
            // Transactions, statuses and notifications send signed-out users to login or
            // registration instead, tracking a toLogin event with the row name; deposit, withdraw
            // and settings open their screens directly.
            if (!SharePreferenceUtil.contains("user_info_data")) {
                EventTracker.track("toLogin", "more", "click", "transaction", null);
                intentToLoginOrRegister(null);
            } else {
                startActivity(TransactionsActivity.class);
            }
        } else if (id == ViewIds.view_statuses) {
            if (ButtonUtils.isFastDoubleClick(ViewIds.view_statuses)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            EventTracker.track("statuses", "more", "click", null, null);
            if (!SharePreferenceUtil.contains("user_info_data")) {
                EventTracker.track("toLogin", "more", "click", "status", null);
                intentToLoginOrRegister(null);
            } else {
                startActivity(VipGradeActivity.class);
            }
        } else if (id == ViewIds.linear_kyc || id == ViewIds.layout_user_info) {
            // Some branches pass the view id to isFastDoubleClick and others use the no-argument
            // form; both rows here share one branch and open profile settings.
            if (ButtonUtils.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            startActivity(ProfileSettingActivity.class);
        } else if (id == ViewIds.icon_facebook) {
            // Each social icon opens its fixed page through turnToBrowser, with no double-click
            // check.
            turnToBrowser("https://www.facebook.com/ExampleCompany");
        } else if (id == ViewIds.icon_telegram) {
            turnToBrowser("https://t.me/ExampleCompany_Official");
        } else if (id == ViewIds.icon_ins) {
            turnToBrowser("https://www.instagram.com/examplecompany/");
        } else if (id == ViewIds.icon_twitter) {
            turnToBrowser("https://twitter.com/ExampleCompany_");
        } else if (id == ViewIds.view_drop_order) {
            if (ButtonUtils.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            startActivity(TransactionDepositDropListActivity.class);
        } else if (id == ViewIds.view_notify) {
            if (ButtonUtils.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            EventTracker.track("notification", "more", "click", null, null);
            if (!SharePreferenceUtil.contains("user_info_data")) {
                EventTracker.track("toLogin", "more", "click", "notification", null);
                intentToLoginOrRegister(null);
            } else {
                startActivity(NotifyMGActivity.class);
            }
        } else if (id == ViewIds.view_settings) {
            if (ButtonUtils.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            EventTracker.track("settings", "more", "click", null, null);
            startActivity(USettingActivity.class);
        } else if (id == ViewIds.img_full) {
            startActivity(MoreFullActivity.class);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens the URL through an ACTION_VIEW chooser. Nothing happens when the activity is missing
     * or destroyed. If no handler resolves, it still tries the chooser and shows a toast only if
     * starting it throws.
     */
    public void turnToBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        if (getActivity() != null && !getActivity().isDestroyed()) {
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                getActivity().startActivity(Intent.createChooser(intent, "Select Browser"));
                return;
            }
            try {
                getActivity().startActivity(Intent.createChooser(intent, "Select Browser"));
            } catch (Exception unused) {
                MyContext.instance.showToastMessage("browser not found", false);
            }
        }
    }
}
