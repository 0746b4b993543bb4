/*
 * Receives the transaction restrictions result and stores the bean in AppState and on the fragment
 * reached through source. It then refreshes the main account info. Payloads that are not a
 * TransactionRestrictionsDataBean are ignored, as is every failure.
 */
package com.org.app2wintrade.fragment;

import com.org.commonrequestlibrary.bean.transaction.TransactionRestrictionsDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import app.callbacks.ResetCallback;
import app.ui.AppState;

/**
 * 交易限制结果监听
 */
public final class TransactionRestrictionsListener implements UIViewDataResultListener, ResetCallback {

    /**
     * This is cast to TradeFragmentCallback on success, so it must be one.
     */
    public final Object source;
    public TransactionRestrictionsListener(Object source) {
        this.source = source;
    }

    @Override
    public void onDataResultSuccess(Object object) {
        if (object instanceof TransactionRestrictionsDataBean) {
            TransactionRestrictionsDataBean transactionRestrictionsDataBean = (TransactionRestrictionsDataBean) object;
            AppState.state.transactionRestrictions = transactionRestrictionsDataBean;
            TradeFragmentCallback taskRunnable = (TradeFragmentCallback) source;
            BaseTradeFragment tradeFragment = (BaseTradeFragment) taskRunnable.fragment;
            tradeFragment.transactionRestrictionsBean = (TransactionRestrictionsDataBean) object;
            // This runs after both stores, so the refresh reads the new restrictions.
            tradeFragment.updateMainAccountInfo();
        }
    }

    @Override
    public void onDataResultFailure(Object object) {

    }
}
