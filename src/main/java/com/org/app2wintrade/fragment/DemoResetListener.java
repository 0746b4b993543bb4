/*
 * Handles the two stages of a demo balance reset. onDataResultSuccess answers the reset request:
 * it hides the loading view and asks the fragment for the demo balance with the same callback.
 * onBalanceLoaded writes the demo balance into the binder's views and shows a success toast.
 * onDataResultFailure and onLoadFailed toast a non-empty String message and restore the top-up
 * button from its loading animation. Each path reaches the views by casting callback to
 * TransactionRestrictionsListener and its source to AccountBalanceClickListener, so any other
 * types throw ClassCastException.
 */
package com.org.app2wintrade.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.util.StringUtil;

import app.callbacks.BalanceCallback;
import app.callbacks.ResetCallback;
import resources.StringRes;

/**
 * 重置模拟账户余额监听器
 */
public final class DemoResetListener implements BalanceCallback, UIViewDataResultListener {

    public final ResetCallback callback;
    public final TradeFragment fragment;

    public DemoResetListener(TradeFragment fragment, ResetCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onBalanceLoaded(BalanceDataBean balance) {
        // Nothing happens without a callback, because the binder is reachable only through it.
        if (callback != null) {
            BalanceDataBean balanceDataBean = fragment.balanceDataBean;
            AccountBalanceBinder binder = ((AccountBalanceClickListener) ((TransactionRestrictionsListener) callback).source).binder;
            binder.loadingView.setVisibility(View.GONE);
            binder.fragment.updateAccountIcon(binder.fragment.viewAmount, 0);
            // Landscape dismisses the loading popup before the success toast. Portrait
            // dereferences mPopupWindowLoading, so it must be non-null there.
            if (binder.fragment.isLand()){
                if (binder.fragment.mPopupWindowLoading != null) binder.fragment.mPopupWindowLoading.dismiss();
                MyContext.instance.showToastInView("reset successful", true, null, binder.fragment.isLand());
            }else {
                ViewGroup parent = (ViewGroup) binder.fragment.mPopupWindowLoading.getContentView().getParent();
                MyContext.instance.showToastMessage("reset successful", true);
            }
            // After a reset, the top-up button is hidden and its label restored. setText on
            // topUpView runs inside the loadingAnimation check without its own null check.
            if (binder.topUpView != null) binder.topUpView.setVisibility(View.GONE);
            if (binder.loadingAnimation != null) {
                binder.loadingAnimation.cancelAnimation();
                binder.loadingAnimation.setVisibility(View.GONE);
                binder.topUpView.setText(binder.fragment.getAppSource().getString(StringRes.tv_top_up));
            }
            if (binder.demoBalanceText != null)
                binder.demoBalanceText.setText("₹ " + StringUtil.decimalFormat4(balanceDataBean.getSimulation()));
            binder.fragment.balanceDataBean.setSimulation(balanceDataBean.getSimulation());
            // viewAmount is refreshed only when the saved switch_account_type value is 0, which is
            // also the default when unset; other values leave the displayed amount untouched.
            if (SharePreferenceUtil.getInt("switch_account_type", 0) == 0) {
                TradeFragment.initViewBalance(binder.fragment, binder.fragment.balanceDataBean.getSimulation() == null ?
                        "0.00" : binder.fragment.balanceDataBean.getSimulation());
            }
        }
    }

    @Override
    public void onDataResultSuccess(Object object) {
        // 刷新余额
        ResetCallback resetCallback = callback;
        // 隐藏Loading
        ((AccountBalanceClickListener) ((TransactionRestrictionsListener) resetCallback).source).binder.loadingView.setVisibility(View.GONE);
        // Reset succeeded, so the demo balance is fetched again with the same callback.
        fragment.getDemoBalance(resetCallback);
    }

    @Override
    public void onDataResultFailure(Object object) {
        // Only non-empty String payloads are toasted; anything else goes straight to clearing the
        // loading state.
        if (object instanceof String) {
            if (object != null && !"".equals((String) object)) {
                if (fragment.isLand()){
                    MyContext.instance.showToastInView((String) object, false,
                            (ViewGroup) fragment.mPopupWindowLoading.getContentView().getParent(), fragment.isLand());
                }else {
                    ViewGroup parent = (ViewGroup) fragment.mPopupWindowLoading.getContentView().getParent();
                    MyContext.instance.showToastMessage((String) object, false);
                }
            }
        }
        // The loading view is hidden and the top-up label restored whether or not a message was
        // shown.
        AccountBalanceBinder binder = ((AccountBalanceClickListener) ((TransactionRestrictionsListener) callback).source).binder;
        // 隐藏Loading
        binder.loadingView.setVisibility(View.GONE);
        // 恢复按钮图标和文字
        if (binder.loadingAnimation != null) {
            binder.loadingAnimation.cancelAnimation();
            binder.loadingAnimation.setVisibility(View.GONE);
            binder.topUpView.setText(binder.fragment.getAppSource().getString(StringRes.tv_top_up));
        }
    }

    @Override
    public void onLoadFailed(Object data) {
        if (data instanceof String) {
            if (data != null && !"".equals((String) data)) {
                if (fragment.isLand()){
                    MyContext.instance.showToastInView((String) data, false,
                            (ViewGroup) fragment.mPopupWindowLoading.getContentView().getParent(), fragment.isLand());
                }else {
                    ViewGroup parent = (ViewGroup) fragment.mPopupWindowLoading.getContentView().getParent();
                    MyContext.instance.showToastMessage((String) data, false);
                }
            }
        }
        // 隐藏Loading
        ResetCallback resetCallback = callback;
        // The callback is needed to reach the binder, so a null callback leaves the loading views
        // as they are.
        if (resetCallback != null) {
            AccountBalanceBinder binder = ((AccountBalanceClickListener) ((TransactionRestrictionsListener) resetCallback).source).binder;
            binder.loadingView.setVisibility(View.GONE);
            if (binder.loadingAnimation != null) {
                binder.loadingAnimation.cancelAnimation();
                binder.loadingAnimation.setVisibility(View.GONE);
                binder.topUpView.setText(binder.fragment.getAppSource().getString(StringRes.tv_top_up));
            }
        }
    }
}
