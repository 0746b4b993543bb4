/*
 * Passes data callbacks on to the fragment. handleResult sends an active ChartRangeState to
 * doFirstScreenData when it has data, or to doHistoryScreenData when it does not, and ignores
 * inactive states. Both success and failure reset the fragment's simulation login request. A
 * UserInfoDataBean success also tracks a token_invalid login response event.
 */
package com.org.app2wintrade.fragment;

import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import app.ui.AppState;
import app.ui.AppUtil;
import app.ui.TradeCache;
import app.chart.data.ChartRangeState;
import datacallback.DataResultCallback;
import tracking.EventTracker;

public final class TradeDataListener implements DataResultCallback, UIViewDataResultListener {
  public final BaseTradeFragment fragment;

  public TradeDataListener(BaseTradeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The argument must be a ChartRangeState, and any other type throws ClassCastException.
   */
  @Override public void handleResult(Object o) {
    ChartRangeState state = (ChartRangeState) o;
    if (state.isActive) {
      if (state.hasData) {
        AppUtil.truncateText("first screen data");
        fragment.doFirstScreenData(state);
      } else {
        AppUtil.truncateText("history data");
        fragment.doHistoryScreenData(state);
      }
    }
  }

  @Override public void onDataResultFailure(Object o) {
    BaseTradeFragment.resetSimulationRequestLogin(fragment);
  }

  @Override public void onDataResultSuccess(Object o) {
    BaseTradeFragment.resetSimulationRequestLogin(fragment);
    if (o instanceof UserInfoDataBean) {
      TradeCache tradeCache = AppState.state;
      EventTracker.trackEvent("/ou/user/login", "token_invalid", "response", null, null);
    }
  }
}
