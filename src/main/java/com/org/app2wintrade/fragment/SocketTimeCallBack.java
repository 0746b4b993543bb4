/*
 * Holds the fragment reference that TradePollTask task 7 reads when it resends quotation requests.
 */
package com.org.app2wintrade.fragment;

public final class SocketTimeCallBack {
  public final BaseTradeFragment fragment;

  public SocketTimeCallBack(BaseTradeFragment fragment) {
    this.fragment = fragment;
  }
}
