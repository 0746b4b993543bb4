/*
 * Runnable holding the fragment's timed jobs, selected by taskId. Cases 2 and 3 repost themselves
 * every 200 ms, case 7 every 10 s and case 8 every 30 s, so each keeps running until it is removed
 * from fragment.handler. Cases 0, 1, 4, 5 and 6 run once per post, and ids 9 and above hand
 * themselves to performTimeLineLogic. The cases share the fragment's handler, chart layout, entry
 * list, selected product and the atomic counter number.
 */
package com.org.app2wintrade.fragment;

import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.u0_2;

import analytics.AnalyticsTracker;
import app.ui.AppUtil;
import app.ui.ChainedBitSet;
import app.chart.data.CandlePoint;
import tracking.EventTracker;
import events.EventDispatcher;

import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.bean.order.TimeLineDataBean;
import com.org.commonrequestlibrary.util.LogUtil;
import com.org.viewlibrary.event.EventResultController;

import java.util.HashMap;
import java.util.List;

public final class TradePollTask implements Runnable {
  public final int taskId;
  public final BaseTradeFragment fragment;

  public TradePollTask(BaseTradeFragment fragment, int taskId) {
    this.taskId = taskId;
    this.fragment = fragment;
  }

  @Override public final void run() {
    switch (taskId) {
      case 0: {
        BaseTradeFragment tradeFragment = fragment;
        // Loading is closed only outside candle mode. In candle mode this task leaves the loading
        // state untouched.
        if (!tradeFragment.kChartFrameLayout.isCandleMode()) {
          AppUtil.truncateText("closeLoadingMarket");
          tradeFragment.closeloadingMarket();
        }
        break;
      }
      case 1: {
        // Resets chart state after a chart change, and only when the chart layout exists.
        // removeCallbacks before each postDelayed keeps a single pending copy of the product check
        // (due in 1 s) and of the quotation list check (due in 10 s).
        if (fragment.kChartFrameLayout != null) {
          fragment.entryModelList.clear();
          fragment.kChartFrameLayout.clearChart();
          fragment.kChartFrameLayout.clearChart();
          fragment.handler.removeCallbacks(fragment.productCheckRunnable);
          fragment.handler.postDelayed(fragment.productCheckRunnable, 1000);
          fragment.restartTimeLineByChatChange();
          fragment.pageType = 0;
          u0_2.t(8, EventDispatcher.getInstance());
          Handler handler = fragment.handler;
          if (handler != null) {
            handler.removeCallbacks(fragment.quotationListRunnable);
            fragment.handler.postDelayed(fragment.quotationListRunnable, 1000 * 10);
          }
        }
        break;
      }
      case 2: {
        double diff;
        // While number is below 10, the step is the product's differential, with "10" when empty.
        // After that, the step is getDiffByAMount of the input amount, with "20" when empty. Any
        // step of 0 or less becomes 10.
        if (fragment.number.get() < 10) {
          String str = fragment.selectProductaDtaBean.getDifferential();
          if (TextUtils.isEmpty(str)) str = "10";
          diff = Double.parseDouble(str);
        } else {
          String str = fragment.getInputAmountStr();
          if (TextUtils.isEmpty(str)) str = "20";
          double vale = Double.parseDouble(str);
          diff = fragment.getDiffByAMount(vale);
        }
        if (diff <= 0) diff = 10;
        // compareAndSet with freshly read values adds one to number. If another thread changes it
        // between the reads, this tick skips its step but still reposts.
        if (fragment.number.compareAndSet(fragment.number.get(), fragment.number.get() + 1)) {
          BaseTradeFragment.performAddClick(fragment, diff);
        }
        // Reposts every 200 ms and keeps adding until this task is removed from fragment.handler.
        fragment.handler.postDelayed(this, 200);
        break;
      }
      case 3: {
        double diff;
        if (fragment.number.get() < 10) {
          String str = fragment.selectProductaDtaBean.getDifferential();
          if (TextUtils.isEmpty(str)) str = "10";
          diff = Double.parseDouble(str);
        } else {
          String str = fragment.getInputAmountStr();
          if (TextUtils.isEmpty(str)) str = "20";
          double vale = Double.parseDouble(str);
          diff = fragment.getDiffByAMount(vale);
        }
        if (diff <= 0) diff = 10;

        // Same step rule and counter as task 2, but the step is applied through
        // performDeleteClick.
        if (fragment.number.compareAndSet(fragment.number.get(), fragment.number.get() + 1)) {
          BaseTradeFragment.performDeleteClick(fragment, diff);
        }
        fragment.handler.postDelayed(this, 200);
        break;
      }
      case 4:
        fragment.showTokenInvalidPop();
        break;
      case 5:
        MyContext.instance.showToastInView("Login Success", true, null, fragment.isLand());
        break;
      case 6: {
        // Drops cached timeline points, then requests market data again for the selected symbol
        // and product id at type_3, tagged firstChartListIsNull.
        if (fragment.timeLineCacheList != null) {
          fragment.timeLineCacheList.clear();
        }
        fragment.market(fragment.selectProductaDtaBean.getSymbol(), fragment.type_3, fragment.selectProductaDtaBean.getProductId(), "firstChartListIsNull");
        break;
      }
      case 7: {
        BaseTradeFragment tradeFragment = fragment;
        List<CandlePoint> list = tradeFragment.entryModelList;
        // Acts only while entryModelList is empty and the fragment is connected. A null or
        // non-empty list instead clears the ChainedBitSet.
        if (list != null &&  list.size() == 0) {
          if (fragment.isConnect()) {
            // The SocketTimeCallBack is created once and reused on later ticks.
            if (fragment.socketTimeCallBack == null) {
              SocketTimeCallBack socketT = new SocketTimeCallBack(tradeFragment);
              fragment.socketTimeCallBack = socketT;
            }
            ChainedBitSet chain = ChainedBitSet.getInstance();
            final SocketTimeCallBack socketT = fragment.socketTimeCallBack;
            final long currT = System.currentTimeMillis();
            AnalyticsTracker.getInstance().logEvent("check_quotation_list", "main", "request", "lastT:" + chain.bits, null);
            // bits is compared as milliseconds against the current time, and 0 means nothing is
            // recorded, so nothing is resent.
            if (chain.bits != 0) {
              final long diff = currT - chain.bits;
              // Acts once 10 000 ms have passed: bits 1 000 and now 12 000 give 11 000, which
              // triggers. With sRepeatCount at 2 or more it makes an HTTP quotation request with
              // the current interval, the symbol and queryDate "-1". With a count of 1 it posts
              // firstChartListIsNull at once and logs the resend, and with 0 it does nothing.
              if (diff >= 10000) {
                if (socketT != null) {
                  int r = ChainedBitSet.sRepeatCount;
                  BaseTradeFragment fragment2 = socketT.fragment;
                  if (r >= 2) {
                    EventTracker.trackEvent("http_quotation_list", "main", "request", null, null);
                    if (fragment2.selectProductaDtaBean != null) {
                      int len = fragment2.getCurrentType();
                      HashMap<String, Object> params = MyContext.instance.getCommonParams();
                      params.put("interval", len);
                      params.put("symbol", fragment2.selectProductaDtaBean.getSymbol());
                      params.put("queryDate", "-1");
                      fragment2.requestSocket(params);
                    }
                  } else if (r > 0) {
                    if (fragment2.handler != null) {
                      if (fragment2.firstChartListIsNull != null) {
                        fragment2.handler.postDelayed(fragment2.firstChartListIsNull, 0);
                      }
                    }
                    AnalyticsTracker.getInstance().logEvent("resend_quotation_list", "main", "request", "count:" + ChainedBitSet.sRepeatCount, null);
                  }
                }
              }
            }
          }
        } else {
          ChainedBitSet.getInstance().clearAll();
        }
        // Reposts every 10 s whichever branch ran, so the check goes on after data arrives and
        // then only clears the bit set.
        fragment.handler.postDelayed(this, 1000 * 10);
        break;
      }
      case 8:
        // Checks product state only when a product is selected. An EventResultController with 9
        // and -10 is posted on every tick regardless.
        if (fragment.selectProductaDtaBean != null) {
          LogUtil.e("check current product state");
          fragment.checkProductState();
        }
        EventDispatcher.getInstance().post(new EventResultController<Integer>(9, -10));
        fragment.handler.postDelayed(this, 30 * 1000);
        break;
      case 9:
        BaseTradeFragment one = fragment;
        // Ids 9 to 12 pass this task and LINE3DELAY to performTimeLineLogic. Any other id,
        // including negatives, lands on type_60.
        BaseTradeFragment.performTimeLineLogic(one, one.mCurrentTimeLineType, this, BaseTradeFragment.LINE3DELAY);
        break;
      case 10:
        BaseTradeFragment three = fragment;
        BaseTradeFragment.performTimeLineLogic(three, three.type_3, this, BaseTradeFragment.LINE3DELAY);
        break;
      case 11:
        BaseTradeFragment fifteen = fragment;
        BaseTradeFragment.performTimeLineLogic(fifteen, fifteen.type_15, this, BaseTradeFragment.LINE3DELAY);
        break;
      case 12:
        BaseTradeFragment thirty = fragment;
        BaseTradeFragment.performTimeLineLogic(thirty, thirty.type_30, this, BaseTradeFragment.LINE3DELAY);
        break;
      default: {
        BaseTradeFragment sixty = fragment;
        BaseTradeFragment.performTimeLineLogic(sixty, sixty.type_60, this, BaseTradeFragment.LINE3DELAY);
        break;
      }
    }
  }

}
