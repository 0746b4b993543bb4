/*
 * Handles taps in the account-balance panel, with the type given at construction picking the
 * action: 0 switches to the real account, 1 to the demo account, 2 opens top-up or login depending
 * on the button label, 3 opens login or registration, and any other value resets the demo balance.
 * The switches update binder.fragment (accountMode, its switch flag, chart, loading popup) and the
 * binder's views, and when logged in store the choice in the "switch_account_type" preference, 1
 * for real and 0 for demo. That preference is read first, so tapping the account already in use
 * only closes the popup. Each branch ends with the ThinkingData click tracking call.
 */
package com.org.app2wintrade.fragment;

import android.graphics.Color;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.transaction.TopUpHomeActivity;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.event.EventResultController;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.util.StringUtil;

import java.util.ArrayList;

import app.ui.AppState;
import androidx.core.content.ContextCompat;
import reporting.EventLogger;

import org.greenrobot.eventbus.EventBus;

public final class AccountBalanceClickListener implements View.OnClickListener {

    /**
     * Selects the branch of onClick; 0 to 3 have their own cases and every other value falls to
     * the demo refill.
     */
    public final int type;

    /**
     * Holds the panel views and the owning fragment that every branch reads and updates.
     */
    public final AccountBalanceBinder binder;

    public AccountBalanceClickListener(AccountBalanceBinder binder, int type) {
        this.type = type;
        this.binder = binder;
    }

