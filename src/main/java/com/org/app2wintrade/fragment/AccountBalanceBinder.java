/*
 * Renders a balance result into the trade screen. It clears the loading placeholders, writes the
 * demo and real balances, picks the action button from login state, and shows the name and amount
 * of the active account. onDataLoaded is the generic entry: the first call with a cached balance
 * in AppState replays it through onBalanceReceived, and later String results are shown as a toast.
 * The binder reads and writes TradeFragment's balanceDataBean, accountMode and haveSetCacheBalance
 * fields. Its public view fields are also read by DemoResetListener through
 * AccountBalanceClickListener.binder.
 */
package com.org.app2wintrade.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.viewlibrary.util.StringUtil;

import app.callbacks.BalanceListener;
import resources.StringRes;
import app.ui.AppState;

public final class AccountBalanceBinder implements BalanceListener {

    public final TradeFragment fragment;
    public final TextView placeholderTitle;
    public final TextView placeholderBalance;
    public final TextView placeholderSubtitle;
    public final RelativeLayout placeholderLayoutOne;
    public final RelativeLayout placeholderLayoutTwo;
    public final TextView topUpView;
    public final TextView demoBalanceText;
    public final TextView balanceText;
    public final LinearLayout loggedInLayout;
    public final TextView loggedOutLayout;
    public final TextView actionText;
    public final TextView landActionView;
    public final RelativeLayout demoAccountLayout;
    public final RelativeLayout realAccountLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LottieAnimationView loadingAnimation;
    public final TextView loadingView;

    /**
     * Only stores references. Several views are null-checked below, but demoAccountLayout,
     * realAccountLayout, actionText, landActionView and topUpView get listeners without checks, so
     * those must be non-null.
     */
    public AccountBalanceBinder(TradeFragment fragment, TextView placeholderTitle, TextView placeholderBalance, TextView placeholderSubtitle, RelativeLayout placeholderLayoutOne, RelativeLayout placeholderLayoutTwo, TextView topUpView, TextView demoBalanceText, TextView balanceText, LinearLayout loggedInLayout, TextView loggedOutLayout, TextView actionText, TextView landActionView, RelativeLayout demoAccountLayout, RelativeLayout realAccountLayout, ImageView leftIcon, ImageView rightIcon, LottieAnimationView loadingAnimation, TextView loadingView) {
        this.fragment = fragment;
        this.placeholderTitle = placeholderTitle;
        this.placeholderBalance = placeholderBalance;
        this.placeholderSubtitle = placeholderSubtitle;
        this.placeholderLayoutOne = placeholderLayoutOne;
        this.placeholderLayoutTwo = placeholderLayoutTwo;
        this.topUpView = topUpView;
        this.demoBalanceText = demoBalanceText;
        this.balanceText = balanceText;
        this.loggedInLayout = loggedInLayout;
        this.loggedOutLayout = loggedOutLayout;
        this.actionText = actionText;
        this.landActionView = landActionView;
        this.demoAccountLayout = demoAccountLayout;
        this.realAccountLayout = realAccountLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.loadingAnimation = loadingAnimation;
        this.loadingView = loadingView;
    }

    @Override
    public final void onDataLoaded(Object object) {
        // 首次回调时先用缓存的余额刷新界面
        BalanceDataBean balanceCache = AppState.state.balance;
        // The cache is replayed at most once, because haveSetCacheBalance is set right after. On
        // that call the incoming object is not examined; later calls go to the String branch.
        if (balanceCache != null && !fragment.haveSetCacheBalance) {
            onBalanceReceived(balanceCache);
            fragment.haveSetCacheBalance = true;
        } else {
            if (object instanceof String) {
                // The loading popup is dismissed before the toast. Any exception from dismiss is
                // swallowed so the message is still shown.
                if (fragment.mPopupWindowLoading != null) {
                    try {
                        fragment.mPopupWindowLoading.dismiss();
                    } catch (Exception e) {
                    }
                }
                String message = (String) object;
                // Landscape shows the message inside the view with isLand passed through; portrait
                // uses a plain toast.
                if (fragment.isLand()) {
                    MyContext.instance.showToastInView(message, false, null, fragment.isLand());
                } else {
                    MyContext.instance.showToastMessage(message, false);
                }
            }
        }
    }

