/*
 * Receives a balance request result, stores it on the TradeHomeFragment and hands it to a
 * BalanceCallback. requestType 0 is the demo balance and also saves the bean into AppState. Any
 * other value is the account balance and only updates the fragment.
 */
package com.org.app2wintrade.fragment;

import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import app.callbacks.BalanceCallback;
import app.ui.AppState;

/**
 * 账号余额请求结果监听
 */
public final class BalanceResultListener implements UIViewDataResultListener {
    public final int requestType;
    public final TradeHomeFragment fragment;
    public final BalanceCallback callback;

    public BalanceResultListener(TradeHomeFragment fragment, BalanceCallback callback, int requestType) {
        this.requestType = requestType;
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onDataResultSuccess(Object object) {
        switch (requestType) {
            case 0: // getsimulationBalance
                // A payload that is not a bean leaves balanceDataBean unchanged. It still reaches
                // onBalanceLoaded below, carrying whatever balance the fragment held before,
                // possibly null.
                if (object instanceof BalanceDataBean) {
                    fragment.balanceDataBean = (BalanceDataBean) object;
                    AppState.state.saveBalance(fragment.balanceDataBean);
                }
                callback.onBalanceLoaded(fragment.balanceDataBean);
                break;
            default: // accountUserBalance
                // Unlike type 0, a payload that is not a bean produces no callback here at all.
                if (object instanceof BalanceDataBean) {
                    BalanceDataBean bean = (BalanceDataBean) object;
                    fragment.balanceDataBean = bean;
                    callback.onBalanceLoaded(bean);
                }
                break;
        }
    }

    @Override
    public void onDataResultFailure(Object object) {
        // Both types pass the failure payload through unchanged to onLoadFailed.
        switch (requestType) {
            case 0: // getsimulationBalance
                callback.onLoadFailed(object);
                break;
            default: // accountUserBalance
                callback.onLoadFailed(object);
                break;
        }
    }
}
