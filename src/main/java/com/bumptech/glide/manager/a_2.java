package com.bumptech.glide.manager;

import app.callbacks.BalanceListener;
import app.ui.AppState;

import com.org.app2wintrade.fragment.TradeFragment;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;

/**
 * Result of the trade screen's balance request: the account area is filled with the balance.
 * When the request fails and initNull is set, the last balance known to the app (possibly none)
 * is shown instead.
 */
public final class a_2 implements BalanceListener {
    public final TradeFragment fragment;
    public final boolean refresh;
    public final boolean initNull;

    public a_2(TradeFragment fragment, boolean refresh, boolean initNull) {
        this.fragment = fragment;
        this.refresh = refresh;
        this.initNull = initNull;
    }

    @Override
    public void onDataLoaded(Object response) {
        if (initNull) {
            TradeFragment.initAccount(fragment, AppState.state.balance, refresh);
        }
    }

    @Override
    public void onBalanceReceived(BalanceDataBean balanceDataBean) {
        TradeFragment.initAccount(fragment, balanceDataBean, refresh);
    }
}