    @Override
    public final void onClick(View view) {
        // Each case starts by asking ButtonUtils.isFastDoubleClick with its own view id; when that
        // returns true the click is only tracked and nothing else runs.
        switch (type) {
            case 0:
                if (ButtonUtils.isFastDoubleClick(ResourceIds.ViewIds.view_select_account)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    break;
                }
                // Logged before the login check, so the event is recorded even for a user who is
                // not logged in.
                EventLogger.logEvent("change_account_type", "main", "click", "real", null);
                // A logged-out user gets no switch at all on this branch; only the tracking call
                // after the block runs.
                if (binder.fragment.isUserLogin()) {
                    // With the default 0, a missing stored value lets the switch proceed; a stored
                    // 1 means the real account is already active, so only the loading popup is
                    // closed.
                    if (SharePreferenceUtil.getInt("switch_account_type", 0) == 1) {
                        // Any exception from dismiss is swallowed so the early exit still reaches
                        // the tracking call.
                        try {
                            binder.fragment.mPopupWindowLoading.dismiss();
                        } catch (Exception ignored) {
                        }
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                        break;
                    }
                    // The chart is cleared only when the fragment's switch flag was not already 1,
                    // that is when the account actually changes.
                    if (TradeFragment.getSwitchAccount(binder.fragment) != 1) {
                        binder.fragment.clearChartItem();
                    }
                    // accountMode and the fragment's switch flag both become 1 here; the demo
                    // branch sets both to 0.
                    binder.fragment.accountMode = 1;
                    TradeFragment.setSwitchAccount(binder.fragment, 1);
                    try {
                        binder.fragment.mPopupWindowLoading.dismiss();
                    } catch (Exception ignored) {
                    }
                    binder.fragment.updateAccountIcon(binder.fragment.viewAmount, 0);

                    // Landscape and portrait use different backgrounds for the selected real
                    // panel, while the demo panel is reset to the plain button colour and the two
                    // selection icons swap.
                    if (binder.fragment.isLand()) {
                        binder.realAccountLayout.setBackgroundResource(ResourceIds.DrawableIds.view_account_demo_land_bg);
                    } else {
                        binder.realAccountLayout.setBackgroundResource(ResourceIds.DrawableIds.view_account_bg_normal);
                    }
                    binder.demoAccountLayout.setBackgroundResource(ResourceIds.ColorResources.colorButton);
                    binder.leftIcon.setImageResource(ResourceIds.MipmapIds.icon_select_default);
                    binder.rightIcon.setImageResource(ResourceIds.MipmapIds.icon_select);

                    if (binder.fragment.viewAccountName != null) {
                        binder.fragment.viewAccountName.setText("Real account");
                        binder.fragment.viewAccountName.setTextColor(Color.parseColor("#20b972"));
                    }
                    // The amount view is refreshed only for a missing or positive balance: a null
                    // bean or a null or empty balance shows "0.00", a balance of "25.5" is shown
                    // as is, and "0" or "-3" leave the previous text in place. The balance string
                    // is expected to parse as a double.
                    if (binder.fragment.viewAmount != null) {
                        if (binder.fragment.balanceDataBean == null) {
                            TradeFragment.invokeInitViewBalance(binder.fragment, "0.00");
                        } else if (binder.fragment.balanceDataBean.getBalance() == null || "".equals(binder.fragment.balanceDataBean.getBalance())) {
                            TradeFragment.invokeInitViewBalance(binder.fragment, "0.00");
                        } else if (Double.parseDouble(binder.fragment.balanceDataBean.getBalance()) > 0) {
                            TradeFragment.invokeInitViewBalance(binder.fragment, binder.fragment.balanceDataBean.getBalance());
                        }
                    }
                    // Unlike the amount view, this label falls back to "₹0.00" only for a null
                    // bean or a null balance; any other value, an empty string included, goes
                    // through StringUtil.decimalFormat4 and is prefixed with the rupee sign.
                    String parity = "₹";
                    parity = binder.fragment.balanceDataBean == null || binder.fragment.balanceDataBean.getBalance() == null ? parity + "0.00" : parity + StringUtil.decimalFormat4(binder.fragment.balanceDataBean.getBalance());
                    binder.balanceText.setText(parity);
                    // The preference is written only after the views are updated, and the cached
                    // order history in AppState is replaced by an empty list before the event is
                    // posted on the default EventBus.
                    SharePreferenceUtil.put("switch_account_type", 1);
                    AppState.state.orderHistoryList = new ArrayList<>();
                    EventBus.getDefault().post(new EventResultController<>(10001));
                    TradeFragment.notifyRealAccountSelected(binder.fragment);
                    // The toast and KYC check run only while the fragment has a context. Landscape
                    // closes the loading popup and passes the landscape flag to showToast.
                    if (binder.fragment.getContext() != null) {
                        if (binder.fragment.isLand()) {
                            binder.fragment.mPopupWindowLoading.dismiss();

                            MyContext.instance.showToast("Your current account is", "REAL ACCOUNT", ContextCompat.getColor(binder.fragment.getContext(), ResourceIds.ColorResources.color_1FB971), true, null, binder.fragment.isLand());
                        } else {
                            MyContext.instance.showToast("Your current account is", "REAL ACCOUNT", ContextCompat.getColor(binder.fragment.getContext(), ResourceIds.ColorResources.color_1FB971), true);
                        }
                        binder.fragment.checkKycFloatView();
                    }
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            case 1:
                if (ButtonUtils.isFastDoubleClick(ResourceIds.ViewIds.view_select_demo)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    break;
                }
                // Same debounce and logging as the real branch, but here a logged-out user can
                // also reach the demo switch below.
                EventLogger.logEvent("change_account_type", "main", "click", "demo", null);
                if (binder.fragment.isUserLogin()) {
                    // The default is 1 here, so with no stored value a logged-in user proceeds and
                    // stores 0; a stored 0 means demo is already active and only the popup closes.
                    if (SharePreferenceUtil.getInt("switch_account_type", 1) == 0) {
                        try {
                            binder.fragment.mPopupWindowLoading.dismiss();
                        } catch (Exception ignored) {
                        }
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                        break;
                    }
                    SharePreferenceUtil.put("switch_account_type", 0);
                    AppState.state.orderHistoryList = new ArrayList<>();
                    EventBus.getDefault().post(new EventResultController<>(10001));
                } else {
                    // For a logged-out user the same preference with default 1 decides: nothing
                    // stored or a stored 1 stops here, while any other value continues to the view
                    // update below without writing the preference.
                    if (SharePreferenceUtil.getInt("switch_account_type", 1) == 1) {
                        try {
                            binder.fragment.mPopupWindowLoading.dismiss();
                        } catch (Exception ignored) {
                        }
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                        break;
                    }
                }

                // From here logged-in and logged-out paths share one update: clear the chart if
                // the switch flag changes, set accountMode and the flag to 0, then redraw.
                if (TradeFragment.getSwitchAccount(binder.fragment) != 0) {
                    binder.fragment.clearChartItem();
                }
                binder.fragment.accountMode = 0;
                TradeFragment.setSwitchAccount(binder.fragment, 0);
                try {
                    binder.fragment.mPopupWindowLoading.dismiss();
                } catch (Exception ignored) {
                }
                binder.fragment.updateAccountIcon(binder.fragment.viewAmount, 0);
                if (binder.fragment.viewAccountName != null) {
                    binder.fragment.viewAccountName.setText("Demo account");
                    binder.fragment.viewAccountName.setTextColor(Color.parseColor("#FFFF7800"));
                }
                if (binder.fragment.viewAmount != null) {
                    // The demo amount comes from getSimulation rather than getBalance, with "0.00"
                    // when the bean or the value is null; unlike the real branch any non-null
                    // value is shown, "0" included.
                    TradeFragment.invokeInitViewBalance(binder.fragment, binder.fragment.balanceDataBean == null || binder.fragment.balanceDataBean.getSimulation() == null ? "0.00" : binder.fragment.balanceDataBean.getSimulation());
                }
                TradeFragment.notifyDemoAccountSelected(binder.fragment);
                // Here the toast and KYC check depend on getActivity(), and the colour is resolved
                // with requireActivity(), which this null check keeps from throwing.
                if (binder.fragment.getActivity() != null) {
                    if (binder.fragment.isLand()) {
                        binder.fragment.mPopupWindowLoading.dismiss();

                        MyContext.instance.showToast("Your current account is", "DEMO ACCOUNT", ContextCompat.getColor(binder.fragment.requireActivity(), ResourceIds.ColorResources.color_tab_fouces), true, null, binder.fragment.isLand());
                    } else {
                        MyContext.instance.showToast("Your current account is", "DEMO ACCOUNT", ContextCompat.getColor(binder.fragment.requireActivity(), ResourceIds.ColorResources.color_tab_fouces), true);
                    }
                    binder.fragment.checkKycFloatView();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            case 2:
                if (ButtonUtils.isFastDoubleClick(ResourceIds.ViewIds.view_open_registere)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    break;
                }
                try {
                    binder.fragment.mPopupWindowLoading.dismiss();
                } catch (Exception ignored) {
                }
                // The same button serves two actions chosen by its current label: if it reads the
                // tv_deposit string the top-up screen opens, and any other label leads to login or
                // registration.
                String action = binder.actionText.getText().toString();
                if (action.equals(binder.fragment.getString(ResourceIds.AppStrings.tv_deposit))) {
                    binder.fragment.startActivity(TopUpHomeActivity.class);
                } else {
                    EventLogger.logEvent("toLogin", "main", "click", "create", null);
                    binder.fragment.intentToLoginOrRegister(null);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            case 3:
                if (ButtonUtils.isFastDoubleClick(ResourceIds.ViewIds.view_open_account)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    break;
                }
                try {
                    binder.fragment.mPopupWindowLoading.dismiss();
                } catch (Exception ignored) {
                }
                // Same login or registration route as the non-deposit label of case 2, taken after
                // closing the loading popup.
                EventLogger.logEvent("toLogin", "main", "click", "create", null);
                binder.fragment.intentToLoginOrRegister(null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
            default:
                // Reached for every type other than 0 to 3.
                if (ButtonUtils.isFastDoubleClick(ResourceIds.ViewIds.view_select_demo_refill)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    break;
                }
                // The comparison is strict: a simulation value equal to DEFAULT_AMOUNT still goes
                // on to the reset, and only a larger one opens showDialogOverResult with that
                // value instead.
                if (binder.fragment.balanceDataBean != null && binder.fragment.balanceDataBean.getSimulation() != null && Double.parseDouble(binder.fragment.balanceDataBean.getSimulation()) > binder.fragment.DEFAULT_AMOUNT) {
                    binder.fragment.showDialogOverResult(binder.fragment.balanceDataBean.getSimulation());
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    break;
                }
                // The loading animation takes the top-up view's place while the reset runs;
                // INVISIBLE keeps the top-up view's space in the layout. This happens only when
                // the animation view exists.
                if (binder.loadingAnimation != null) {
                    binder.loadingAnimation.setVisibility(View.VISIBLE);
                    binder.loadingAnimation.playAnimation();
                    binder.topUpView.setVisibility(View.INVISIBLE);
                }
                // resetDemoBalance receives a TransactionRestrictionsListener built around this
                // listener instance.
                binder.fragment.resetDemoBalance(new TransactionRestrictionsListener(this));
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;
        }
    }

}
