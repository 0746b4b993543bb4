/*
 * A full-screen account menu. It shows either signed-in details or a sign-in entry, depending on
 * whether user info is stored in preferences, and routes taps to deposit, withdrawal,
 * transactions, status, KYC, notifications, settings, drop orders, social pages and logout. On
 * every resume it refreshes the account block and fires two requests, one for drop orders and one
 * for a single notification entry, whose answers come back through MoreFullActivityCallback. An
 * EventBus subscription, registered in initData and removed in onDestroy, refreshes the account
 * block when event 10000 arrives.
 */
package com.org.app2wintrade.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.binding.FragmentMoreBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.ui.LogoutDialogs;

import tracking.EventTracker;

import analytics.AnalyticsTracker;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.R;
import com.org.app2wintrade.activity.transaction.ProfileSettingActivity;
import com.org.app2wintrade.activity.transaction.TopUpHomeActivity;
import com.org.app2wintrade.activity.transaction.WithDrawableTypeActivity;
import com.org.app2wintrade.activity.transaction.tab.TransactionDepositDropListActivity;
import com.org.app2wintrade.activity.transaction.tab.TransactionsActivity;
import com.org.app2wintrade.activity.user.USettingActivity;
import com.org.app2wintrade.activity.user.VipGradeActivity;
import com.org.app2wintrade.activity.user.notify.NotifyMGActivity;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.commonrequestlibrary.presenter.other.OtherDataPresenter;
import com.org.commonrequestlibrary.presenter.transaction.TransactionDataPresenter;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.util.StringUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreFullActivity extends Base2wintradeBindingActivity implements View.OnClickListener {
    /**
     * Cast from baseBinding in initData and null before that, a case that checkNotification guards
     * against.
     */
    private FragmentMoreBinding binding;
    /**
     * Changed only through setUnReadMsg and read by initNotificationView to show or hide the
     * unread dot.
     */
    private boolean isUnReadMsg = false;

    @Override
    public void onResume() {
        super.onResume();
        initAccount();
        checkDropOrder();
        checkNotification();
    }

    /**
     * The second argument of MoreFullActivityCallback tells it which source answered: 0 is the logout
     * dialog, 1 the drop-order check and 2 the notification list.
     */
    private void checkDropOrder() {
        final TransactionDataPresenter presenter = new TransactionDataPresenter();
        presenter.checkDropOrders(MyContext.getCommonParams(), new MoreFullActivityCallback(this, 1));
    }

    private void checkNotification() {
        // Returns without logging or requesting anything when the binding is not set yet.
        if (binding == null) {
            return;
        }

        // The analytics event is logged before the request is sent, so it is recorded even if the
        // call later fails.
        AnalyticsTracker.getInstance().logEvent(
                "requestNotification",
                TAG,
                "request",
                null,
                null
        );

        final OtherDataPresenter presenter = new OtherDataPresenter();
        // The common parameters are extended with paging, page 1 with a page size of 1, so at most
        // one notification is requested.
        HashMap<String, Object> maps = MyContext.getCommonParams();
        maps.put("pageNum", 1);
        maps.put("pageSize", 1);

        presenter.notificationList(maps, new MoreFullActivityCallback(this, 2));
    }

    private void initAccount() {
        // Signed-in state is decided only by whether the user_info_data key exists in preferences,
        // not by its content.
        if (SharePreferenceUtil.contains("user_info_data")) {
            binding.viewSign.setVisibility(View.GONE);
            binding.layoutAccountInfo.setVisibility(View.VISIBLE);
            binding.viewWithdraw.setVisibility(View.VISIBLE);

            binding.tvAccountNumber.setText(MyContext.instance.getUserInfo().getAccountNumber());
            // The user id is concatenated with an empty string so setText receives text.
            binding.tvUserId.setText(MyContext.instance.getUserInfo().getUserId() + "");
            // The value is multiplied by 1000L, treating it as seconds and producing milliseconds
            // in long arithmetic; for example, 1600000000 becomes 1600000000000 before getDDMMYY
            // formats it.
            binding.tvRegisterDate.setText(StringUtil.getDDMMYY(MyContext.instance.getUserInfo().getRegistTimestamp() * 1000L));
        } else {
            binding.viewSign.setVisibility(View.VISIBLE);
            binding.layoutAccountInfo.setVisibility(View.GONE);
            binding.viewWithdraw.setVisibility(View.GONE);
            // The drop-order entry is hidden when signed out; the signed-in branch leaves its
            // visibility unchanged.
            binding.viewDropOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public int layoutResID() {
        return R.layout.fragment_more;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paired with unregister in onDestroy; while registered, updateView receives posted
        // EventResultController events.
        EventBus.getDefault().register(this);
        // binding must be assigned before the listener setup, initAccount and initTouchEffects
        // below, since all of them dereference it.
        binding = (FragmentMoreBinding) baseBinding;
        binding.tvLogout.setOnClickListener(this);
        binding.viewDeposit.setOnClickListener(this);
        binding.viewStatuses.setOnClickListener(this);
        binding.viewTransaction.setOnClickListener(this);
        binding.viewWithdraw.setOnClickListener(this);
        binding.viewSign.setOnClickListener(this);
        binding.linearKyc.setOnClickListener(this);
        binding.iconFacebook.setOnClickListener(this);
        binding.iconTelegram.setOnClickListener(this);
        binding.iconIns.setOnClickListener(this);
        binding.iconTwitter.setOnClickListener(this);
        binding.viewDropOrder.setOnClickListener(this);

        binding.viewSettings.setOnClickListener(this);
        binding.viewNotify.setOnClickListener(this);

        // initAccount also runs in onResume; calling it here fills the views as soon as the layout
        // is bound.
        initAccount();
        initTouchEffects();

        // The shared title bar is set up with only the back control active, and its back area is
        // routed to onClick, which calls onBackPressed.
        binding.layoutTitle.getRoot().setVisibility(View.VISIBLE);
        binding.layoutTitle.imgBack.setVisibility(View.VISIBLE);
        binding.layoutTitle.layoutRight.setVisibility(View.INVISIBLE);
        binding.layoutTitle.layoutBack.setOnClickListener(this);
        binding.layoutTitle.tvTitle.setText(getResources().getString(R.string.tv_more));
    }

    private void initTouchEffects() {
        initViewTouchEffects(binding.viewSign,
                binding.iconFacebook,
                binding.iconTelegram);
    }

    /**
     * Delivered on the main thread, so the views can be touched directly; only event code 10000 is
     * handled and all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventResultController controller) {
        if (controller.getEventCode() == 10000) {
            initAccount();
        }
    }

    private void showLogOutDialog() {
        // Tag 0 sends the dialog's result to the same callback class used by the two requests.
        LogoutDialogs.showLogoutDialog(this, new MoreFullActivityCallback(this, 0));
    }

    @Override
    public void onClick(View v) {
        // Most branches check isFastDoubleClick first, and on a repeated tap they record the click
        // and return. Every other path, including the social icons, back and unmatched ids,
        // reaches the tracking call at the end, so each click is recorded exactly once.
        int id = v.getId();
        if (id == R.id.tv_logout) {
            // The id-based overload is used for logout, sign-in, deposit, withdrawal, transactions
            // and statuses; the remaining checks call the no-argument form.
            if (ButtonUtils.isFastDoubleClick(R.id.tv_logout)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                return;
            }
            showLogOutDialog();
        } else if (id == R.id.view_sign) {
            if (ButtonUtils.isFastDoubleClick(R.id.view_sign)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                return;
            }
            // Sign-in sends events to two trackers: EventTracker before opening login and
            // AnalyticsTracker after it.
            EventTracker.trackEvent("toLogin", "more", "click", "to_sign_in", null);
            intentToLoginOrRegister(null);
            AnalyticsTracker.getInstance().logEvent("tap_to_sign_in", "more", "click", null, null);
        } else if (id == R.id.view_deposit) {
            if (ButtonUtils.isFastDoubleClick(R.id.view_deposit)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                return;
            }
            startActivity(TopUpHomeActivity.class);
            AnalyticsTracker.getInstance().logEvent("deposit", "more", "click", null, null);
        } else if (id == R.id.view_withdraw) {
            if (ButtonUtils.isFastDoubleClick(R.id.view_withdraw)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                return;
            }
            EventTracker.trackEvent("withdrawal", "more", "click", null, null);
            // There is no sign-in check here; initAccount shows the withdrawal entry only while
            // signed in.
            startActivity(WithDrawableTypeActivity.class);
        } else if (id == R.id.view_transaction) {
            if (ButtonUtils.isFastDoubleClick(R.id.view_transaction)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                return;
            }
            EventTracker.trackEvent("transaction", "more", "click", null, null);
            // Signed-out users are sent to login or registration instead, with an extra toLogin
            // event that names the source entry.
            if (!SharePreferenceUtil.contains("user_info_data")) {
                EventTracker.trackEvent("toLogin", "more", "click", "transaction", null);
                intentToLoginOrRegister(null);
            } else {
                startActivity(TransactionsActivity.class);
            }
        } else if (id == R.id.view_statuses) {
            if (ButtonUtils.isFastDoubleClick(R.id.view_statuses)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                return;
            }
            EventTracker.trackEvent("statuses", "more", "click", null, null);
            if (!SharePreferenceUtil.contains("user_info_data")) {
                EventTracker.trackEvent("toLogin", "more", "click", "status", null);
                intentToLoginOrRegister(null);
            } else {
                startActivity(VipGradeActivity.class);
            }
        } else if (id == R.id.linear_kyc) {
            if (ButtonUtils.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                return;
            }
            startActivity(ProfileSettingActivity.class);
        } else if (id == R.id.icon_facebook) {
            // The social icons skip the double-click guard and open their page through
            // turnToBrowser.
            turnToBrowser("https://www.facebook.com/ExampleBroker");
        } else if (id == R.id.icon_telegram) {
            turnToBrowser("https://t.me/ExampleBroker");
        } else if (id == R.id.icon_ins) {
            turnToBrowser("https://www.instagram.com/examplebroker/");
        } else if (id == R.id.icon_twitter) {
            turnToBrowser("https://twitter.com/ExampleBroker");
        } else if (id == R.id.view_drop_order) {
            if (ButtonUtils.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                return;
            }
            startActivity(TransactionDepositDropListActivity.class);
        } else if (id == R.id.view_notify) {
            if (ButtonUtils.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                return;
            }
            EventTracker.trackEvent("notification", "more", "click", null, null);
            if (!SharePreferenceUtil.contains("user_info_data")) {
                EventTracker.trackEvent("toLogin", "more", "click", "notification", null);
                intentToLoginOrRegister(null);
            } else {
                startActivity(NotifyMGActivity.class);
            }
        } else if (id == R.id.view_settings) {
            if (ButtonUtils.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                return;
            }
            EventTracker.trackEvent("settings", "more", "click", null, null);
            startActivity(USettingActivity.class);
        } else if (id == R.id.layout_back) {
            onBackPressed();
        }

        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
    }

    /**
     * Builds an ACTION_VIEW intent for the address and always presents it through a chooser titled
     * "Select Browser". When resolveActivity finds a handler, the chooser starts directly.
     * Otherwise the start is still attempted, and any exception it throws is caught and shown as a
     * "browser not found" toast.
     */
    public void turnToBrowser(String location) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(location);
        intent.setData(uri);

        if (intent.resolveActivity(getPackageManager()) != null) {
            Intent chooserIntent = Intent.createChooser(intent, "Select Browser");
            startActivity(chooserIntent);
        } else {
            try {
                Intent chooserIntent = Intent.createChooser(intent, "Select Browser");
                startActivity(chooserIntent);
            } catch (Exception ex) {
                MyContext.instance.showToastMessage("browser not found", false);
            }
        }
    }

    private void initNotificationView() {
        // The dot is made INVISIBLE rather than GONE, so its space in the layout is kept.
        if (isUnReadMsg) {
            binding.imgUnreadDot.setVisibility(View.VISIBLE);
        } else {
            binding.imgUnreadDot.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy; without this, the bus would keep a reference to the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * These static helpers give other classes access to private members. setUnReadMsg only stores
     * the flag, and the dot changes only when refreshNotificationView runs afterwards.
     */
    public static void setUnReadMsg(MoreFullActivity fragment, boolean isUnReadMsg) {
        fragment.isUnReadMsg = isUnReadMsg;
    }

    public static void refreshAccount(MoreFullActivity fragment) {
        fragment.initAccount();
    }

    public static void refreshNotificationView(MoreFullActivity fragment) {
        fragment.initNotificationView();
    }

    /**
     * Returns the live binding, which stays null until initData runs.
     */
    public static FragmentMoreBinding getBinding(MoreFullActivity fragment) {
        return fragment.binding;
    }

}