    @Override
    public void onBalanceReceived(BalanceDataBean balanceDataBean) {
        // Stops when the host activity is gone, finishing or destroyed, so no views are touched
        // after teardown.
        if (fragment.isActivityIsDestroy()) return;
        // 占位图
        if (fragment.broccoli != null) {
            fragment.broccoli.removePlaceholder(placeholderTitle);
            fragment.broccoli.removePlaceholder(placeholderBalance);
            fragment.broccoli.removePlaceholder(placeholderSubtitle);
            if (placeholderLayoutOne != null) {
                placeholderLayoutOne.setVisibility(View.GONE);
            }
            if (placeholderLayoutTwo != null) {
                placeholderLayoutTwo.setVisibility(View.GONE);
            }
        }
        //获取余额
        if (balanceDataBean != null) {
            // A null argument keeps the previously stored bean. The stored bean must be non-null
            // from here on, since getSimulation is called on it without a check.
            fragment.balanceDataBean = balanceDataBean;
        }
        String simulation = fragment.balanceDataBean.getSimulation();
        if (simulation != null && !"".equals(simulation)) {
            // The demo balance is parsed as a double and truncated. For example "9999.99" gives
            // 9999 and keeps top-up visible, while "10000.5" gives 10000 and hides it. A
            // non-numeric string throws NumberFormatException.
            int demoBalance = Double.valueOf(simulation).intValue();
            if (topUpView != null) {
                if (demoBalance >= 10000) {//如果价值大于等于10000，就隐藏充值按钮
                    topUpView.setVisibility(View.GONE);
                } else {//否则显示
                    topUpView.setVisibility(View.VISIBLE);
                }
            }
        }
        if (demoBalanceText != null) {//模拟账户余额
            demoBalanceText.setText("₹ " + StringUtil.decimalFormat4(fragment.balanceDataBean.getSimulation()));
        }
        if (balanceText != null) {//真实账户余额
            // A null real balance renders as a fixed zero string instead of going through the
            // formatter.
            balanceText.setText(fragment.balanceDataBean.getBalance() == null ?
                    "₹0.00" : "₹" + StringUtil.decimalFormat4(fragment.balanceDataBean.getBalance()));
        }
        // Login UI is set only when both layouts exist; actionText and landActionView are then
        // used unchecked.
        if (loggedInLayout != null && loggedOutLayout != null) {
            if (fragment.isUserLogin()) {
                //已登录
                loggedInLayout.setVisibility(View.VISIBLE);
                loggedOutLayout.setVisibility(View.GONE);
                actionText.setVisibility(View.VISIBLE);
                actionText.setText(fragment.getString(StringRes.tv_deposit));//进行充值
                landActionView.setVisibility(View.GONE);
            } else {
                //未登录
                loggedInLayout.setVisibility(View.GONE);
                loggedOutLayout.setVisibility(View.VISIBLE);
                // Logged-out users who pass this login-type check get the log-in text. Otherwise
                // landscape shows only landActionView and portrait shows the open-account text.
                if (MyContext.isFacebookOrEmailLogin()) {
                    actionText.setVisibility(View.VISIBLE);
                    actionText.setText(fragment.getString(StringRes.tv_log_in));//登录或注册
                    landActionView.setVisibility(View.GONE);
                } else {
                    if (fragment.isLand()) {
                        landActionView.setVisibility(View.VISIBLE);
                        actionText.setVisibility(View.GONE);
                    } else {
                        actionText.setVisibility(View.VISIBLE);
                        actionText.setText(fragment.getString(StringRes.tv_open_account));//开户
                        landActionView.setVisibility(View.GONE);
                    }
                }
            }
        }

        // 切换账户
        // 0代表是模拟账户 ，1代表的是真实账户
        if (fragment.accountMode == 0) {//模拟账户

            // After this block accountMode is only ever 0 or 1. Any non-zero value is treated as the
            // real account and set to 1.
            fragment.accountMode = 0;
            if (fragment.viewAccountName != null) {
                fragment.viewAccountName.setText("Demo account");
                fragment.viewAccountName.setTextColor(Color.parseColor("#FFFF7800"));
            }
            // accountMode picks the source for viewAmount. With mode 0 and simulation "500", "500"
            // is passed to initViewBalance; a null simulation passes "0.00".
            if (fragment.balanceDataBean != null && fragment.viewAmount != null) {
                TradeFragment.initViewBalance(fragment, fragment.balanceDataBean.getSimulation() == null ?
                        "0.00" : fragment.balanceDataBean.getSimulation());
            }

        } else {//真实账户
            fragment.accountMode = 1;
            if (fragment.viewAccountName != null) {
                fragment.viewAccountName.setText("Real account");
                fragment.viewAccountName.setTextColor(Color.parseColor("#20b972"));
            }
            // With mode 1 and a null real balance, "0.00" is passed to initViewBalance.
            if (fragment.balanceDataBean != null && fragment.viewAmount != null) {
                TradeFragment.initViewBalance(fragment, fragment.balanceDataBean.getBalance() == null ?
                        "0.00" : fragment.balanceDataBean.getBalance());
            }
        }
        // Listeners are recreated on every balance update, so they always point at the latest
        // binder. The int tells AccountBalanceClickListener which view was tapped: 0 demo, 1 real,
        // 2 action text, 3 landscape action, 4 top-up.
        demoAccountLayout.setOnClickListener(new AccountBalanceClickListener(this, 0));
        realAccountLayout.setOnClickListener(new AccountBalanceClickListener(this, 1));
        actionText.setOnClickListener(new AccountBalanceClickListener(this, 2));
        landActionView.setOnClickListener(new AccountBalanceClickListener(this, 3));
        topUpView.setOnClickListener(new AccountBalanceClickListener(this, 4));
        //添加点击效果
        fragment.initViewTouchEffects(topUpView);

    }
}
