/*
 * Plays two roles depending on what callback holds. As a request listener it stores a received
 * BalanceDataBean on the fragment and in AppState, then forwards it to a BalanceListener. As a
 * DataSource it converts a history string through the fragment and emits the resulting
 * ChartRangeState.
 */
package com.org.app2wintrade.fragment;

import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import app.callbacks.BalanceListener;
import app.chart.data.ChartRangeState;
import app.ui.AppState;
import app.ui.AppUtil;
import observable.ResultEmitter;
import reactive.DataEmitter;
import reactive.DataSource;

/**
 * 账号余额请求结果回调，同时作为历史数据首屏转换的订阅源。
 * <p>{@code callback} 作为回调时为 {@link BalanceListener}，作为订阅源时为历史数据字符串。
 */
public final class DealHistoryObserver implements UIViewDataResultListener, DataSource {
    public final BaseTradeFragment fragment;
    /**
     * This must be a BalanceListener when the object is used as a listener and a String when it is
     * subscribed; the other use fails with ClassCastException.
     */
    public final Object callback;

    public DealHistoryObserver(BaseTradeFragment fragment, Object callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onDataResultSuccess(Object data) {
        TradeHomeFragment homeFragment = (TradeHomeFragment) fragment;
        // Results that arrive after the hosting activity is destroyed are dropped. The cast above
        // requires fragment to be a TradeHomeFragment.
        if (homeFragment.isActivityIsDestroy()) return;
        if (data instanceof BalanceDataBean) {
            fragment.balanceDataBean = (BalanceDataBean) data;
            AppState.state.saveBalance(fragment.balanceDataBean);
            ((BalanceListener) callback).onBalanceReceived(fragment.balanceDataBean);
        }
    }

    @Override
    public void onDataResultFailure(Object data) {
        ((BalanceListener) callback).onDataLoaded(data);
    }

    @Override
    public void subscribe(DataEmitter emitter) {
        AppUtil.truncateText("deal history data");
        // The conversion runs on whatever thread calls subscribe, and the emitter passed in must
        // be a ResultEmitter.
        ChartRangeState data = fragment.transFirstScreenData((String) callback);
        ((ResultEmitter) emitter).emit(data);
    }
}
