/*
 * A catch-all implementation of many unrelated callback interfaces, where the constructor's kind
 * chooses what a method does wherever it switches on it. Data results cache server values into
 * MyContext and AppState or redraw the open order result chart, and kinds not handled there send
 * analytics. The formatter methods zero-pad picker values, and the log methods route to standard
 * output or Android Log. The remaining methods supply a no-op SLF4J logger, a ViewModel factory, a
 * list pool factory and a GIF file encoder.
 */
package com.org.app2wintrade.activity.transaction;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.pool.FactoryPools;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.util.view.DetailChart;
import com.org.commonrequestlibrary.bean.order.CurrentTimeLineDataBean;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.user.UserDataPresenter;

import analytics.AnalyticsTracker;
import app.ui.AppState;
import app.ui.OrderResultPopup;
import helper.CommonHelper;
import logging.LogHelper;
import app.resources.ViewIds;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

// 通用回调类，通过 kind 区分行为，统一封装分散的 Callback
public final class TransactionCallback implements UIViewDataResultListener,
    ViewPager.PageTransformer,
    image.options.ResourceEncoder,
    OnFailureListener,
    OnSuccessListener,
    g.b_2,
    ILoggerFactory,
    ViewModelProvider.Factory,
    TimeFormatter,
    DateFormatter,
    FactoryPools.Resetter,
    FactoryPools.Factory {

  public final int kind;
  public static TransactionCallback instance;

  public TransactionCallback(int kind) {
    this.kind = kind;
  }

  private final void ignoreResult(Object obj) {}

  private final void ignoreData(Object obj) {}

  private final void ignoreValue(Object obj) {}

  private final void ignoreError(Exception e) {}

  private final void ignoreItem(Object obj) {}

  private final void ignoreEvent(Object obj) {}

  private final void ignoreResponse(Object obj) {}

  private final void ignorePayload(Object obj) {}

  private final void ignoreMessage(Object obj) {}

  private final void ignoreUpdate(Object obj) {}

  private final void ignoreSelection(Object obj) {}

  private final void ignoreState(Object obj) {}

  private final void ignoreInput(Object obj) {}

  @Override
  public void onDataResultFailure(Object data) {
    // Kinds 0 to 3, 5 to 7 and 9 ignore failures; every other kind records a deposit failure
    // event, with an empty detail when data is not a string.
    switch(kind){
      case 0:
      case 1:
      case 2:
      case 3:
      case 5:
      case 6:
      case 7:
      case 9:
        return ;
      default:
//        加分析
        AnalyticsTracker.trackEvent("touch_event", "deposit", "response",
            androidx.fragment.app.u0_2.o("fail:", data instanceof String ? (String) data : "", AnalyticsTracker.getInstance()),
            null);
    }
  }

  @Override
  public void onDataResultSuccess(Object data) {

    switch (kind){
      case 0:
        return;
      case 1 :
        if (data instanceof String) {
          String url = (String) data;
          // Kind 1 keeps the last string result in AppState.cachedText; a result that is not a
          // string leaves the old value.
          AppState.state.cachedText = url;
        }
        return;
      case 2:
      case 3:
        return;
      case 5:
        if (data instanceof List) {
          List dataBeanList = (List) data;
          MyContext context = MyContext.instance;
          // Kind 5 refills MyContext.keyboardAmountList in place and creates it on first use; an
          // empty response clears it.
          if (context.keyboardAmountList == null) {
            context.keyboardAmountList = new ArrayList<>();
          }
          context.keyboardAmountList.clear();
          context.keyboardAmountList.addAll(dataBeanList);
        }
        return;
      case 6 : {
        // Kind 6 redraws a chart only when the result flag is set, the result popup exists and is
        // showing, and the popup holds at least one result view.
        if (data instanceof CurrentTimeLineDataBean) {
          CurrentTimeLineDataBean dataBean = (CurrentTimeLineDataBean) data;
          if (dataBean == null || !dataBean.isResult()) {
            return;
          }
          OrderResultPopup instance = OrderResultPopup.getInstance();
          if (OrderResultPopup.resultPopup != null && OrderResultPopup.resultPopup.isShowing()) {
            ArrayList<View> resultViews = instance.resultViews;
            if (resultViews.size() > 0) {
              // Reversing changes the bean's own quotation list before any filtering, and it
              // happens even when no view matches the position.
              Collections.reverse(dataBean.getQuotationList());
              Iterator<View> iterator = resultViews.iterator();
              loop:
              while (iterator.hasNext()) {
                View view = iterator.next();
                Object tag = view.getTag();
                if (tag != null && tag instanceof TradesDataBean) {
                  TradesDataBean tradesDataBean = (TradesDataBean) tag;
                  if (tradesDataBean.getPositionId() == dataBean.getPositionId()) {
                    DetailChart view_detail_chart = view.findViewById(ViewIds.view_detail_chart);
                    // A chart the user is touching ends the whole search, so no view is redrawn
                    // for this result.
                    if (view_detail_chart.isTouching) {
                      break loop;
                    }
                    int timeUnit = tradesDataBean.getTimeUnit();
                    String timeUnitType = tradesDataBean.getTimeUnitType();
                    List quotations = OrderResultPopup.filterQuotationList(dataBean, tradesDataBean);
                    long stepInterval = OrderResultPopup.getStepInterval(quotations, tradesDataBean);
                    int orderTimeIndex = OrderResultPopup.findFirstVisibleIndex(quotations, tradesDataBean);
                    // Short second-based orders override the computed start index: with unit "s",
                    // a timeUnit of 8 gives 1, 12 gives 2, and 20 keeps the value from
                    // findFirstVisibleIndex.
                    if ("s".equals(timeUnitType)) {
                      if (timeUnit <= 10) {
                        orderTimeIndex = 1;
                      } else if (timeUnit <= 15) {
                        orderTimeIndex = 2;
                      }
                    }
                    // 添加时间点
                    ArrayList timePoints = OrderResultPopup.appendTimePoints(quotations, orderTimeIndex, stepInterval);
                    // 添加价格点
                    ArrayList appendPricePoints = OrderResultPopup.appendPricePoints(orderTimeIndex, quotations);

                    String symbol = dataBean.getSymbol();
                    // Defaults to 6 unless MyContext.statusCodes has an entry for a non-empty
                    // symbol, whose Integer value replaces it.
                    int accuracy = 6;
                    if (!TextUtils.isEmpty(symbol) && MyContext.instance.statusCodes != null && MyContext.instance.statusCodes.containsKey(symbol)) {
                      accuracy = (Integer) MyContext.instance.statusCodes.get(symbol);
                    }
                    view_detail_chart.setAccuracy(accuracy);

                    // Second units always get 30000; other unit types get 60000 when timeUnit is 3
                    // or more and 30000 below that, so unit "m" with 5 gives 60000.
                    if ("s".equals(timeUnitType)) {
                      view_detail_chart.setTimeTitle(30000L);
                    } else {
                      if (timeUnit >= 3) {
                        view_detail_chart.setTimeTitle(60000L);
                      } else {
                        view_detail_chart.setTimeTitle(30000L);
                      }
                    }

                    view_detail_chart.setChartData(timePoints, appendPricePoints, orderTimeIndex, tradesDataBean.getOrderTimestamp(), tradesDataBean.getOpenPrice(), tradesDataBean.getClosePrice());
                    instance.layoutChart(view, view_detail_chart, tradesDataBean);
                    // This break leaves the while loop, so only the first view with a matching
                    // position id is redrawn.
                    break;
                  }
                }
                continue;
              }
            }
          }
        }
      }
      return;
      case 7:
        return;
      case 9:
        if (data instanceof List) {
          List statusBeanList = (List) data;
          if (statusBeanList != null && statusBeanList.size() > 0) {
            // Kind 9 replaces AppState.diffAmountList only with a non-empty list, so an empty
            // reply keeps the previous one.
            AppState.state.diffAmountList = statusBeanList;
          }
        }
        return;
      // Kinds not listed above, such as 4 or 8, report a deposit touch event on success.
      default:
//        加分析
      CommonHelper.reportEvent("touch_event", "deposit", "response", null, null);

    }
  }

  @Override
  public void transformPage(View view, float position) {
    // At position 1 or less, zoom is always 1 because scaleFactor is multiplied by zero. For
    // position 0.5, translationX becomes -2, for -0.3 it becomes 2, and at exactly 0 the previous
    // translation is kept.
    if (position <= 1) {
      float scaleFactor = 1 - Math.abs(position);
      float zoom = scaleFactor * 0 + 1;
      view.setScaleX(zoom);
      if (position > 0) {
        float transX = -zoom * 2;
        view.setTranslationX(transX);
      } else if (position < 0) {
        float transX = zoom * 2;
        view.setTranslationX(transX);
      }
      view.setScaleY(zoom);
    } else {
      view.setScaleX(1);
      view.setScaleY(1);
    }
  }

  @Override
  public String formatSecond(int second) {
    // Kind 26 always goes through prefixNumber, passing "0" below 10 and an empty prefix
    // otherwise; other kinds use prefixNumber only below 10 and u0_2.l for the rest. formatMinute
    // follows the same split.
    switch(kind){
      case 26:
        String s = second < 10 ? "0" : "";
        return CommonHelper.prefixNumber(second, s);
    }

    if (second < 10) {
      String s = "0";
      return CommonHelper.prefixNumber(second, s);
    }

    return androidx.fragment.app.u0_2.l(second, "");
  }

  @Override
  public String formatMonth(int value) {
    // Month, hour and day are padded the same way for every kind: prefixNumber with "0" below 10,
    // and u0_2.l otherwise.
    if (value < 10) {
      String s = "0";
      return CommonHelper.prefixNumber(value, s);
    }
    return androidx.fragment.app.u0_2.l(value, "");
  }

  @Override
  public String formatMinute(int min) {

    switch(kind){
      case 26 :
        String s = min < 10 ? "0" : "";
        return CommonHelper.prefixNumber(min, s);
    }

    String s;
    if (min < 10) {
      s = "0";
      return CommonHelper.prefixNumber(min, s);
    }
    return androidx.fragment.app.u0_2.l(min, "");
  }

  @Override
  public String formatYear(int year) {
    // Kind 26 raises years below 1000 by 1000, so 24 becomes 1024, and passes an empty prefix;
    // other kinds hand the year to u0_2.l unchanged.
    switch(kind){
      case 26 :
        return CommonHelper.prefixNumber(year < 1000 ? year + 1000 : year, "");
    }
    return androidx.fragment.app.u0_2.l(year, "");
  }

  @Override
  public String formatHour(int hour) {

    if (hour < 10) {
      String s = "0";
      return CommonHelper.prefixNumber(hour, s);
    }
    return androidx.fragment.app.u0_2.l(hour, "");
  }

  @Override
  public String formatDay(int day) {

    if (day < 10) {
      String s = "0";
      return CommonHelper.prefixNumber(day, s);
    }
    return androidx.fragment.app.u0_2.l(day, "");
  }

  @Override
  public Logger getLogger(String s) {
    // Every name gets the shared SLF4J no-op logger, so anything logged through this factory is
    // discarded.
    return NOPLogger.NOP_LOGGER;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> cls, CreationExtras extras) {
    // The extras are ignored, and both overloads return a new j0.d_2 whatever class is asked for,
    // cast unchecked to T.
    return create(cls);
  }

  @Override
  public <T extends ViewModel> T create(Class<T> cls) {
    return (T) new j0.d_2();
  }

  @Override
  public void reset(Object obj) {

  }

  /**
   * The pool factory hands out new ArrayLists, and reset leaves returned objects as they are.
   */
  @Override
  public Object create() {
    return new ArrayList<>();
  }

  @Override
  public void onFailure(Exception e) {
    // Kind 12 swallows the failure silently, while every other kind logs it.
    switch(kind) {
      default:
        LogHelper.log(this, "Init sms consent: failed");
        return ;
      case 12 :
        return ;
    }

  }

  @Override
  public void onSuccess(Object obj) {
    LogHelper.log(this, "Init sms consent: success");
  }

  public void uploadGoogleToken(String token) {
    // The presenter gets a kind 7 callback, which ignores both success and failure, so the outcome
    // of the token update is never observed.
    var presenter = new UserDataPresenter(new TransactionCallback(7));
    // A null or empty token sends nothing, although the presenter is still built.
    if (!TextUtils.isEmpty(token)) {
      HashMap params = MyContext.getCommonParams();
      params.put("googleToken", token);
      presenter.updateGoogleToken(params);
    }
  }

  public void logMessage(Level level, String msg) {
    // Kind 13 prints to standard output with the level in brackets. Other kinds write to Android
    // Log under the tag EventBus and skip Level.OFF, whose large int value would otherwise map to
    // ERROR.
    switch(kind) {
      case 13 :
        System.out.println("[" + level + "] " + msg);
        return;
      default:
        if (level != Level.OFF) {
          Log.println(toAndroidLogPriority(level), "EventBus", msg);
        }
        return;
    }
  }

  public void logMessageWithError(Level level, String msg, Throwable t) {
    switch(kind) {
      case 13 :
        PrintStream out = System.out;
        out.println("[" + level + "] " + msg);
        t.printStackTrace(out);
        return;
      default:
        if (level != Level.OFF) {
          // The stack trace is appended after a newline, so message and trace form one log entry.
          Log.println(toAndroidLogPriority(level), "EventBus", msg + "\n" + Log.getStackTraceString(t));
        }
        return;
    }
  }

  /**
   * Maps by int value: FINER (400) gives VERBOSE, FINE (500) and CONFIG (700) give DEBUG, INFO
   * (800) gives INFO, WARNING (900) gives WARN, and SEVERE (1000) gives ERROR.
   */
  public static int toAndroidLogPriority(Level level) {

    int i = level.intValue();

    if(i < 800){
      if(i < 500)
        return Log.VERBOSE;

      return Log.DEBUG;
    }

    if(i < 900){
      return Log.INFO;

    }

    if(i < 1000){
      return Log.WARN;
    }

    return Log.ERROR;
  }

  @Override
  public boolean encode(Object resource, File out, image.options.Options options) {
    // The resource must wrap a GifDrawable, or the cast throws ClassCastException.
    GifDrawable drawable = (GifDrawable) ((Resource) resource).get();
    boolean success = true;

    try {
      // Writes the decoder's raw GIF bytes through a read-only view, so the position of the source
      // buffer does not move.
      ByteBufferUtil.toFile(drawable.state.frameLoader.gifDecoder.rawData.asReadOnlyBuffer(), out);
    } catch (IOException e) {
      Log.isLoggable("GifEncoder", Log.WARN);
      // An IOException is reported by returning false rather than by throwing.
      success = false;
    }

    return success;
  }

  @Override
  public int getEncodeStrategy(image.options.Options options) {
    return 1;
  }
}
