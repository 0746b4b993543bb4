/*
 * Hosts a KChartLineView along with overlay views that follow the latest price (price tag, center
 * line, pulsing point, candle countdown) and the markers of open orders, which sit in four
 * FrameLayout layers. loadChart sets scale limits, point width, axis column width, y step and the
 * first data set. After that, appendData, updateLastPrice and convertHistory feed new candles,
 * tick updates and older history into the adapter's dataList, and the chart is re-rendered. The
 * chart calls onOrderLineMoved with screen coordinates, which reads the marker lists by one shared
 * index, so one order's views must sit at the same position in each list. A main-looper Handler
 * drives the candle countdown and a scheduled executor runs countdownTask every second; all lists
 * and the adapter are created in initViews, which has to run before any other method uses them.
 */
package com.org.app2wintrade.chart;

import tracking.EventTracker;

import chartbase.ChartAdapter;
import chartbase.ChartEventListener;

import app.chart.data.CandleAnimalListener;
import app.chart.data.CandlePoint;
import app.chart.data.ChartDataTask;
import app.chart.data.ChartFadeTask;
import chartload.ChartLoadMoreListener;
import app.chart.data.ChartMessageHandler;
import app.chart.data.ErrorCallback;

import app.payment.handler.PaymentHandler;

import threads.EasyThread;
import threads.EasyThreadFactory;

import analytics.AnalyticsTracker;

import app.ui.AppUtil;

import ordertasks.OrderTimeoutTask;

import app.chart.AnimatorUpdateHandler;

import candles.CandleAnimationHandler;

import loading.LoadMoreHandler;

import clicks.ValueClickHandler;

import app.tracking.ChartHost;

import callbacks.ChartUpdateTask;

import app.chart.DrawThread;

import res.R;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.database.DataSetObservable;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.zaldavex.kchartlib.chart.KChartBaseView;
import com.github.zaldavex.kchartlib.chart.KChartLineView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.base.Base2wintradeSocketFragment;
import com.org.app2wintrade.fragment.TradeFragment;
import com.org.app2wintrade.fragment.TradeFragmentCallback;
import com.org.commonrequestlibrary.bean.order.TimeLineDataBean;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.viewlibrary.util.CommonTools;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class KChartFrameLayout extends BaseFrameLayout implements ChartLoadMoreListener, CandleAnimalListener, ChartEventListener {
    public static final int DEFAULT_STATE;
    /**
     * clearChart sets this and loadChart clears it at its end; while it is true,
     * setFrontAndLastValue does not pin the price tag's width.
     */
    public boolean clearing;
    /**
     * Order line views in lineLayer. onOrderLineMoved matches them by order timestamp and uses
     * each match's index to pick the same order's entry from closeViews, resultViews, expiryViews,
     * lossViews, orderLabelViews, orderStartViews and orderEndViews.
     */
    public ArrayList<View> lineViews;
    /**
     * Width of the y-axis column, set in loadChart from the measured price text plus the axis
     * margin. An x beyond chartWidth minus this width lies under that column, which switches the
     * price tag to its history style and hides order labels.
     */
    public int lastValueWidth;
    public ArrayList<View> orderLabelViews;
    public ArrayList<View> orderStartViews;
    public ArrayList<View> orderEndViews;
    public ArrayList<View> resultViews;
    public ArrayList closeViews;
    public ArrayList winViews;
    public ArrayList lossViews;
    public float lastX;
    public ArrayList expiryViews;
    public float lastY;
    public ArrayList limitViews;
    /**
     * appendData copies this into orderPoints at the start of every call, replacing orderPoints'
     * previous contents.
     */
    public ArrayList pendingOrderPoints;
    /**
     * Order points that currently have markers. onOrderLineMoved ignores any point that is not in
     * this list.
     */
    public ArrayList orderPoints;
    /**
     * Set to 1 in initViews. Prices and the y step are divided by it, at the chart's precision,
     * before they are shown.
     */
    public BigDecimal priceDivisor;
    /**
     * Loaded lazily by getDefaultDrawable for the current theme. updateValueLayout uses the
     * current pair while the latest point is left of the axis column and the history pair
     * otherwise.
     */
    public Drawable currentValueBackground;
    public Drawable historyValueBackground;
    public int currentValueTextColor;
    public int historyValueTextColor;
    /**
     * Scroll-to-latest animation. scrollToLatest does nothing while it is running.
     */
    public ValueAnimator pointAnimator;
    /**
     * appendData copies this into chartPoints, whose entries are then added to the chart's
     * markedPoints.
     */
    public ArrayList sourcePoints;
    public float scrollStartX;
    public ArrayList chartPoints;
    /**
     * areaWidthPx, areaHeightPx and areaMarginPx are converted from dp on the first
     * updateLimitArea call; zero means not yet converted.
     */
    public int areaWidthPx;
    public int areaHeightPx;
    public int areaMarginPx;
    public float lastXSpace;
    public KChartLineView chartView;
    public float valueWidth;
    /**
     * Adapter whose dataList holds the CandlePoints the chart draws. Every change this class makes
     * to dataList is followed by notifyDataChanged.
     */
    public PaymentHandler chartAdapter;
    /**
     * Over-scroll limit set by loadChart. onScaleChanged scales maxScrollLimit from it and never
     * leaves maxScrollLimit above it.
     */
    public float maxOverScroll;
    public float valueLayoutWidth;
    /**
     * Order points known to the chart. The removal methods mark matching entries invisible and
     * then drop every invisible entry.
     */
    public ArrayList orderList;
    public ArrayList pointList;
    public ChartLoadingView loadingView;
    public float lineGapSmall;
    public View centerLine;
    public View candleTimeBackground;
    public TextView centerLineEnd;
    /**
     * True once the price tag's width has been fixed to its laid-out width, so later prices of a
     * different length do not resize it. clearChart and loadChart reset it.
     */
    public boolean frontValueSized;
    public TextView pointLabel;
    /**
     * Makes the "downLine" analytics event in onOrderLineMoved fire at most once per view
     * instance.
     */
    public boolean downLineLogged;
    public TextView pointAnimalView;
    public int markIndex;
    public TextView frontValueView;
    public ErrorCallback chartListener;
    public TextView candleTimeView;
    public FrameLayout resultLayer;
    /**
     * Single-thread executor that runs countdownTask every second. showOrderResult creates a new
     * one when this is null or shut down.
     */
    public ScheduledExecutorService countdownExecutor;
    public FrameLayout lineLayer;
    public int minChartHeight;
    public FrameLayout splitLayer;
    /**
     * halfValueHeight, topLimitY and bottomLimitY are filled on the first onOrderLineMoved call
     * that finds matching line views and are kept after that. A y outside topLimitY..bottomLimitY
     * hides or clamps that order's views.
     */
    public float halfValueHeight;
    public Handler handler;
    public FrameLayout labelLayer;
    public float topLimitY;
    /**
     * Seconds left in the current candle countdown. startCountdown removes a queued tick message
     * only when this is nonzero.
     */
    public long countdownSeconds;
    public ConstraintLayout limitArea;
    public float bottomLimitY;
    public ImageView valueArrow;
    public AnimatorSet pulseAnimator;
    public YAxisView yAxisView;
    public Paint textPaint;
    public View yAxisLine;
    public LinearLayout valueLayout;
    public int chartWidth;
    /**
     * Worker that runs refreshOrders' tasks. initViews takes it from EasyThreadFactory.
     */
    public EasyThread chartHost;
    /**
     * Holds the time type (1, 3, 5, 15 or 30 in the shown branches) passed to loadChart or
     * setCurrentType. isCandleMode and the visible-point multipliers read it.
     */
    public int addPoints = 1;
    /**
     * Chart type. Value 1 takes one set of branches throughout; any other value adds the candle
     * countdown, Heikin-Ashi values, a new-candle move length and a nonzero extra right margin.
     */
    public int chartType = 1;
    /**
     * Marker value for CandlePoint.type. appendData handles a point with this type separately from
     * ordinary candles.
     */
    public final int NO_ID;
    public boolean loadFlag;
    /**
     * Once this is true, loadMore returns without asking for more history. loadChart resets it to
     * false.
     */
    public boolean loadMoreEnded;
    /**
     * Current over-scroll distance allowed past the oldest point. It starts equal to
     * maxOverScroll, and onScaleChanged shrinks it when scale is below targetScale.
     */
    public float maxScrollLimit;
    public int orderLineOffset;
    public int lineMargin;
    public int lineGap;
    public int pointRadius;
    public int dotRadius;
    public int labelPadding;
    public int labelOffset;
    public int labelSpacing;
    public int defaultMarginRight;
    public int orderOffset;
    /**
     * Candle length in seconds, from getStepForTimeUnit. It sets countdown lengths, history candle
     * spans, the new-candle move length and alignTime's rounding.
     */
    public int pointStep;
    /**
     * Points shown across the chart per unit of time type. loadChart and setCurrentType multiply
     * it by the time type, and onScaleChanged also divides it by the scale.
     */
    public final float basePointWidth;
    public Paint gridPaint;
    public Paint upPaint;
    public Paint downPaint;
    public Paint dashPaint;
    public Paint measurePaint;
    public int strokeWidthPx;
    /**
     * Copied from loadChart's spacing argument. getKchatXSpaecValueByType returns it as the limit
     * area's width counted in x spaces.
     */
    public int pointSpacing;
    /**
     * Reused buffer holding the points that appendData actually appends in one call.
     */
    public final ArrayList appendPoints;
    public float scrollOffset;
    public long lastUpdateTime;
    public float centerOffset;
    public final Path upPath;
    public final Path downPath;
    public boolean hasPendingUpdate;
    public final CandlePoint previousPoint;
    public final CandlePoint tempPoint;
    public final CandlePoint latestPoint;
    public final ArrayList cachedPoints;
    public final ArrayList lastPoints;
    public final ArrayList selectList;
    public final ArrayList removeList;
    public final ArrayList animationPoints;
    public int topMargin;
    public float priceLabelHeight;
    public float arrowOffset;
    public float bottomPadding;
    /**
     * Gap between the end label and the candle time view. loadChart and onScaleChanged set it to
     * half a candle's width, but never below 20 px.
     */
    public float minLineOffset;
    public int closeOffset;
    /**
     * Currency prefix for the profit text written by showResult.
     */
    public final String currencySymbol;
    /**
     * Task that countdownExecutor runs every second once showOrderResult has started it.
     */
    public final ChartFadeTask countdownTask;
    public int chartHeight;
    public int resultViewWidth;
    public int tagSpacing;
    public Paint tagTextPaint;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Both constructors set the same defaults, so keep them in step when adding a field. Views,
     * marker lists and the adapter are not created here; initViews creates them.
     */
    public KChartFrameLayout(Context context) {
        super(context);
        NO_ID = -1;
        loadFlag = false;
        loadMoreEnded = false;
        maxScrollLimit = 400.0f;
        orderLineOffset = 0;
        lineMargin = 0;
        lineGap = 0;
        pointRadius = 0;
        dotRadius = 0;
        labelPadding = 0;
        labelOffset = 0;
        labelSpacing = 0;
        defaultMarginRight = 0;
        orderOffset = 0;
        pointStep = 1;
        basePointWidth = 60.0f;
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        upPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        downPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        measurePaint = new Paint();
        strokeWidthPx = 0;
        pointSpacing = 1;
        appendPoints = new ArrayList<>();
        scrollOffset = 0.0f;
        lastUpdateTime = 0L;
        centerOffset = 0.0f;
        upPath = new Path();
        downPath = new Path();
        hasPendingUpdate = false;
        previousPoint = new CandlePoint();
        tempPoint = new CandlePoint();
        latestPoint = new CandlePoint();
        cachedPoints = new ArrayList<>();
        lastPoints = new ArrayList<>();
        selectList = new ArrayList<>();
        removeList = new ArrayList<>();
        animationPoints = new ArrayList<>();
        topMargin = 0;
        priceLabelHeight = 0.0f;
        arrowOffset = 0.0f;
        bottomPadding = 0.0f;
        minLineOffset = 20.0f;
        closeOffset = 0;
        currencySymbol = "\u20b9";
        countdownTask = new ChartFadeTask(this, 0);
    }

    /**
     * Same defaults as the one-argument constructor; this is the form used when the view is
     * inflated from XML with attributes.
     */
    public KChartFrameLayout(Context context, AttributeSet set) {
        super(context, set);
        NO_ID = -1;
        loadFlag = false;
        loadMoreEnded = false;
        maxScrollLimit = 400.0f;
        orderLineOffset = 0;
        lineMargin = 0;
        lineGap = 0;
        pointRadius = 0;
        dotRadius = 0;
        labelPadding = 0;
        labelOffset = 0;
        labelSpacing = 0;
        defaultMarginRight = 0;
        orderOffset = 0;
        pointStep = 1;
        basePointWidth = 60.0f;
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        upPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        downPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        measurePaint = new Paint();
        strokeWidthPx = 0;
        pointSpacing = 1;
        appendPoints = new ArrayList<>();
        scrollOffset = 0.0f;
        lastUpdateTime = 0L;
        centerOffset = 0.0f;
        upPath = new Path();
        downPath = new Path();
        hasPendingUpdate = false;
        previousPoint = new CandlePoint();
        tempPoint = new CandlePoint();
        latestPoint = new CandlePoint();
        cachedPoints = new ArrayList<>();
        lastPoints = new ArrayList<>();
        selectList = new ArrayList<>();
        removeList = new ArrayList<>();
        animationPoints = new ArrayList<>();
        topMargin = 0;
        priceLabelHeight = 0.0f;
        arrowOffset = 0.0f;
        bottomPadding = 0.0f;
        minLineOffset = 20.0f;
        closeOffset = 0;
        currencySymbol = "\u20b9";
        countdownTask = new ChartFadeTask(this, 0);
    }

    /**
     * Zeros the start and end times, OHLC, Heikin-Ashi and extra values of a point in place.
     * candleTime, pointTime, order and every other field keep their values. A null point is
     * ignored.
     */
    public static void resetPoint(CandlePoint point) {
        if (point != null) {
            point.startTime = 0L;
            point.endTime = 0L;
            point.open = 0.0f;
            point.haOpen = 0.0f;
            point.close = 0.0f;
            point.haClose = 0.0f;
            point.high = 0.0f;
            point.haHigh = 0.0f;
            point.low = 0.0f;
            point.haLow = 0.0f;
            point.extraValue = 0.0f;
        }
    }

    /**
     * Merges a batch of incoming points into the chart. A null list or an empty adapter makes this
     * a no-op, because later steps read the adapter's last item. First it refreshes orderPoints
     * and chartPoints from their pending copies and adds chartPoints to the chart's markedPoints
     * without duplicates; an empty chartPoints clears them. Then either a lone NO_ID point
     * repositions order markers only, or the points are appended as new candles.
     */
    public static void appendData(KChartFrameLayout layout, List list) {
        if (list != null) {
            if (layout.chartAdapter.getCount() > 0) {
                layout.orderPoints.clear();
                layout.orderPoints.addAll(layout.pendingOrderPoints);
                layout.chartPoints.clear();
                layout.chartPoints.addAll(layout.sourcePoints);
                KChartBaseView chartView = layout.chartView;
                ArrayList selectedPoints = layout.chartPoints;
                if (chartView.markedPoints == null) {
                    chartView.markedPoints = new ArrayList<>();
                }
                if (selectedPoints.isEmpty()) {
                    chartView.markedPoints.clear();
                } else {
                    for (CandlePoint point : (ArrayList<CandlePoint>) selectedPoints) {
                        if (chartView.markedPoints.contains(point)) {
                            continue;
                        }
                        chartView.markedPoints.add(point);
                    }
                }
                int timeType = layout.addPoints;
                ArrayList animationPoints = layout.animationPoints;
                int noId = layout.NO_ID;
                // This branch needs a time type other than 1, 3 and 5, chart type 1 and a single
                // NO_ID point. Nothing is appended: the list is emptied, pending animation points
                // become extra marks, and order markers are repositioned over the most recently
                // drawn indices.
                if (timeType != 1 && timeType != 3 && timeType != 5 && layout.chartType == 1 && list.size() == 1
                        && ((CandlePoint) list.get(0)).type == noId) {
                    list.clear();
                    layout.chartView.addExtraMarks(animationPoints);
                    KChartBaseView baseView = layout.chartView;
                    int lastIndex = baseView.drawStopIndex;
                    int index;
                    // The walk starts 60 indices before drawStopIndex when that index is above 60,
                    // otherwise at drawStartIndex. For example, drawStopIndex 100 walks 40..100,
                    // and drawStopIndex 50 walks from drawStartIndex to 50.
                    if (lastIndex > 60) {
                        index = lastIndex - 60;
                    } else {
                        index = baseView.drawStartIndex;
                    }
                    for (; index <= baseView.drawStopIndex; index++) {
                        if (baseView.selectItemListener != null) {
                            ChartAdapter adapter = baseView.adapter;
                            boolean visible;
                            // A point counts as visible only if the adapter's dataList holds it. A
                            // negative index reads position 0, and an index past the end counts as
                            // invisible.
                            if (adapter != null) {
                                ArrayList data = (ArrayList) ((PaymentHandler) adapter).dataList;
                                if (data != null && data.size() != 0) {
                                    int position;
                                    if (index < 0) {
                                        position = 0;
                                    } else {
                                        position = index;
                                    }
                                    if (position < data.size()) {
                                        visible = ((CandlePoint) data.get(position)).visible;
                                    } else {
                                        visible = false;
                                    }
                                } else {
                                    visible = false;
                                }
                            } else {
                                visible = false;
                            }
                            if (visible) {
                                CandlePoint point = (CandlePoint) baseView.getItemAt(index);
                                // When the chart view's type is not 1, each visible extra mark is
                                // placed at its end time and open price for every visible index.
                                // Failures are reported under "notifySelectLine" instead of being
                                // thrown.
                                if (baseView.chartType != 1) {
                                    try {
                                        ArrayList orderLines = baseView.extraMarks;
                                        if (orderLines != null) {
                                            for (CandlePoint orderPoint : (ArrayList<CandlePoint>) orderLines) {
                                                if (baseView.selectItemListener != null && orderPoint.visible) {
                                                    float x = baseView.timeToXLimited(orderPoint.endTime) - baseView.scrollX;
                                                    ChartEventListener listener = baseView.selectItemListener;
                                                    float y = baseView.valueToY(orderPoint.open);
                                                    ((KChartFrameLayout) listener).onOrderLineMoved(orderPoint, x, y);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        ChartEventListener listener = baseView.selectItemListener;
                                        if (listener != null) {
                                            ((KChartFrameLayout) listener).reportError("notifySelectLine", e);
                                        }
                                    }
                                } else {
                                    // When the chart view's type is 1, the marker follows the
                                    // candle's own x and close price. In both cases x is shifted
                                    // by scrollX into view coordinates.
                                    float pointX = baseView.indexToX(index);
                                    float y = baseView.valueToY(point.close);
                                    ChartEventListener listener = baseView.selectItemListener;
                                    float x = pointX - baseView.scrollX;
                                    ((KChartFrameLayout) listener).onOrderLineMoved(point, x, y);
                                }
                            }
                        }
                    }
                    animationPoints.clear();
                } else {
                    // Normal path: selectList is reloaded from lastPoints, and pending animation
                    // points are handed to the chart before new candles are merged.
                    ArrayList selectPoints = layout.selectList;
                    selectPoints.clear();
                    selectPoints.addAll(layout.lastPoints);
                    layout.chartView.addExtraMarks(animationPoints);
                    animationPoints.clear();
                    ArrayList handledPoints = new ArrayList<>();
                    PaymentHandler adapter = layout.chartAdapter;
                    // The adapter's last item is the cut-off; a small batch only keeps points
                    // newer than it.
                    CandlePoint last = (CandlePoint) adapter.getItem(adapter.getCount() - 1);
                    ArrayList newPoints = layout.appendPoints;
                    if (last != null) {
                        // On chart type 1, points before the first NO_ID point are inserted one by
                        // one at index 0 of dataList, so they end up reversed ahead of the
                        // existing data. The NO_ID point itself is dropped and the loop stops
                        // there. For example, incoming [a, b, marker, c] makes dataList start with
                        // b, a and leaves only c to append.
                        if (layout.chartType == 1) {
                            for (int i = 0; i < list.size(); i++) {
                                CandlePoint point = (CandlePoint) list.get(i);
                                if (point.type == noId) {
                                    handledPoints.add(point);
                                    break;
                                }
                                ArrayList data = (ArrayList) layout.chartAdapter.dataList;
                                if (data.size() > 0) {
                                    data.add(0, point);
                                }
                                handledPoints.add(point);
                            }
                            list.removeAll(handledPoints);
                        }
                        newPoints.clear();
                        // A batch of 1 to 19 remaining points is filtered to those newer than the
                        // last item: by startTime on chart type 1, by endTime otherwise. A batch
                        // of 20 or more, or an empty one, is appended without filtering.
                        if (list.size() > 0 && list.size() < 20 && layout.chartAdapter.getCount() > 0) {
                            for (CandlePoint point : (List<CandlePoint>) list) {
                                if (layout.chartType == 1) {
                                    if (point.startTime > last.startTime) {
                                        newPoints.add(point);
                                    }
                                    continue;
                                }
                                if (point.endTime > last.endTime) {
                                    newPoints.add(point);
                                }
                            }
                        } else {
                            newPoints.addAll(list);
                        }
                    }
                    PaymentHandler currentAdapter = layout.chartAdapter;
                    if (newPoints != null) {
                        ((ArrayList) currentAdapter.dataList).addAll(newPoints);
                        currentAdapter.notifyDataChanged();
                    }
                    // If every adapter item came from this batch, no countdown or price tag is
                    // set, and "No screen data" is logged with the count instead.
                    int count = layout.chartAdapter.getCount();
                    if (count > 0 && count != newPoints.size()) {
                        CandlePoint lastPoint = (CandlePoint) layout.chartAdapter.getItem(count - 1);
                        if (layout.chartType != 1 && !lastPoint.countdownStarted) {
                            // The countdown starts once per candle on chart types other than 1.
                            // Remaining seconds = pointStep - (pointTime - startTime + 600) /
                            // 1000, using whole seconds. With pointStep 5 and 2400 ms elapsed,
                            // (2400 + 600) / 1000 = 3, so 2 s remain. startCountdown ignores a
                            // negative result, but the candle is still flagged as started.
                            layout.startCountdown(layout.pointStep - (lastPoint.pointTime - lastPoint.startTime + 600L) / 1000L, true);
                            lastPoint.countdownStarted = true;
                        }
                        layout.setFrontAndLastValue(lastPoint.getLastValue());
                    } else if (count > 0) {
                        AnalyticsTracker.getInstance();
                        String message = "count:" + count;
                        AnalyticsTracker.trackEvent("No screen data", "main", "response", message, null);
                    }
                    layout.chartView.postRender();
                    AppUtil.truncateText("kchart add line addPoint success");
                }
            }
        }
    }

    /**
     * Posts an OrderTimeoutTask on the UI thread once lastPoint's time has gone past the order's
     * time window. It needs an Activity context, and a failure to post goes to the crash reporter.
     * A null point or a point without an order is ignored.
     */
    public static void checkOrderTimeout(KChartFrameLayout layout, CandlePoint point, CandlePoint lastPoint) {
        if (point != null) {
            long pointTime = lastPoint.pointTime;
            TradesDataBean order = point.order;
            if (order != null) {
                long orderTimestamp = order.getOrderTimestamp();
                int timeUnit = order.getTimeUnit();
                long limit;
                // For unit "s" the window is timeUnit seconds plus 10 s; for example 30 gives
                // 40000 ms. Any other unit uses timeUnit minutes plus 20 s; for example 2 gives
                // 140000 ms. The early returns skip a timeUnit of 0 or below, since a minute value
                // of 1 already gives 80000 ms.
                if ("s".equals(order.getTimeUnitType())) {
                    limit = timeUnit * 1000 + 10000;
                    if (limit <= 10000L) {
                        return;
                    }
                } else {
                    limit = timeUnit * 60000 + 20000;
                    if (limit <= 75000L) {
                        return;
                    }
                }
                // The check compares the newest point's time with the order's own timestamp, not
                // with the time of the point passed in.
                if (pointTime - orderTimestamp > limit && layout.getContext() instanceof Activity) {
                    Activity activity = (Activity) layout.getContext();
                    try {
                        activity.runOnUiThread(new OrderTimeoutTask(layout, orderTimestamp, order, 1));
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        }
    }

    // Rounds a timestamp down to the start of its candle step.
    public static long alignTime(KChartFrameLayout layout, long time) {
        // Example: step 5 and time 1000007000 ms give 1000007 seconds, a remainder of 7 % 5 = 2,
        // and a result of 1000005000. Step 15 uses the minute remainder instead: 1000007 % 60 =
        // 47, 47 % 15 = 2, the same result. Steps below 10 take the remainder of seconds % 100,
        // not % 60.
        long seconds = time / 1000L;
        int step = layout.pointStep;
        return (seconds - (step < 10 ? seconds % 100L % step : seconds % 60L % step)) * 1000L;
    }

    /**
     * Sets target.interpolatedPrice by linear interpolation of the close price over candleTime.
     * For example, start at 1000 ms closing 10, end at 3000 ms closing 14, and a target at 2000 ms
     * gets 12. Equal closes go straight to the start close. No other field of target changes.
     */
    public static void interpolatePoint(KChartFrameLayout layout, CandlePoint start, CandlePoint end, CandlePoint target) {
        long startTime = start.candleTime;
        long span = end.candleTime - startTime;
        float startClose = start.close;
        float delta = end.close - startClose;
        if (delta == 0.0f) {
            target.interpolatedPrice = startClose;
        } else {
            target.interpolatedPrice = (target.candleTime - startTime) / (span * 1.0f) * delta + startClose;
        }
    }

    /**
     * Rounds a string of integer digits up to the next value with one significant digit: "34"
     * gives "40", and "7" gives "8". A leading 9 gives the next power of ten as a float string, so
     * "95" gives "100.0", while the other path yields an integer with no ".0". A first character
     * that is not a digit throws NumberFormatException.
     */
    public static String roundUpPowerOfTen(String value) {
        int index = 0;
        if (value.startsWith("9")) {
            float multiplier = 1.0f;
            for (; index < value.length(); index++) {
                multiplier *= 10.0f;
            }
            return String.valueOf(multiplier);
        }
        int base = Integer.parseInt(value.substring(0, 1)) + 1;
        for (; index < value.length() - 1; index++) {
            base *= 10;
        }
        return String.valueOf(base);
    }

    /**
     * Rounds a y-axis step, given as plain decimal text, up to a value with one significant digit,
     * preferring 5 or 10 when the value has few significant digits. loadChart parses the returned
     * text as a float.
     */
    public static String roundStep(String result) {
        String[] splitResult = String.valueOf(result).split("\\.");
        int digit = 1;
        // With no decimal point, a single digit becomes "10.0" and longer integers go through
        // roundUpPowerOfTen; for example "250" gives "300".
        if (splitResult.length == 1) {
            String integerPart = splitResult[0];
            if (integerPart.length() <= 1) {
                return String.valueOf(10.0f);
            }
            return roundUpPowerOfTen(integerPart);
        }
        if (splitResult.length == 2) {
            String decimalPart = splitResult[1];
            int fractionLength = decimalPart.length();
            int integerValue = Integer.parseInt(splitResult[0]);
            // A one-digit fraction, or a positive integer part, discards the fraction and rounds
            // integer + 1. For example, "12.5" goes through "13" to "20", and "0.5" goes through
            // "1" to "2".
            if (decimalPart.length() != 1 && integerValue <= 0) {
                if (decimalPart.length() > 1) {
                    // Leading zeros drop out when the fraction is parsed. For example, "0.0123"
                    // has fraction "0123", trimmed "123", and first digit plus one is 2. A
                    // fraction too long for an int throws NumberFormatException.
                    String trimmed = String.valueOf(Integer.parseInt(decimalPart));
                    int trimmedLength = trimmed.length();
                    int mantissa = Integer.parseInt(trimmed.substring(0, 1)) + 1;
                    // Values with two or fewer significant digits snap to 5 or 10. For example,
                    // "0.0034" gives mantissa 4, which snaps to 5.
                    if (trimmed.length() <= 2) {
                        if (mantissa <= 5) {
                            mantissa = 5;
                        } else {
                            mantissa = 10;
                        }
                    }
                    int position;
                    // A mantissa of 10 moves one place left and is written as a 1. "0.07" (trimmed
                    // "7", mantissa 8, snapped to 10) needs 2 places and becomes "0.10". When
                    // there is no room, as with "0.93", it falls back to roundUpPowerOfTen("1"),
                    // which is "2".
                    if (mantissa == 10) {
                        int needed = trimmedLength + 1;
                        if (needed > fractionLength) {
                            return roundUpPowerOfTen(String.valueOf(integerValue + 1));
                        }
                        position = fractionLength - needed;
                    } else {
                        position = fractionLength - trimmedLength;
                        digit = mantissa;
                    }
                    // The result keeps the original fraction length and has a single nonzero
                    // digit. For example, "0.0123" becomes "0.0200" and "0.0034" becomes "0.0050".
                    StringBuilder formatted = new StringBuilder();
                    formatted.append(splitResult[0]);
                    formatted.append(".");
                    for (int i = 0; i < fractionLength; i++) {
                        if (i == position) {
                            formatted.append(digit);
                        } else {
                            formatted.append("0");
                        }
                    }
                    return formatted.toString();
                }
            } else {
                result = roundUpPowerOfTen(String.valueOf(integerValue + 1));
            }
        }
        return result;
    }

    /**
     * Copies the start and end times, OHLC, Heikin-Ashi and extra values from source into point.
     * candleTime, pointTime and the other fields are left unchanged. Nothing happens if either
     * point is null.
     */
    public static void copyPoint(CandlePoint point, CandlePoint source) {
        if (source != null && point != null) {
            point.startTime = source.startTime;
            point.endTime = source.endTime;
            point.open = source.open;
            point.haOpen = source.haOpen;
            point.extraValue = source.extraValue;
            point.close = source.close;
            point.low = source.low;
            point.high = source.high;
            point.haHigh = source.haHigh;
            point.haLow = source.haLow;
            point.haClose = source.haClose;
        }
    }

    // Heikin-Ashi values for one candle, based on the previous candle's average.
    public static void computeCandle(float prevClose, CandlePoint point) {
        // Example: open 10, high 12, low 9 and close 11 give haClose 10.5. With prevClose 0,
        // haOpen falls back to 10; since 10.5 >= 10, haHigh = 12 and haLow = 9. Any prevClose that
        // is not above 0 uses the candle's own open.
        point.haClose = (point.close + point.open + point.high + point.low) / 4.0f;
        point.haOpen = prevClose > 0.0f ? prevClose : point.open;
        if (point.haClose >= point.haOpen) {
            point.haHigh = Math.max(point.haClose, point.high);
            point.haLow = Math.min(point.haOpen, point.low);
            return;
        }
        point.haHigh = Math.max(point.haOpen, point.high);
        point.haLow = Math.min(point.haClose, point.low);
    }

    /**
     * Candle length in seconds for a time type. 15 and 30 map to themselves; any other value gives
     * 1 on chart type 1 and 5 otherwise. For example, (3, 1) gives 1 and (3, 2) gives 5.
     */
    public static int getStepForTimeUnit(int timeType, int chartType) {
        if (chartType == 1) {
            if (timeType != 1 && timeType != 3 && timeType != 5) {
                if (timeType == 15) {
                    return 15;
                }
                if (timeType == 30) {
                    return 30;
                }
            }
            return 1;
        }
        if (timeType != 1 && timeType != 3 && timeType != 5) {
            if (timeType == 15) {
                return 15;
            }
            if (timeType == 30) {
                return 30;
            }
        }
        return 5;
    }

    /**
     * Null or empty text gives 0. Any other text must parse as a float, otherwise
     * NumberFormatException is thrown.
     */
    public static float parseFloatSafe(String value) {
        return TextUtils.isEmpty(value) ? 0.0f : Float.parseFloat(value);
    }

    /**
     * Writes the latest price into the price tag. The first call that finds the tag with text and
     * a laid-out width pins that width, unless a clear is in progress; the width comes from the
     * previous text, before the new price is set. In candle mode, a nonempty price also tells the
     * trade fragment the chart is down and closes its market loading. chartListener must then be a
     * TradeFragmentCallback, or the cast throws.
     */
    private void setFrontAndLastValue(String price) {
        if (!this.frontValueSized && !this.clearing && !TextUtils.isEmpty(this.frontValueView.getText())) {
            int width = this.frontValueView.getWidth();
            if (width > 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.frontValueView.getLayoutParams();
                layoutParams.width = width;
                this.frontValueView.setLayoutParams(layoutParams);
                this.frontValueSized = true;
            }
        }
        int yValueLimitUnit = this.chartView.getYValueLimitUnit();
        // With priceDivisor at 1, "1234.5678" at 2 places shows "1234.57". A non-numeric price throws.
        String priceText = new BigDecimal(price).divide(this.priceDivisor, yValueLimitUnit, RoundingMode.HALF_DOWN).toString();
        this.frontValueView.setText(priceText);
        if (priceText.length() > 0 && isCandleMode()) {
            ErrorCallback listener = this.chartListener;
            if (listener != null) {
                TradeFragment fragment = ((TradeFragmentCallback) listener).fragment;
                TradeFragment.invokeKChartDown(fragment, fragment.isLoadFirstScreen);
                fragment.closeloadingMarket();
            }
        }
    }

    /**
     * Reads the chart view's size; both stay 0 until it is laid out.
     */
    public final void measureChartSizes() {
        this.chartWidth = this.chartView.getWidth();
        this.chartHeight = this.chartView.getHeight();
    }

    /**
     * Shows the forming candle's new close on the price tag while its animation runs.
     */
    public static void updateLastPoint(KChartFrameLayout layout, CandlePoint point) {
        layout.setFrontAndLastValue(point.getLastValue());
    }

    /**
     * Builds a flat placeholder candle offset from source. Every time field is source.candleTime +
     * offset, and open, high, low and close all equal source.open. For example, candleTime 60000
     * with offset 5000 gives all times 65000. priceText is carried over.
     */
    public static CandlePoint createPoint(CandlePoint source, long offset) {
        CandlePoint result = new CandlePoint();
        long time = source.candleTime + offset;
        result.candleTime = time;
        result.lastPriceTime = time;
        result.pointTime = time;
        result.startTime = time;
        result.endTime = time;
        result.open = source.open;
        float open = source.open;
        result.close = open;
        result.high = open;
        result.low = open;
        result.priceText = source.priceText;
        return result;
    }

    /**
     * Removes everything drawn for one position id. Matching points are hidden and dropped from
     * the chart's markedPoints and extraMarks. Views tagged with that position are detached from
     * their layer: line, expiry, close, loss and win views from lineLayer; result and start views
     * from labelLayer; label and limit views from resultLayer; end views from splitLayer.
     */
    public final synchronized void removeOrderViews(long positionId) {
        try {
            ArrayList removePoints = new ArrayList<>();
            ArrayList removeLineViews = new ArrayList<>();
            ArrayList removeResultViews = new ArrayList<>();
            ArrayList removeOrderLabelViews = new ArrayList<>();
            ArrayList removeOrderStartViews = new ArrayList<>();
            ArrayList removeOrderEndViews = new ArrayList<>();
            ArrayList removeExpiryViews = new ArrayList<>();
            ArrayList removeCloseViews = new ArrayList<>();
            ArrayList removeLimitViews = new ArrayList<>();
            ArrayList removeLossViews = new ArrayList<>();
            ArrayList removeWinViews = new ArrayList<>();
            // Matches are collected first and removed from the lists only after all loops, so the
            // index loops never skip entries while a list shrinks.
            for (int i = 0; i < this.orderPoints.size(); i++) {
                CandlePoint point = (CandlePoint) this.orderPoints.get(i);
                TradesDataBean order = point.order;
                if (order instanceof TradesDataBean) {
                    order.getPositionId();
                    if (order.getPositionId() == positionId) {
                        removePoints.add(point);
                        point.visible = false;
                        KChartBaseView baseView = this.chartView;
                        ArrayList selectedPoints = baseView.markedPoints;
                        if (selectedPoints != null) {
                            selectedPoints.contains(point);
                            baseView.markedPoints.remove(point);
                        }
                        ArrayList orderLines = baseView.extraMarks;
                        if (orderLines != null) {
                            orderLines.remove(point);
                        }
                    }
                }
            }
            for (int i = 0; i < this.lineViews.size(); i++) {
                View lineView = (View) this.lineViews.get(i);
                if (lineView != null && lineView.getTag() instanceof TradesDataBean
                        && ((TradesDataBean) lineView.getTag()).getPositionId() == positionId) {
                    removeLineViews.add(lineView);
                    this.lineLayer.removeView(lineView);
                }
            }
            for (int i = 0; i < this.resultViews.size(); i++) {
                View resultView = (View) this.resultViews.get(i);
                if (resultView != null && resultView.getTag() instanceof TradesDataBean) {
                    TradesDataBean tag = (TradesDataBean) resultView.getTag();
                    tag.getPositionId();
                    if (tag.getPositionId() == positionId) {
                        removeResultViews.add(resultView);
                        this.labelLayer.removeView(resultView);
                    }
                }
            }
            for (int i = 0; i < this.orderLabelViews.size(); i++) {
                View orderLabelView = (View) this.orderLabelViews.get(i);
                if (orderLabelView != null && orderLabelView.getTag() instanceof TradesDataBean
                        && ((TradesDataBean) orderLabelView.getTag()).getPositionId() == positionId) {
                    removeOrderLabelViews.add(orderLabelView);
                    this.resultLayer.removeView(orderLabelView);
                }
            }
            for (int i = 0; i < this.orderStartViews.size(); i++) {
                View orderStartView = (View) this.orderStartViews.get(i);
                if (orderStartView != null && orderStartView.getTag() instanceof TradesDataBean
                        && ((TradesDataBean) orderStartView.getTag()).getPositionId() == positionId) {
                    removeOrderStartViews.add(orderStartView);
                    this.labelLayer.removeView(orderStartView);
                }
            }
            for (int i = 0; i < this.orderEndViews.size(); i++) {
                View orderEndView = (View) this.orderEndViews.get(i);
                if (orderEndView != null && orderEndView.getTag() instanceof TradesDataBean
                        && ((TradesDataBean) orderEndView.getTag()).getPositionId() == positionId) {
                    removeOrderEndViews.add(orderEndView);
                    this.splitLayer.removeView(orderEndView);
                }
            }
            for (int i = 0; i < this.expiryViews.size(); i++) {
                View expiryView = (View) this.expiryViews.get(i);
                if (expiryView != null && expiryView.getTag() instanceof TradesDataBean
                        && ((TradesDataBean) expiryView.getTag()).getPositionId() == positionId) {
                    removeExpiryViews.add(expiryView);
                    this.lineLayer.removeView(expiryView);
                }
            }
            for (int i = 0; i < this.closeViews.size(); i++) {
                View closeView = (View) this.closeViews.get(i);
                if (closeView != null && closeView.getTag() instanceof TradesDataBean
                        && ((TradesDataBean) closeView.getTag()).getPositionId() == positionId) {
                    removeCloseViews.add(closeView);
                    this.lineLayer.removeView(closeView);
                }
            }
            for (int i = 0; i < this.lossViews.size(); i++) {
                View lossView = (View) this.lossViews.get(i);
                if (lossView != null && lossView.getTag() instanceof TradesDataBean
                        && ((TradesDataBean) lossView.getTag()).getPositionId() == positionId) {
                    removeLossViews.add(lossView);
                    this.lineLayer.removeView(lossView);
                }
            }
            for (int i = 0; i < this.winViews.size(); i++) {
                View winView = (View) this.winViews.get(i);
                if (winView != null && winView.getTag() instanceof TradesDataBean
                        && ((TradesDataBean) winView.getTag()).getPositionId() == positionId) {
                    removeWinViews.add(winView);
                    this.lineLayer.removeView(winView);
                }
            }
            for (int i = 0; i < this.limitViews.size(); i++) {
                View limitView = (View) this.limitViews.get(i);
                if (limitView != null && limitView.getTag() instanceof TradesDataBean
                        && ((TradesDataBean) limitView.getTag()).getPositionId() == positionId) {
                    removeLimitViews.add(limitView);
                    this.resultLayer.removeView(limitView);
                }
            }
            // Each list drops only its own matches. The shared index used by onOrderLineMoved
            // stays aligned only if every list held exactly one view for this position.
            if (removePoints.size() > 0) {
                this.orderPoints.removeAll(removePoints);
            }
            if (removeLineViews.size() > 0) {
                this.lineViews.removeAll(removeLineViews);
            }
            if (removeResultViews.size() > 0) {
                this.resultViews.removeAll(removeResultViews);
            }
            if (removeOrderLabelViews.size() > 0) {
                this.orderLabelViews.removeAll(removeOrderLabelViews);
            }
            if (removeOrderStartViews.size() > 0) {
                this.orderStartViews.removeAll(removeOrderStartViews);
            }
            if (removeOrderEndViews.size() > 0) {
                this.orderEndViews.removeAll(removeOrderEndViews);
            }
            if (!removeExpiryViews.isEmpty()) {
                this.expiryViews.removeAll(removeExpiryViews);
            }
            if (!removeCloseViews.isEmpty()) {
                this.closeViews.removeAll(removeCloseViews);
            }
            if (!removeLimitViews.isEmpty()) {
                this.limitViews.removeAll(removeLimitViews);
            }
            if (!removeLossViews.isEmpty()) {
                this.lossViews.removeAll(removeLossViews);
            }
            if (!removeWinViews.isEmpty()) {
                this.winViews.removeAll(removeWinViews);
            }
            // Besides this position's entries, any orderList entry that was already invisible is
            // dropped by the iterator pass as well.
            for (CandlePoint orderPoint : (ArrayList<CandlePoint>) this.orderList) {
                TradesDataBean order = orderPoint.order;
                if (order instanceof TradesDataBean && order.getPositionId() == positionId) {
                    orderPoint.visible = false;
                }
            }
            Iterator iterator = this.orderList.iterator();
            while (iterator.hasNext()) {
                if (!((CandlePoint) iterator.next()).visible) {
                    iterator.remove();
                }
            }
            // The chart refresh is posted to the UI thread. An exception anywhere above is printed
            // and can leave the lists partly updated.
            refreshOnUiThread();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Positions the price tag, center line, point labels and countdown for the latest price at
     * lineX and lineTop in chart coordinates. Dp sizes and topMargin are cached on first use. A
     * cached 0 means "not yet read", so a real margin of 0 is read again on every call.
     */
    public final void updateValueLayout(float lineX, float lineTop) {
        if (this.topMargin == 0) {
            this.topMargin = ((ConstraintLayout.LayoutParams) this.chartView.getLayoutParams()).topMargin;
        }
        if (this.lineGapSmall == 0.0f) {
            this.lineGapSmall = CommonTools.dip2px(getContext(), 2.0f);
        }
        if (this.priceLabelHeight == 0.0f) {
            this.priceLabelHeight = CommonTools.dip2px(getContext(), 4.0f);
        }
        if (this.arrowOffset == 0.0f) {
            this.arrowOffset = CommonTools.dip2px(getContext(), 5.0f);
        }
        if (this.bottomPadding == 0.0f) {
            this.bottomPadding = CommonTools.dip2px(getContext(), 10.0f);
        }
        float lineY = lineTop + this.topMargin;
        if (this.chartView == null) {
            return;
        }
        // The center line is shifted left by this layout's width, but never below 0, so a line as
        // wide as this layout ends at lineX.
        if (lineX - getWidth() >= 0.0f) {
            this.centerLine.setX(0.0f);
        } else {
            this.centerLine.setX(lineX - getWidth());
        }
        this.centerLine.setY(lineY);
        // closeOffset, half the end label's height, is cached once it is nonzero and centres the
        // label on lineY.
        if (this.closeOffset == 0) {
            this.closeOffset = this.centerLineEnd.getHeight() / 2;
        }
        this.centerLineEnd.setY(lineY - this.closeOffset);
        this.candleTimeView.setY(this.centerLineEnd.getY() - this.bottomPadding);
        this.candleTimeBackground.setY(this.candleTimeView.getY());
        float halfPointHeight = this.pointLabel.getHeight() / 2.0f;
        float pointY = lineY - halfPointHeight;
        this.pointLabel.setY(pointY);
        this.pointAnimalView.setY(pointY);
        float halfLayoutHeight = this.valueLayout.getHeight() / 2.0f;
        float valueY = lineY - halfLayoutHeight;
        if (this.valueWidth == 0.0f) {
            this.valueWidth = this.pointLabel.getWidth();
        }
        if (this.valueLayoutWidth == 0.0f) {
            this.valueLayoutWidth = this.valueLayout.getWidth();
        }
        Drawable drawable = this.valueLayout.getBackground();
        if (this.chartView.isNearEnd()) {
            if (this.centerLineEnd.getVisibility() != View.VISIBLE) {
                this.centerLineEnd.setVisibility(View.VISIBLE);
            }
        } else {
            this.centerLineEnd.setVisibility(View.INVISIBLE);
        }
        float pointX;
        if (this.chartType != 1) {
            pointX = lineX - this.valueWidth / 2.0f;
            this.limitArea.setX(lineX);
        } else {
            pointX = lineX - this.valueWidth / 2.0f;
            this.limitArea.setX(lineX);
        }
        // The point labels move only while their left edge stays right of 0; otherwise they keep
        // their last position.
        if (pointX > 0.0f) {
            if (this.pointLabel.getX() != pointX) {
                this.pointLabel.setX(pointX);
            }
            if (this.pointAnimalView.getX() != pointX) {
                this.pointAnimalView.setX(pointX);
            }
        }
        // When the latest point is left of the axis column, the tag follows lineY with the current
        // style, the arrow hides and the end label sits at lineX.
        if (lineX <= this.chartWidth - this.lastValueWidth) {
            this.valueLayout.setY(valueY);
            if (this.centerLine.getVisibility() != View.VISIBLE) {
                this.centerLine.setVisibility(View.VISIBLE);
            }
            this.centerLineEnd.setX(lineX);
            this.candleTimeView.setX(this.centerLineEnd.getX() + this.minLineOffset);
            this.candleTimeBackground.setX(this.candleTimeView.getX());
            if (this.currentValueBackground == null) {
                getDefaultDrawable();
            }
            Drawable current = this.currentValueBackground;
            if (drawable != current) {
                this.valueLayout.setBackground(current);
                this.frontValueView.setTextColor(this.currentValueTextColor);
            }
            if (this.valueArrow.getVisibility() != View.GONE) {
                this.valueArrow.setVisibility(View.GONE);
            }
        } else {
            // Otherwise the tag is clamped inside the chart. For example, chart top 100, bottom
            // 600 and tag height 40 allow 100..560, so a valueY of 580 is drawn at 560 and the
            // center line hides. The history style and the arrow are shown, and the end label is
            // pushed to at least chartWidth.
            float minChartShowY = this.chartView.getTop();
            float maxChartShowY = this.chartView.getBottom() - halfLayoutHeight * 2.0f;
            if (valueY < minChartShowY) {
                this.valueLayout.setY(minChartShowY);
                if (this.centerLine.getVisibility() != View.GONE) {
                    this.centerLine.setVisibility(View.GONE);
                }
            } else if (valueY > maxChartShowY) {
                this.valueLayout.setY(maxChartShowY);
                if (this.centerLine.getVisibility() != View.GONE) {
                    this.centerLine.setVisibility(View.GONE);
                }
            } else {
                this.valueLayout.setY(valueY);
                if (this.centerLine.getVisibility() != View.VISIBLE) {
                    this.centerLine.setVisibility(View.VISIBLE);
                }
            }
            if (this.historyValueBackground == null) {
                getDefaultDrawable();
            }
            Drawable history = this.historyValueBackground;
            if (drawable != history) {
                this.valueLayout.setBackground(history);
                this.frontValueView.setTextColor(this.historyValueTextColor);
            }
            if (this.valueArrow.getVisibility() != View.VISIBLE) {
                this.valueArrow.setVisibility(View.VISIBLE);
            }
            float endX = this.centerLineEnd.getX();
            int width = this.chartWidth;
            if (endX < width) {
                this.centerLineEnd.setX(width);
                this.candleTimeView.setX(this.centerLineEnd.getX() + this.minLineOffset);
                this.candleTimeBackground.setX(this.candleTimeView.getX());
            }
        }
    }

    /**
     * Sizes the limit area to width pixels with rightMargin as its right margin. Layout params are
     * set only when either value changed, so no extra layout pass is requested. The end label is
     * then snapped to the area's x and shown only while the chart is near its end. Callers pass
     * pointSpacing times xSpace and the y-label width.
     */
    public final void updateLimitArea(int width, int rightMargin) {
        if (this.areaWidthPx == 0) {
            this.areaWidthPx = CommonTools.dip2px(getContext(), 60.0f);
        }
        if (this.areaMarginPx == 0) {
            this.areaMarginPx = CommonTools.dip2px(getContext(), 35.0f);
        }
        if (this.areaHeightPx == 0) {
            this.areaHeightPx = CommonTools.dip2px(getContext(), 37.0f);
        }
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.limitArea.getLayoutParams();
        if (layoutParams.width != width || layoutParams.rightMargin != rightMargin) {
            layoutParams.width = width;
            layoutParams.rightMargin = rightMargin;
            this.limitArea.setLayoutParams(layoutParams);
        }
        this.centerLineEnd.setX(this.limitArea.getX());
        if (this.chartView.isNearEnd()) {
            this.centerLineEnd.setVisibility(View.VISIBLE);
        } else {
            this.centerLineEnd.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Empties the chart data and the price-tag state before a reload. clearing stays true until
     * loadChart finishes. The queued countdown tick (message 1) is dropped, the pulse is cancelled
     * and previousPoint is flagged for reset. Order marker views are left alone; clearOrderViews
     * handles those.
     */
    public final void clearChart() {
        this.clearing = true;
        this.chartView.resetData();
        PaymentHandler adapter = this.chartAdapter;
        ((ArrayList) adapter.dataList).clear();
        adapter.notifyDataChanged();
        this.orderList.clear();
        this.pointList.clear();
        this.removeList.clear();
        ArrayList selected = this.selectList;
        selected.clear();
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(1);
        }
        this.countdownSeconds = 0L;
        TextView textView = this.frontValueView;
        if (textView != null) {
            textView.setText("");
            this.frontValueView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        this.frontValueSized = false;
        AnimatorSet animatorSet = this.pulseAnimator;
        if (animatorSet != null && animatorSet.isRunning()) {
            this.pulseAnimator.cancel();
        }
        this.previousPoint.needReset = true;
        this.lastX = 0.0f;
        this.lastY = 0.0f;
        if (selected != null) {
            selected.clear();
        }
        ArrayList points = this.chartPoints;
        if (points != null) {
            points.clear();
        }
        this.lastUpdateTime = 0L;
        this.scrollOffset = 0.0f;
    }

    /**
     * Animates the chart back to its newest point over 500 ms, with AnimatorUpdateHandler applying
     * each frame from scrollStartX. A running animation is not restarted. With the flag set,
     * nothing happens while the chart is already near its end.
     */
    public final void scrollToLatest(boolean skipWhileTouching) {
        ValueAnimator animator = this.pointAnimator;
        if (animator != null && animator.isRunning()) {
            return;
        }
        if (skipWhileTouching && this.chartView.isNearEnd()) {
            return;
        }
        // Any fling in progress is stopped first, so the scroller's own motion ends before the
        // animation starts setting positions.
        OverScroller scroller = this.chartView.overScroller;
        if (scroller != null) {
            scroller.forceFinished(true);
        }
        this.scrollStartX = this.chartView.getScrollToNeedScrollX();
        this.pointAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(500L);
        // A visible history loading view is hidden and its animation cancelled.
        if (this.loadingView.getVisibility() == View.VISIBLE) {
            this.loadingView.setVisibility(View.GONE);
            ChartLoadingView loadingView = this.loadingView;
            ValueAnimator loadingAnimator = loadingView.animator;
            if (loadingAnimator != null && loadingAnimator.isRunning()) {
                loadingView.animator.cancel();
            }
        }
        this.pointAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 5));
        this.pointAnimator.start();
    }

    /**
     * Starts or restarts the candle countdown shown in candleTimeView. Negative seconds are
     * ignored. With restart, a queued tick is removed only when countdownSeconds was nonzero;
     * without restart, a queued tick stays alongside the new one. The handler is created once on
     * the main looper, and a tick is queued 980 ms ahead while seconds is positive.
     */
    public final void startCountdown(long seconds, boolean restart) {
        if (seconds < 0L) {
            return;
        }
        if (restart) {
            Handler handler = this.handler;
            if (handler != null && this.countdownSeconds != 0L) {
                handler.removeMessages(1);
            }
        }
        this.countdownSeconds = seconds;
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper(), new ChartMessageHandler(this, 0));
        }
        if (seconds > 0L) {
            this.handler.sendEmptyMessageDelayed(1, 980L);
        }
        // 7 shows "00:07" and 42 shows "00:42". A value of 60 or more leaves the previous text in
        // place.
        if (seconds < 10L) {
            this.candleTimeView.setText("00:0" + seconds);
        } else if (seconds < 60L) {
            this.candleTimeView.setText("00:" + seconds);
        }
    }

    /**
     * Records the exception with the crash reporter when one is given, and sends a "surface" event
     * carrying the message.
     */
    public final void reportError(String message, Exception e) {
        if (e != null) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        EventTracker.report("surface", "main", "response", message, null);
    }

    /**
     * Posts ChartFadeTask with mode 1 to the UI thread. The stored context must be an Activity for
     * the cast; a null context makes this a no-op.
     */
    public final synchronized void refreshOnUiThread() {
        Context context = this.context;
        if (context == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new ChartFadeTask(this, 1));
    }

    /**
     * Switches one position's markers to their result state. The label shows the result through
     * showResult, the loss view appears, the line's text and first circle hide, and the result,
     * start, end, close and expiry views are hidden. Each loop stops at its first match. The
     * changed views' tags get result -2, so later checks for result 0 on those tags no longer
     * pass.
     */
    public final synchronized void showOrderResult(TradesDataBean bean, View.OnClickListener listener) {
        long positionId = bean.getPositionId();
        for (View view : (ArrayList<View>) this.orderLabelViews) {
            Object tag = view.getTag();
            if (!(tag instanceof TradesDataBean)) {
                continue;
            }
            TradesDataBean tagBean = (TradesDataBean) tag;
            // Labels visited before the match whose countdown is below -99 are reset to 10.
            if (tagBean.getCountDownTime() < -99) {
                tagBean.setCountDownTime(10);
            }
            if (tagBean.getPositionId() == positionId) {
                showResult(bean, view, listener);
                break;
            }
        }
        for (View view : (ArrayList<View>) this.lossViews) {
            Object tag = view.getTag();
            if (!(tag instanceof TradesDataBean)) {
                continue;
            }
            TradesDataBean tagBean = (TradesDataBean) tag;
            if (tagBean.getPositionId() == positionId) {
                tagBean.setResult(-2);
                view.setVisibility(View.VISIBLE);
                break;
            }
        }
        for (View view : (ArrayList<View>) this.lineViews) {
            Object tag = view.getTag();
            if (!(tag instanceof TradesDataBean) || ((TradesDataBean) tag).getPositionId() != positionId) {
                continue;
            }
            View lineText = (TextView) view.findViewById(R.id.tv_line);
            View firstCircle = (TextView) view.findViewById(R.id.tv_first_circle);
            lineText.setVisibility(View.INVISIBLE);
            firstCircle.setVisibility(View.INVISIBLE);
            break;
        }
        for (View view : (ArrayList<View>) this.resultViews) {
            Object tag = view.getTag();
            if (!(tag instanceof TradesDataBean)) {
                continue;
            }
            TradesDataBean tagBean = (TradesDataBean) tag;
            if (positionId == tagBean.getPositionId()) {
                tagBean.setResult(-2);
                view.setVisibility(View.GONE);
                break;
            }
        }
        for (View view : (ArrayList<View>) this.orderStartViews) {
            Object tag = view.getTag();
            if (!(tag instanceof TradesDataBean)) {
                continue;
            }
            TradesDataBean tagBean = (TradesDataBean) tag;
            if (positionId == tagBean.getPositionId()) {
                tagBean.setResult(-2);
                view.setVisibility(View.GONE);
                break;
            }
        }
        for (View view : (ArrayList<View>) this.orderEndViews) {
            Object tag = view.getTag();
            if (!(tag instanceof TradesDataBean)) {
                continue;
            }
            TradesDataBean tagBean = (TradesDataBean) tag;
            if (positionId == tagBean.getPositionId()) {
                tagBean.setResult(-2);
                view.setVisibility(View.GONE);
                break;
            }
        }
        for (View view : (ArrayList<View>) this.closeViews) {
            Object tag = view.getTag();
            if (!(tag instanceof TradesDataBean)) {
                continue;
            }
            TradesDataBean tagBean = (TradesDataBean) tag;
            if (tagBean.getPositionId() == positionId) {
                tagBean.setResult(-2);
                view.setVisibility(View.GONE);
                break;
            }
        }
        for (View view : (ArrayList<View>) this.expiryViews) {
            Object tag = view.getTag();
            if (!(tag instanceof TradesDataBean)) {
                continue;
            }
            TradesDataBean tagBean = (TradesDataBean) tag;
            if (tagBean.getPositionId() == positionId) {
                tagBean.setResult(-2);
                view.setVisibility(View.GONE);
                break;
            }
        }
        // The one-second countdown executor is started if it is missing or shut down, with its
        // first run immediate. A scheduling failure is silently ignored.
        ExecutorService executor = this.countdownExecutor;
        if (executor == null || executor.isShutdown()) {
            this.countdownExecutor = null;
            ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
            this.countdownExecutor = service;
            if (service != null) {
                try {
                    service.scheduleWithFixedDelay(this.countdownTask, 0L, 1L, TimeUnit.SECONDS);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Resets the chart and loads a new data set. data must hold at least one point, because its
     * first close sizes the labels. The steps run in order: the adapter is cleared before scale
     * and point width are set, and the data is added only after the y step, so the first render
     * uses the new geometry.
     */
    public final void loadChart(List data, float maxPrice, float minPrice, int type, int timeType, int accuracy, boolean refreshTheme, int spacing) {
        this.orderList.size();
        AppUtil.truncateText("startLoadChart");
        if (refreshTheme) {
            if (AppUtil.getThemeSetting() == 2) {
                View line = this.centerLine;
                if (line != null) {
                    line.setBackgroundResource(R.mipmap.icon_center_line_gap_land);
                }
                View axisLine = this.yAxisLine;
                if (axisLine != null) {
                    axisLine.setBackgroundColor(MyContext.instance.getResources().getColor(R.color.color_translate));
                }
            } else {
                View line = this.centerLine;
                if (line != null) {
                    line.setBackgroundResource(R.mipmap.icon_center_line_gap_land);
                }
                View axisLine = this.yAxisLine;
                if (axisLine != null) {
                    axisLine.setBackgroundColor(MyContext.instance.getResources().getColor(R.color.color_translate));
                }
            }
            // The axis background becomes the light surface color for theme 2 and the dark one
            // otherwise, and the axis renderer is asked to redraw.
            YAxisView axisView = this.yAxisView;
            if (AppUtil.getThemeSetting() == 2) {
                axisView.backgroundColor = axisView.getResources().getColor(chartres.R.color.color_chart_surface_bg_light);
            } else {
                axisView.backgroundColor = axisView.getResources().getColor(chartres.R.color.color_chart_surface_bg_dark);
            }
            DrawThread renderer = axisView.drawThread;
            if (renderer != null) {
                renderer.invalidate();
            }
        }
        if (this.minChartHeight == 0) {
            this.minChartHeight = CommonTools.dip2px(getContext(), 110.0f);
        }
        // Type, time type and spacing are stored before anything is derived from them. The width
        // falls back to the screen width while the chart has not been laid out.
        this.chartType = type;
        this.addPoints = timeType;
        this.pointSpacing = spacing;
        int measuredWidth = this.chartView.getWidth();
        if (measuredWidth == 0) {
            measuredWidth = getResources().getDisplayMetrics().widthPixels;
        }
        this.chartWidth = measuredWidth;
        if (this.chartView == null) {
            return;
        }
        AppUtil.truncateText("mKChartLineView is not null");
        TextView textView = this.frontValueView;
        if (textView != null) {
            textView.setText("");
            this.frontValueView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            this.frontValueSized = false;
        }
        this.chartView.resetData();
        PaymentHandler adapter = this.chartAdapter;
        ((ArrayList) adapter.dataList).clear();
        adapter.notifyDataChanged();
        this.pointStep = getStepForTimeUnit(timeType, this.chartType);
        this.chartView.setScaleValue(1.0f);
        // Scale limits per time type; any other time type keeps the previous limits.
        if (timeType == 1) {
            this.chartView.setScaleMinValue(0.2f);
            this.chartView.setScaleXMax(2.0f);
        } else if (timeType == 3) {
            this.chartView.setScaleMinValue(0.6f);
            this.chartView.setScaleXMax(3.0f);
        } else if (timeType == 5) {
            this.chartView.setScaleMinValue(0.33f);
            this.chartView.setScaleXMax(5.0f);
        } else if (timeType == 15) {
            this.chartView.setScaleMinValue(0.5f);
            this.chartView.setScaleXMax(3.0f);
        } else if (timeType == 30) {
            this.chartView.setScaleMinValue(0.5f);
            this.chartView.setScaleXMax(2.0f);
        }
        int marginRight;
        // Extra right margin: 0 on chart type 1; otherwise 15 dp for time types 1 and 3, 30 dp for
        // 5, and a cached 40 dp for any other.
        if (type != 1) {
            int currentType = this.addPoints;
            if (currentType != 1 && currentType != 3) {
                if (currentType == 5) {
                    marginRight = CommonTools.dip2px(getContext(), 30.0f);
                } else {
                    if (this.defaultMarginRight == 0) {
                        this.defaultMarginRight = CommonTools.dip2px(getContext(), 40.0f);
                    }
                    marginRight = this.defaultMarginRight;
                }
            } else {
                marginRight = CommonTools.dip2px(getContext(), 15.0f);
            }
        } else {
            marginRight = 0;
        }
        this.chartView.setYValueLimitUnit(accuracy);
        this.chartView.setExtraMarginRight(marginRight);
        float close = ((CandlePoint) data.get(0)).close;
        if (this.measurePaint == null) {
            this.measurePaint = new Paint();
        }
        this.measurePaint.setTextSize(getContext().getResources().getDimension(R.dimen.fontSize_11));
        float labelWidth = this.chartView.measureYLabelWidth(this.measurePaint, close);
        if (this.chartType != 1) {
            this.candleTimeView.setVisibility(View.VISIBLE);
            this.candleTimeBackground.setVisibility(View.VISIBLE);
        } else {
            this.candleTimeView.setVisibility(View.GONE);
            this.candleTimeBackground.setVisibility(View.GONE);
        }
        // Points across the chart are 60 times the time type for 1, 3, 5, 15 and 30. For example,
        // width 1080, label width 120 and time type 5 give 300 points, so each point is 3.2 px
        // wide.
        int currentType = this.addPoints;
        float visiblePoints = this.basePointWidth;
        if (currentType == 1) {
            visiblePoints *= 1.0f;
        } else if (currentType == 3) {
            visiblePoints *= 3.0f;
        } else if (currentType == 5) {
            visiblePoints *= 5.0f;
        } else if (currentType == 15) {
            visiblePoints *= 15.0f;
        } else if (currentType == 30) {
            visiblePoints *= 30.0f;
        }
        this.chartView.setLineType(timeType, type, this.pointSpacing);
        this.chartView.setPointWidth((measuredWidth - labelWidth) / visiblePoints, labelWidth);
        KChartBaseView baseView = this.chartView;
        // The axis column width uses the first close rounded to the chart precision, or "1.00007"
        // when that text is shorter than 7 characters. To its text width it adds 10 px padding,
        // rounded to an int, plus the axis margin.
        String roundedValue = new BigDecimal(close).divide(baseView.decimalUnit, baseView.yValueLimitUnit, RoundingMode.HALF_DOWN).toString();
        String sample = roundedValue.length() < 7 ? "1.00007" : roundedValue;
        int textWidth = (int) (baseView.textPaint.measureText(sample) + 10.0f + 0.5f);
        this.lastValueWidth = this.yAxisView.getMarginRight() + textWidth;
        ViewGroup.MarginLayoutParams axisLineParams = (ConstraintLayout.LayoutParams) this.yAxisLine.getLayoutParams();
        axisLineParams.width = this.lastValueWidth;
        this.yAxisLine.setLayoutParams(axisLineParams);
        ViewGroup.MarginLayoutParams axisParams = (ConstraintLayout.LayoutParams) this.yAxisView.getLayoutParams();
        axisParams.width = this.lastValueWidth;
        this.yAxisView.setLayoutParams(axisParams);
        float xSpace = this.chartView.getXSpace();
        float pointWidth = this.chartView.getPointWidth();
        // Half a candle's width, but not below 20. For example, pointStep 5 at 3.2 px gives 8,
        // which is raised to 20.
        if ((this.minLineOffset = this.pointStep / 2.0f * pointWidth) < 20.0f) {
            this.minLineOffset = 20.0f;
        }
        float previousXSpace = this.lastXSpace;
        if (previousXSpace == 0.0f || previousXSpace != xSpace) {
            this.lastXSpace = xSpace;
        }
        updateLimitArea((int) (getKchatXSpaecValueByType() * xSpace), (int) labelWidth);
        // Over-scroll covers a quarter of the visible points. For example, 3.2 px times 75 gives
        // 240 px, and the loading view is made 250 px wide.
        this.maxOverScroll = this.maxScrollLimit = this.chartView.pointWidth * (visiblePoints / 4.0f);
        ViewGroup.MarginLayoutParams loadingParams = (ConstraintLayout.LayoutParams) this.loadingView.getLayoutParams();
        loadingParams.width = (int) (this.maxScrollLimit + 10.0f);
        this.loadingView.setLayoutParams(loadingParams);
        if (this.loadingView.getVisibility() != View.GONE) {
            this.loadingView.setVisibility(View.GONE);
        }
        ChartLoadingView loadingView = this.loadingView;
        ValueAnimator loadingAnimator = loadingView.animator;
        if (loadingAnimator != null && loadingAnimator.isRunning()) {
            loadingView.animator.cancel();
        }
        this.chartView.setOverScrollLimitX(-this.maxScrollLimit);
        this.chartView.setOverLimitOffset(-this.maxScrollLimit);
        this.chartView.setNeedKLineNoDataMoveLength(0.0f);
        this.chartView.setNewCandleMoveLength(0.0f);
        this.loadFlag = false;
        this.loadMoreEnded = false;
        // Pulses the latest point: both axes go 1 → 3 → 1 over 2000 ms and repeat forever. Any
        // earlier pulse is cancelled first.
        ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.pointAnimalView, "scaleX", new float[]{1.0f, 3.0f, 1.0f});
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleXAnimator.setRepeatMode(ValueAnimator.RESTART);
        ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(this.pointAnimalView, "scaleY", new float[]{1.0f, 3.0f, 1.0f});
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnimator.setRepeatMode(ValueAnimator.RESTART);
        AnimatorSet animatorSet = this.pulseAnimator;
        if (animatorSet != null && animatorSet.isRunning()) {
            this.pulseAnimator.cancel();
        }
        (this.pulseAnimator = new AnimatorSet()).play(scaleYAnimator).with(scaleXAnimator);
        this.pulseAnimator.setDuration(2000L);
        this.pulseAnimator.start();
        // A flat range is widened by 5% on each side, so 100 and 100 become 95 and 105.
        if (maxPrice == minPrice) {
            maxPrice = Math.abs(maxPrice * 0.05f) + maxPrice;
            minPrice -= Math.abs(0.05f * minPrice);
        }
        // The y step is a quarter of the range, divided by priceDivisor at accuracy places, then
        // rounded by roundStep. For example, a range of 10 at 2 places gives "2.50", which rounds
        // to 4. If roundStep throws, the unrounded step is kept.
        BigDecimal step = new BigDecimal((maxPrice - minPrice) / 4.0f).divide(this.priceDivisor, accuracy, RoundingMode.HALF_DOWN);
        float ySpace = step.floatValue();
        try {
            ySpace = Float.parseFloat(roundStep(step.toPlainString()));
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        // On chart types other than 1, a new candle moves the chart by pointStep point widths.
        if (this.chartType != 1) {
            KChartBaseView lineView = this.chartView;
            float stepCount = this.pointStep;
            lineView.setNewCandleMoveLength(lineView.getPointWidth() * stepCount);
        }
        this.chartView.setYValueSpace(ySpace);
        this.chartView.onScaleFinished();
        PaymentHandler currentAdapter = this.chartAdapter;
        ((ArrayList) currentAdapter.dataList).addAll(data);
        currentAdapter.notifyDataChanged();
        this.chartView.postRender();
        // clearing is lifted only after the data is in. Order refresh tasks are then handed to
        // chartHost with no points, and the price tag shows the last point; a failure there is
        // ignored.
        this.clearing = false;
        refreshOrders(null);
        AnalyticsTracker.getInstance();
        AnalyticsTracker.trackEvent("tag_init_chart", "main", "loadComplete", null, null);
        if (data.size() > 0) {
            try {
                setFrontAndLastValue(((CandlePoint) data.get(data.size() - 1)).getLastValue());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Applies a new spacing to the limit area width only; the point width stays the same. Nothing
     * changes when the spacing is unchanged or the adapter has no first item.
     */
    public final void updatePointSpacing(int spacing) {
        if (this.pointSpacing == spacing) {
            return;
        }
        CandlePoint first = (CandlePoint) this.chartAdapter.getItem(0);
        if (first == null) {
            return;
        }
        this.pointSpacing = spacing;
        float labelWidth = this.chartView.measureYLabelWidth(this.measurePaint, first.close);
        float xSpace = this.chartView.getXSpace();
        float areaWidth = getKchatXSpaecValueByType() * xSpace;
        float previousXSpace = this.lastXSpace;
        if (previousXSpace == 0.0f || previousXSpace != xSpace) {
            this.lastXSpace = xSpace;
        }
        updateLimitArea((int) areaWidth, (int) labelWidth);
    }

    /**
     * Recomputes the point width for a zoom scale, using the same width and label rules as
     * loadChart, except that time type 1 gets no multiplier. For example, scale 2 with time type 5
     * gives 60 / 2 x 5 = 150 points. Calls with an empty or missing adapter are ignored.
     */
    public final void onScaleChanged(float scale, float targetScale) {
        PaymentHandler adapter = this.chartAdapter;
        if (adapter != null && adapter.getCount() > 0) {
            if (this.strokeWidthPx == 0) {
                this.strokeWidthPx = CommonTools.dip2px(getContext(), 1.0f);
            }
            if (this.minChartHeight == 0) {
                this.minChartHeight = CommonTools.dip2px(getContext(), 110.0f);
            }
            int width = this.chartView.getWidth();
            if (width == 0) {
                width = getResources().getDisplayMetrics().widthPixels;
            }
            CandlePoint first = (CandlePoint) this.chartAdapter.getItem(0);
            if (first == null) {
                return;
            }
            float labelWidth = this.chartView.measureYLabelWidth(this.measurePaint, first.close);
            float visiblePoints = this.basePointWidth / scale;
            int timeType = this.addPoints;
            if (timeType == 3) {
                visiblePoints *= 3.0f;
            } else if (timeType == 5) {
                visiblePoints *= 5.0f;
            } else if (timeType == 15) {
                visiblePoints *= 15.0f;
            } else if (timeType == 30) {
                visiblePoints *= 30.0f;
            }
            this.chartView.setLineType(timeType, this.chartType, this.pointSpacing);
            this.chartView.updatePointWidth((width - labelWidth) / visiblePoints, labelWidth, targetScale);
            float xSpace = this.chartView.getXSpace();
            float areaWidth = getKchatXSpaecValueByType() * xSpace;
            float previousXSpace = this.lastXSpace;
            if (previousXSpace == 0.0f || previousXSpace != xSpace) {
                this.lastXSpace = this.chartView.getXSpace();
            }
            updateLimitArea((int) areaWidth, (int) labelWidth);
            if (this.chartType != 1) {
                KChartBaseView lineView = this.chartView;
                float stepCount = this.pointStep;
                lineView.setNewCandleMoveLength(lineView.getPointWidth() * stepCount);
            }
            // Zooming toward a larger targetScale shrinks over-scroll in proportion. For example,
            // 240 px at scale 1 heading to 2 gives 120 px.
            if (scale < targetScale) {
                float overScroll = this.maxOverScroll;
                if (overScroll != 0.0f) {
                    float limit = this.maxScrollLimit = overScroll * scale / targetScale;
                    this.chartView.setOverScrollLimitX(-limit);
                }
            }
            if (targetScale > 0.0f) {
                float pointWidth = this.chartView.getPointWidth();
                if ((this.minLineOffset = this.pointStep / 2.0f * pointWidth) < 20.0f) {
                    this.minLineOffset = 20.0f;
                }
            }
            // maxScrollLimit is capped so it never ends up above maxOverScroll.
            float limit = this.maxScrollLimit;
            float overScroll = this.maxOverScroll;
            if (limit > overScroll) {
                this.maxScrollLimit = overScroll;
            }
        }
    }

    /**
     * Converts dp sizes first, then builds the paints; these paints replace the ones made in the
     * constructors.
     */
    @Override
    public final void initValues() {
        initDimensionValues();
        initPaints();
    }

    @Override
    public final void initViews() {
        this.valueArrow = (ImageView) this.rootView.findViewById(R.id.iv_value_arrow);
        this.centerLineEnd = (TextView) this.rootView.findViewById(R.id.tv_center_line_end);
        this.centerLine = this.rootView.findViewById(R.id.tv_center_line);
        this.pointLabel = (TextView) this.rootView.findViewById(R.id.tv_point);
        this.pointAnimalView = (TextView) this.rootView.findViewById(R.id.tv_point_animal);
        this.valueLayout = (LinearLayout) this.rootView.findViewById(R.id.layout_value);
        this.frontValueView = (TextView) this.rootView.findViewById(R.id.tv_value_front);
        this.lineLayer = (FrameLayout) this.rootView.findViewById(R.id.layout_lines);
        this.resultLayer = (FrameLayout) this.rootView.findViewById(R.id.layout_lines_result);
        this.labelLayer = (FrameLayout) this.rootView.findViewById(R.id.layout_lines_label);
        this.splitLayer = (FrameLayout) this.rootView.findViewById(R.id.layout_lines_split);
        this.limitArea = (ConstraintLayout) this.rootView.findViewById(R.id.layout_limit_area);
        TextView limitRightView = (TextView) this.rootView.findViewById(R.id.tv_line_limit_right);
        this.candleTimeView = (TextView) this.rootView.findViewById(R.id.tv_candle_time);
        this.candleTimeBackground = this.rootView.findViewById(R.id.tv_candle_time_bg);
        this.yAxisView = (YAxisView) this.rootView.findViewById(R.id.layout_y_space);
        this.yAxisLine = this.rootView.findViewById(R.id.layout_y_axis);
        (this.loadingView = (ChartLoadingView) this.rootView.findViewById(R.id.view_lottie_history)).setWidthScaleHeight(0.8f, 5.0f);
        (this.chartView = (KChartLineView) this.rootView.findViewById(R.id.kchart_view)).setThemeType(AppUtil.getThemeSetting());
        this.yAxisView.setTextSize(this.chartView.getTextSize());
        if (this.chartHost == null) {
            this.chartHost = EasyThreadFactory.getInstance().getChartThread();
        }
        if (this.orderList == null) {
            this.orderList = new ArrayList<>();
        }
        if (this.pointList == null) {
            this.pointList = new ArrayList<>();
        }
        this.lineViews = new ArrayList<>();
        this.orderLabelViews = new ArrayList<>();
        this.orderStartViews = new ArrayList<>();
        this.orderEndViews = new ArrayList<>();
        this.resultViews = new ArrayList<>();
        this.pendingOrderPoints = new ArrayList<>();
        this.orderPoints = new ArrayList<>();
        this.chartPoints = new ArrayList<>();
        this.sourcePoints = new ArrayList<>();
        this.closeViews = new ArrayList<>();
        this.winViews = new ArrayList<>();
        this.lossViews = new ArrayList<>();
        this.expiryViews = new ArrayList<>();
        this.limitViews = new ArrayList<>();
        this.priceDivisor = new BigDecimal(1);
        PaymentHandler adapter = new PaymentHandler(15, false);
        new DataSetObservable();
        adapter.dataList = new ArrayList<>();
        this.chartAdapter = adapter;
        this.chartView.setAdapter(adapter);
        this.chartView.setSelectItemListener(this);
        this.chartView.setAnimalListener(new cn.thinkingdata.analytics.tasks.DelegateHolder(this, 11));
        this.chartView.setCandleAnimalListener(new CandleAnimationHandler(this, 10));
        this.chartView.setOnLoadMoreListener(new LoadMoreHandler(this, 9));
        this.valueLayout.setOnClickListener(new ValueClickHandler(this, 5));
        this.chartView.setChartLastAnimaListener(new ChartHost(this));
        (this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG)).setTextSize(MyContext.instance.getResources().getDimensionPixelSize(R.dimen.fontSize_10));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_kchart_float_line;
    }

    /**
     * Returns 0 until initViews has created the adapter.
     */
    public int getChartPointCount() {
        PaymentHandler adapter = this.chartAdapter;
        if (adapter == null) {
            return 0;
        }
        return adapter.getCount();
    }

    /**
     * Loads the price-tag backgrounds and text colors for theme 2 or for any other theme.
     * updateValueLayout calls it lazily while a background is still null.
     */
    public void getDefaultDrawable() {
        if (AppUtil.getThemeSetting() == 2) {
            this.currentValueBackground = getResources().getDrawable(R.drawable.last_value_current_bg_day);
            this.historyValueBackground = getResources().getDrawable(R.drawable.last_value_history_bg_day);
            this.currentValueTextColor = getResources().getColor(R.color.color_2064D6);
            this.historyValueTextColor = getResources().getColor(R.color.white);
        } else {
            this.currentValueBackground = getResources().getDrawable(R.drawable.bg_last_price_translate_dark);
            this.historyValueBackground = getResources().getDrawable(R.drawable.bg_last_price_solid_dark);
            this.currentValueTextColor = getResources().getColor(R.color.white);
            this.historyValueTextColor = getResources().getColor(R.color.white);
        }
    }

    /**
     * Width of the limit area counted in x spaces; equal to pointSpacing.
     */
    public float getKchatXSpaecValueByType() {
        return this.pointSpacing;
    }

    /**
     * candleTime of the newest point, or -1 until the adapter holds more than 10 points.
     */
    public long getLastItemTime() {
        PaymentHandler adapter = this.chartAdapter;
        if (adapter != null && adapter.getCount() > 10) {
            PaymentHandler currentAdapter = this.chartAdapter;
            return ((CandlePoint) currentAdapter.getItem(currentAdapter.getCount() - 1)).candleTime;
        }
        return -1L;
    }

    /**
     * pointTime of the newest point, or 0 while the adapter is empty or missing.
     */
    public long getLastPointTime() {
        PaymentHandler adapter = this.chartAdapter;
        if (adapter != null && adapter.getCount() > 0) {
            PaymentHandler currentAdapter = this.chartAdapter;
            return ((CandlePoint) currentAdapter.getItem(currentAdapter.getCount() - 1)).pointTime;
        }
        return 0L;
    }

    public long getNewDataAnimationTime() {
        return this.chartView.getChartDataAnimation();
    }

    public int getOrderListSize() {
        ArrayList list = this.orderList;
        return list == null ? 0 : list.size();
    }

    /**
     * Hands a ChartDataTask for the given points and a ChartUpdateTask to chartHost. It is skipped
     * while dataList is empty.
     */
    public final void refreshOrders(List points) {
        PaymentHandler adapter = this.chartAdapter;
        if (adapter != null && ((ArrayList) adapter.dataList).size() > 0) {
            ChartDataTask dataTask = new ChartDataTask(this, points, 0);
            ChartUpdateTask updateTask = new ChartUpdateTask(this, 9);
            this.chartHost.execute(dataTask, updateTask);
        }
    }

    // Builds older candles from history ticks, walking backwards from the first loaded candle.
    public final ArrayList convertHistory(List data) {
        // An empty adapter gives an empty list with no side effects. The first loaded candle is
        // the starting point, and it is itself updated in place when ticks fall inside its range.
        if (this.chartAdapter.getCount() > 0) {
            ArrayList list = new ArrayList<>();
            CandlePoint point = (CandlePoint) this.chartAdapter.getItem(0);
            long firstEndTime = point.endTime;
            long firstPriceTime = point.lastPriceTime;
            String firstMarketFlag = point.marketFlag;
            for (int i = 0; i < data.size(); i++) {
                TimeLineDataBean item = (TimeLineDataBean) data.get(i);
                String cp = item.getCp();
                if (!TextUtils.isEmpty(cp)) {
                    float price = parseFloatSafe(cp);
                    long time = item.getPriceTime();
                    // For time types 1, 3 and 5, a tick whose mf is not "1" and whose inf is 30 or
                    // 60 gets ff "1", which later becomes the candle's fillFlag.
                    if ((this.addPoints == 1 || this.addPoints == 3 || this.addPoints == 5)
                            && (!"1".equals(item.getMf()) && (item.getInf() == 30 || item.getInf() == 60))) {
                        item.setFf("1");
                    }
                    // Only ticks older than both the first candle's last price time and its end
                    // time are used; a last price time of 0 or less drops the first bound. Both
                    // bounds are fixed before the loop.
                    if ((time < firstPriceTime || firstPriceTime <= 0L) && time < firstEndTime) {
                        long offset = point.timeOffset;
                        long shiftedTime = time + offset;
                        long startTime = point.startTime;
                        // A tick whose shifted time falls in the current candle's (startTime,
                        // endTime] folds into it. Each later tick overwrites open. A price raises
                        // high or lowers low, never both in one step.
                        if (shiftedTime > startTime && shiftedTime <= point.endTime) {
                            if (price > point.high) {
                                point.high = price;
                            } else if (price < point.low) {
                                point.low = price;
                            }
                            point.open = price;
                        } else {
                            // Otherwise a new candle opens for the step just before the current
                            // one, from startTime - pointStep x 1000 to startTime, whatever the
                            // tick's own time. For example, pointStep 5 and startTime 100000 give
                            // a span of 95000 to 100000. The first tick it sees sets its close.
                            point = new CandlePoint();
                            point.open = price;
                            point.high = price;
                            point.close = price;
                            point.low = price;
                            long newStartTime = startTime - this.pointStep * 1000L;
                            point.startTime = newStartTime;
                            point.endTime = startTime;
                            point.pointTime = time;
                            point.timeOffset = offset;
                            // A candle whose start would be at 0 or below is not added to the
                            // list.
                            if (newStartTime <= 0L) {
                                continue;
                            }
                            // If the tick lies before that span and the previous tick's market
                            // flag (or the first candle's flag, for the first tick) is "1", the
                            // gap is added to the offset. For example, shifted time 80000 against
                            // start 100000 adds 20000. Later ticks are shifted by this new
                            // candle's offset.
                            if (shiftedTime <= newStartTime && "1".equals(i > 0 ? ((TimeLineDataBean) data.get(i - 1)).getMf() : firstMarketFlag)) {
                                long gap = startTime - shiftedTime;
                                if (gap > 0L) {
                                    point.timeOffset = gap + offset;
                                }
                            }
                            point.candleTime = point.endTime - point.timeOffset;
                            list.add(point);
                        }
                        point.marketFlag = item.getMf();
                        if (!TextUtils.isEmpty(item.getFf())) {
                            point.fillFlag = item.getFf();
                        }
                        point.lastPriceTime = time;
                    }
                }
            }
            // When no candles were built, the fragment's lastRequestHistoryTime is reset to 0 and
            // a "socHis" event is logged. Otherwise the list is reversed so the oldest candle
            // comes first.
            if (list.size() <= 0) {
                ErrorCallback listener = this.chartListener;
                if (listener != null) {
                    Base2wintradeSocketFragment fragment = ((TradeFragmentCallback) listener).fragment;
                    if (!fragment.isActivityIsDestroy()) {
                        fragment.lastRequestHistoryTime = 0L;
                    }
                }
                long timestamp = this.chartAdapter.getTimestamp();
                AnalyticsTracker.getInstance();
                String message = "tmError" + timestamp;
                AnalyticsTracker.trackEvent("socHis", "main", "loadComplete", message, null);
            } else {
                Collections.reverse(list);
            }
            // On chart types other than 1, Heikin-Ashi values are chained oldest first. The first
            // candle uses its own open; each later one uses the previous candle's (haOpen +
            // haClose) / 2.
            if (this.chartType != 1) {
                float previousClose = -1.0f;
                for (int i = 0; i < list.size(); i++) {
                    CandlePoint candle = (CandlePoint) list.get(i);
                    if (i == 0) {
                        computeCandle(candle.open, candle);
                    } else {
                        computeCandle(previousClose, candle);
                    }
                    previousClose = (candle.haOpen + candle.haClose) / 2.0f;
                }
            }
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Empties every order list and removes all children from the four marker layers. The chart's
     * markedPoints and extraMarks are not touched here.
     */
    public final void clearOrderViews() {
        ArrayList orders = this.orderList;
        if (orders != null) {
            orders.clear();
        }
        ArrayList points = this.orderPoints;
        if (points != null) {
            points.clear();
        }
        ArrayList lines = this.lineViews;
        if (lines != null) {
            lines.clear();
        }
        ArrayList results = this.resultViews;
        if (results != null) {
            results.clear();
        }
        ArrayList labels = this.orderLabelViews;
        if (labels != null) {
            labels.clear();
        }
        ArrayList starts = this.orderStartViews;
        if (starts != null) {
            starts.clear();
        }
        ArrayList ends = this.orderEndViews;
        if (ends != null) {
            ends.clear();
        }
        ArrayList closes = this.closeViews;
        if (closes != null) {
            closes.clear();
        }
        ArrayList wins = this.winViews;
        if (wins != null) {
            wins.clear();
        }
        ArrayList losses = this.lossViews;
        if (losses != null) {
            losses.clear();
        }
        ArrayList expiries = this.expiryViews;
        if (expiries != null) {
            expiries.clear();
        }
        ArrayList limits = this.limitViews;
        if (limits != null) {
            limits.clear();
        }
        ViewGroup lineGroup = this.lineLayer;
        if (lineGroup != null) {
            lineGroup.removeAllViews();
        }
        ViewGroup resultGroup = this.resultLayer;
        if (resultGroup != null) {
            resultGroup.removeAllViews();
        }
        ViewGroup labelGroup = this.labelLayer;
        if (labelGroup != null) {
            labelGroup.removeAllViews();
        }
        ViewGroup splitGroup = this.splitLayer;
        if (splitGroup != null) {
            splitGroup.removeAllViews();
        }
    }

    /**
     * Chart callback with the screen position (x, y) of an order point. It places that order's
     * markers and shows or hides them according to the vertical band and the order's result.
     */
    public final void onOrderLineMoved(CandlePoint point, float x, float y) {
        // First, each orderList entry with the same position id that is not yet marked shown makes
        // the trade fragment cancel its call/put animation and close market loading. Both shown
        // flags are then set, so this happens only once per order.
        ArrayList orders = this.orderList;
        if (orders != null) {
            for (CandlePoint order : (ArrayList<CandlePoint>) orders) {
                if (order == null) {
                    continue;
                }
                TradesDataBean orderBean = order.order;
                TradesDataBean pointBean = point.order;
                if (orderBean != null && pointBean != null && orderBean.getPositionId() == pointBean.getPositionId()
                        && (!orderBean.isShow() || !order.shown)) {
                    ErrorCallback listener = this.chartListener;
                    if (listener != null) {
                        TradeFragment fragment = ((TradeFragmentCallback) listener).fragment;
                        if (!fragment.isActivityIsDestroy()) {
                            AppUtil.truncateText("downLineIsShow");
                            fragment.cancelCallPutAnimal();
                            fragment.closeloadingMarket();
                        }
                    }
                    orderBean.setShow(true);
                    order.shown = true;
                }
            }
        }
        // Only points in orderPoints that carry an order move any markers.
        if (this.orderPoints.indexOf(point) < 0) {
            return;
        }
        TradesDataBean orderBean = point.order;
        if (orderBean == null) {
            return;
        }
        ArrayList views = this.lineViews;
        ArrayList indexList = new ArrayList<>();
        // Line views are matched by order timestamp, not by position id. Each match's index picks
        // the order's other views.
        for (int i = 0; i < views.size(); i++) {
            View lineView = (View) views.get(i);
            if (lineView.getTag() != null && lineView.getTag() instanceof TradesDataBean) {
                long orderTimestamp = ((TradesDataBean) lineView.getTag()).getOrderTimestamp();
                if (orderBean.getOrderTimestamp() == orderTimestamp) {
                    indexList.add(Integer.valueOf(i));
                }
            }
        }
        if (indexList.size() > 0) {
            // The band is cached once: top = chart top + half the tag height, bottom = chart
            // bottom - the tag height.
            if (this.halfValueHeight == 0.0f) {
                this.halfValueHeight = this.valueLayout.getHeight() / 2.0f;
            }
            if (this.topLimitY == 0.0f) {
                this.topLimitY = this.chartView.getTop() + this.halfValueHeight;
            }
            if (this.bottomLimitY == 0.0f) {
                this.bottomLimitY = this.chartView.getBottom() - this.halfValueHeight * 2.0f;
            }
            for (int i = 0; i < indexList.size(); i++) {
                int listIndex = (Integer) indexList.get(i);
                // An index past the end of lineViews ends the whole call, not just this entry.
                if (this.lineViews.size() <= listIndex) {
                    return;
                }
                OrderLineView closeView = null;
                View lineView;
                View resultView;
                View expiryView;
                // If any of the four lists is shorter than the index, the entry is skipped below.
                // The label view is optional.
                try {
                    closeView = (OrderLineView) this.closeViews.get(listIndex);
                    lineView = (View) this.lineViews.get(listIndex);
                    resultView = (View) this.resultViews.get(listIndex);
                    expiryView = (View) this.expiryViews.get(listIndex);
                } catch (IndexOutOfBoundsException exception) {
                    lineView = null;
                    resultView = null;
                    expiryView = null;
                }
                View labelView = null;
                try {
                    labelView = (View) this.orderLabelViews.get(listIndex);
                } catch (IndexOutOfBoundsException exception) {
                }
                if (lineView != null && resultView != null) {
                    if (this.topMargin == 0) {
                        this.topMargin = ((ConstraintLayout.LayoutParams) this.chartView.getLayoutParams()).topMargin;
                    }
                    // For unresolved orders (result 0), the close and expiry views show only while
                    // y is inside the band, ends included. The expiry view also needs linkedPriceY
                    // above 0 and is centred on lineStartX and linkedPriceY.
                    if (orderBean.getResult() == 0) {
                        if (!(y < this.topLimitY) && !(y > this.bottomLimitY)) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.INVISIBLE);
                        }
                        closeView.offsetY = this.topMargin;
                        closeView.invalidate();
                        if (point.linkedPriceY <= 0.0f) {
                            expiryView.setVisibility(View.GONE);
                        } else if (!(y < this.topLimitY) && !(y > this.bottomLimitY)) {
                            expiryView.setVisibility(View.VISIBLE);
                            expiryView.setX(point.lineStartX - this.dotRadius / 2.0f);
                            expiryView.setY(point.linkedPriceY - this.dotRadius / 2.0f);
                        } else {
                            expiryView.setVisibility(View.GONE);
                        }
                    }
                    if (x < 200.0f && !this.downLineLogged) {
                        float density = getResources().getDisplayMetrics().density;
                        AnalyticsTracker.getInstance();
                        String message = "x:" + x + "dy:" + density;
                        AnalyticsTracker.trackEvent("downLine", "main", "loadComplete", message, null);
                        this.downLineLogged = true;
                    }
                    // Line width = point width x whole seconds + orderOffset. For example, a 30500
                    // ms duration counts as 30 s, so at 3.2 px the line is 96 px plus orderOffset.
                    float seconds = point.duration / 1000L;
                    int lineWidth = (int) (this.chartView.getPointWidth() * seconds + this.orderOffset);
                    FrameLayout.LayoutParams lineParams = (FrameLayout.LayoutParams) lineView.getLayoutParams();
                    if (lineParams.width != lineWidth) {
                        lineParams.width = lineWidth;
                        lineView.setLayoutParams(lineParams);
                    }
                    // Inside the band the line and result views show; outside it both are hidden.
                    if (!(y < this.topLimitY) && !(y > this.bottomLimitY)) {
                        if (lineView.getVisibility() != View.VISIBLE) {
                            lineView.setVisibility(View.VISIBLE);
                        }
                        if (orderBean.getResult() == 0 && resultView.getVisibility() != View.VISIBLE) {
                            resultView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        lineView.setVisibility(View.GONE);
                        resultView.setVisibility(View.GONE);
                    }
                    // The loss view is centred at lineStartX and lineY. A missing entry is
                    // ignored.
                    try {
                        View lossView = (View) this.lossViews.get(listIndex);
                        if (lossView.getVisibility() != View.VISIBLE) {
                            lossView.setVisibility(View.VISIBLE);
                        }
                        lossView.setX(point.lineStartX - this.pointRadius / 2.0f);
                        lossView.setY(point.lineY - this.pointRadius / 2.0f);
                    } catch (Exception e) {
                    }
                    // The label hides while x is under the axis column.
                    if (labelView != null) {
                        float valueWidth = this.lastValueWidth;
                        if (x > this.chartWidth - valueWidth) {
                            labelView.setVisibility(View.INVISIBLE);
                        } else {
                            labelView.setVisibility(View.VISIBLE);
                        }
                    }
                    // The line's left edge is x minus orderLineOffset minus half of lineMargin.
                    // For example, x 500, offset 270 and margin 15 give 222.5. Its top is y minus
                    // half of labelSpacing, plus the chart's top margin.
                    float lineX = x - this.orderLineOffset - this.lineMargin / 2.0f - 0.0f;
                    float lineTop = y - this.labelSpacing / 2.0f;
                    if (this.topMargin == 0) {
                        this.topMargin = ((ConstraintLayout.LayoutParams) this.chartView.getLayoutParams()).topMargin;
                    }
                    float lineY = lineTop + this.topMargin;
                    lineView.setX(lineX);
                    lineView.setY(lineY);
                    resultView.setY(lineY);
                    if (labelView != null) {
                        labelView.getWidth();
                        float orderX = point.lineStartX;
                        labelView.setX(this.lineMargin / 2.0f + orderX);
                        labelView.setY(lineY);
                    }
                    // For unresolved orders that have start and end views, those views and the
                    // result view are shown and aligned to y, clamped to the band. Above the band
                    // the line also becomes invisible.
                    if (listIndex < this.orderStartViews.size() && listIndex < this.orderEndViews.size()) {
                        View startView = (View) this.orderStartViews.get(listIndex);
                        View endView = (View) this.orderEndViews.get(listIndex);
                        if (startView != null && endView != null && ((TradesDataBean) startView.getTag()).getResult() == 0) {
                            if (startView.getVisibility() != View.VISIBLE) {
                                startView.setVisibility(View.VISIBLE);
                            }
                            if (endView.getVisibility() != View.VISIBLE) {
                                endView.setVisibility(View.VISIBLE);
                            }
                            if (resultView.getVisibility() != View.VISIBLE) {
                                resultView.setVisibility(View.VISIBLE);
                            }
                            if (y < this.topLimitY) {
                                if (lineView.getVisibility() == View.VISIBLE) {
                                    lineView.setVisibility(View.INVISIBLE);
                                }
                                alignViewsY(this.topLimitY, endView, startView, resultView);
                            } else {
                                float bottom = this.bottomLimitY;
                                if (y > bottom) {
                                    alignViewsY(bottom, endView, startView, resultView);
                                } else {
                                    alignViewsY(y, endView, startView, resultView);
                                }
                            }
                        }
                    }
                }
            }
            indexList.clear();
        }
    }

    /**
     * Reads a string resource through the application object. Any failure returns "".
     */
    public final String getStringSafe(int resId) {
        try {
            if (this.context != null) {
                return MyContext.instance.getApplicationContext().getResources().getString(resId);
            }
            return MyContext.instance.getResources().getString(resId);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Creates stroke paints sized in dp and a dash paint drawn 2 px on and 4 px off. Theme 1
     * differs from the other themes only in the dash color.
     */
    public final void initPaints() {
        (this.gridPaint = new Paint()).setStrokeWidth(CommonTools.dip2px(getContext(), 1.0f));
        this.gridPaint.setAntiAlias(true);
        (this.upPaint = new Paint()).setStrokeWidth(CommonTools.dip2px(getContext(), 1.0f));
        this.upPaint.setAntiAlias(true);
        (this.downPaint = new Paint()).setStrokeWidth(CommonTools.dip2px(getContext(), 1.2f));
        this.downPaint.setAntiAlias(true);
        (this.dashPaint = new Paint()).setStrokeWidth(CommonTools.dip2px(getContext(), 1.0f));
        this.dashPaint.setAntiAlias(true);
        this.dashPaint.setPathEffect(new DashPathEffect(new float[]{2.0f, 4.0f}, 0.0f));
        if (AppUtil.getThemeSetting() == 1) {
            this.gridPaint.setColor(Color.parseColor("#839BC1"));
            this.upPaint.setColor(Color.parseColor("#01B448"));
            this.downPaint.setColor(Color.parseColor("#F73535"));
            this.dashPaint.setColor(Color.parseColor("#FFFFFF"));
        } else {
            this.gridPaint.setColor(Color.parseColor("#839BC1"));
            this.upPaint.setColor(Color.parseColor("#01B448"));
            this.downPaint.setColor(Color.parseColor("#F73535"));
            this.dashPaint.setColor(Color.parseColor("#BDC9D5"));
        }
    }

    /**
     * Number of decimal places for y values. setFrontAndLastValue reads it back from the chart
     * when formatting the price tag.
     */
    public void setChartAccuracy(int accuracy) {
        this.chartView.setYValueLimitUnit(accuracy);
    }

    /**
     * The listener must be a TradeFragmentCallback for loadMore to ask for history, and for the
     * casts in setFrontAndLastValue, onOrderLineMoved and convertHistory to succeed.
     */
    public void setChartListener(ErrorCallback listener) {
        this.chartListener = listener;
    }

    /**
     * Switches the time type on loaded data without reloading it. The point width is recomputed at
     * the chart's current scale; for example, type 3 at scale 1.5 gives 180 / 1.5 = 120 points.
     * The right margin follows loadChart's rules, while pointStep and the scale limits keep their
     * values.
     */
    public void setCurrentType(int type) {
        this.addPoints = type;
        PaymentHandler adapter = this.chartAdapter;
        if (adapter != null && adapter.getCount() > 0) {
            int width = this.chartView.getWidth();
            if (width == 0) {
                width = getResources().getDisplayMetrics().widthPixels;
            }
            PaymentHandler currentAdapter = this.chartAdapter;
            int marginRight = 0;
            CandlePoint first = (CandlePoint) currentAdapter.getItem(0);
            if (first == null) {
                return;
            }
            float labelWidth = this.chartView.measureYLabelWidth(this.measurePaint, first.close);
            float scaleValue = this.chartView.getmScaleValue();
            float visiblePoints = this.basePointWidth;
            if (type == 1) {
                visiblePoints *= 1.0f;
            } else if (type == 3) {
                visiblePoints *= 3.0f;
            } else if (type == 5) {
                visiblePoints *= 5.0f;
            } else if (type == 15) {
                visiblePoints *= 15.0f;
            } else if (type == 30) {
                visiblePoints *= 30.0f;
            }
            float scaledPoints = visiblePoints / scaleValue;
            this.chartView.setLineType(type, this.chartType, this.pointSpacing);
            this.chartView.updatePointWidth((width - labelWidth) / scaledPoints, labelWidth, scaleValue);
            if (this.chartType != 1) {
                if (type != 1 && type != 3) {
                    if (type == 5) {
                        marginRight = CommonTools.dip2px(getContext(), 30.0f);
                    } else {
                        if (this.defaultMarginRight == 0) {
                            this.defaultMarginRight = CommonTools.dip2px(getContext(), 40.0f);
                        }
                        marginRight = this.defaultMarginRight;
                    }
                } else {
                    marginRight = CommonTools.dip2px(getContext(), 15.0f);
                }
            }
            this.chartView.setExtraMarginRight(marginRight);
            float xSpace = this.chartView.getXSpace();
            updateLimitArea((int) (getKchatXSpaecValueByType() * xSpace), (int) labelWidth);
        }
    }

    /**
     * Records whether history has ended, removes over-scroll past the oldest point and reports
     * load-more finished to the adapter.
     */
    public void setLoadMoreEnd(boolean loadMoreEnded) {
        this.loadMoreEnded = loadMoreEnded;
        this.chartView.setOverScrollLimitX(0.0f);
        PaymentHandler adapter = this.chartAdapter;
        ArrayList list = new ArrayList<>();
        if (!list.isEmpty()) {
            ((ArrayList) adapter.dataList).addAll(0, list);
            adapter.onLoadMoreFinished(false);
        } else {
            adapter.onLoadMoreFinished(true);
        }
    }

    /**
     * Asks the trade screen for the history before the first point, unless a request is running
     * or the history has ended; the loading view shows meanwhile.
     */
    @Override
    public void loadMore() {
        PaymentHandler adapter = this.chartAdapter;
        if (this.loadMoreEnded || adapter == null || adapter.getCount() == 0 || !(this.chartListener instanceof TradeFragmentCallback)) {
            return;
        }
        long firstTime = this.chartType == 1 ? adapter.getTimestampAt(0) : adapter.getTimestamp(0, true);
        this.loadingView.setVisibility(View.VISIBLE);
        ((TradeFragmentCallback) this.chartListener).fragment.kChart_loadMoreData(firstTime);
    }

    @Override
    public void setLoadMoreGone() {
        if (this.loadingView.getVisibility() != View.GONE) {
            this.loadingView.setVisibility(View.GONE);
            ChartLoadingView loadingView = this.loadingView;
            ValueAnimator loadingAnimator = loadingView.animator;
            if (loadingAnimator != null && loadingAnimator.isRunning()) {
                loadingView.animator.cancel();
            }
        }
    }

    /**
     * Converts fixed dp sizes to pixels for order markers. orderLineOffset, lineMargin and
     * labelSpacing place line views in onOrderLineMoved, and pointRadius and dotRadius centre the
     * loss and expiry views.
     */
    public final void initDimensionValues() {
        this.orderLineOffset = CommonTools.dip2px(getContext(), 90.0f);
        this.lineMargin = CommonTools.dip2px(getContext(), 5.0f);
        this.lineGap = CommonTools.dip2px(getContext(), 5.0f);
        this.labelPadding = CommonTools.dip2px(getContext(), 20.0f);
        this.labelOffset = CommonTools.dip2px(getContext(), 19.2f);
        this.labelSpacing = CommonTools.dip2px(getContext(), 140.0f);
        CommonTools.dip2px(getContext(), 5.0f);
        this.pointRadius = CommonTools.dip2px(getContext(), 5.0f);
        this.dotRadius = CommonTools.dip2px(getContext(), 4.0f);
        CommonTools.dip2px(getContext(), 30.0f);
        CommonTools.dip2px(getContext(), 22.0f);
        CommonTools.dip2px(getContext(), 120.0f);
        CommonTools.dip2px(getContext(), 110.0f);
        CommonTools.dip2px(getContext(), 140.0f);
    }

    /**
     * Fills a label's result panel. Both amounts are rounded to 2 places with HALF_DOWN before
     * subtracting. For example, amount "100" and result "185.505" give 185.50 and a profit text of
     * plus, symbol, "85.50"; a result of "0" gives minus, symbol, "100.00". Non-numeric amounts
     * throw NumberFormatException.
     */
    public final void showResult(TradesDataBean bean, View view, View.OnClickListener listener) {
        View resultBackground = view.findViewById(R.id.layout_result_bg);
        View resultTitle = (TextView) view.findViewById(R.id.tv_result_title);
        TextView resultAmount = (TextView) view.findViewById(R.id.tv_result_amount);
        TextView resultStatus = (TextView) view.findViewById(R.id.tv_result_status);
        ImageView closeButton = (ImageView) view.findViewById(R.id.iv_order_close);
        resultBackground.setVisibility(View.VISIBLE);
        resultTitle.setVisibility(View.VISIBLE);
        resultAmount.setVisibility(View.VISIBLE);
        resultStatus.setVisibility(View.VISIBLE);
        String amount = bean.getAmount();
        BigDecimal amountValue = new BigDecimal(amount);
        RoundingMode mode = RoundingMode.HALF_DOWN;
        BigDecimal scaledAmount = amountValue.setScale(2, mode);
        String resultAmountText = bean.getResultAmount();
        BigDecimal scaledResult = new BigDecimal(resultAmountText).setScale(2, mode);
        BigDecimal profit = scaledResult.subtract(scaledAmount).setScale(2);
        String profitText = profit.abs().toString();
        BigDecimal zero = BigDecimal.ZERO;
        int compareTo = profit.compareTo(zero);
        String symbol = this.currencySymbol;
        if (compareTo < 0) {
            resultAmount.setText("-" + symbol + profitText);
        } else {
            resultAmount.setText("+" + symbol + profitText);
        }
        // Result 1 shows the win background. Result -1 with a zero payout shows the loss
        // background; with a nonzero payout it shows the win background and the lever text. Any
        // other result keeps the current background.
        if (bean.getResult() == 1) {
            resultBackground.setBackgroundResource(R.mipmap.icon_order_result_win);
            resultStatus.setText(getStringSafe(R.string.tv_correct));
        }
        if (bean.getResult() == -1) {
            if (scaledResult.compareTo(zero) == 0) {
                resultBackground.setBackgroundResource(R.mipmap.icon_order_result_loss);
                resultStatus.setText(getStringSafe(R.string.tv_incorrect));
            } else {
                resultBackground.setBackgroundResource(R.mipmap.icon_order_result_win);
                resultStatus.setText(getStringSafe(R.string.tv_lever));
            }
        }
        resultBackground.setOnClickListener(listener);
        refreshOnUiThread();
    }

    /**
     * True for time types 1, 3 and 5.
     */
    public final boolean isCandleMode() {
        int type = this.addPoints;
        return type == 1 || type == 3 || type == 5;
    }

    /**
     * Places each view's top at centerY - labelSpacing / 2 + topMargin. For example, centerY 300,
     * labelSpacing 420 and topMargin 30 give 120.
     */
    public final void alignViewsY(float centerY, View... views) {
        if (this.topMargin == 0) {
            this.topMargin = ((ConstraintLayout.LayoutParams) this.chartView.getLayoutParams()).topMargin;
        }
        float top = centerY - this.labelSpacing / 2.0f + this.topMargin;
        for (View view : views) {
            view.setY(top);
        }
    }

    /**
     * Applies one tick to the newest candle: high and low widen, close and pointTime follow, then
     * the adapter is notified and the price tag updated. Empty text, or text equal to the last
     * priceText, changes nothing. The comparison is on strings, so "1.10" and "1.1" count as
     * different. Failures are printed and ignored.
     */
    public final void updateLastPrice(TimeLineDataBean bean) {
        try {
            String cpStr = bean.getCpStr();
            if (TextUtils.isEmpty(cpStr)) {
                return;
            }
            PaymentHandler adapter = this.chartAdapter;
            CandlePoint last = (CandlePoint) adapter.getItem(adapter.getCount() - 1);
            float price = parseFloatSafe(cpStr);
            if (cpStr.equals(last.priceText)) {
                return;
            }
            last.priceText = cpStr;
            last.high = Math.max(last.high, price);
            last.low = Math.min(last.low, price);
            last.close = price;
            last.pointTime = bean.getPriceTime();
            this.chartAdapter.notifyDataChanged();
            setFrontAndLastValue(last.getLastValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the markers of orders with this time unit that have reached time. Points match by
     * candleTime <= time, views by their tag's order timestamp <= time. Views leave the same
     * layers as in removeOrderViews; win and limit views are not touched here.
     */
    public final void removeExpiredOrders(int timeUnit, long time) {
        try {
            ArrayList removePoints = new ArrayList<>();
            ArrayList removeLineViews = new ArrayList<>();
            ArrayList removeResultViews = new ArrayList<>();
            ArrayList removeOrderLabelViews = new ArrayList<>();
            ArrayList removeOrderStartViews = new ArrayList<>();
            ArrayList removeOrderEndViews = new ArrayList<>();
            ArrayList removeExpiryViews = new ArrayList<>();
            ArrayList removeCloseViews = new ArrayList<>();
            ArrayList removeLossViews = new ArrayList<>();
            for (int i = 0; i < this.orderPoints.size(); i++) {
                CandlePoint point = (CandlePoint) this.orderPoints.get(i);
                if (point != null) {
                    TradesDataBean order = point.order;
                    if (order instanceof TradesDataBean && order.getTimeUnit() == timeUnit && point.candleTime <= time) {
                        removePoints.add(point);
                        point.visible = false;
                        KChartBaseView baseView = this.chartView;
                        ArrayList selectedPoints = baseView.markedPoints;
                        if (selectedPoints != null) {
                            selectedPoints.contains(point);
                            baseView.markedPoints.remove(point);
                        }
                        ArrayList orderLines = baseView.extraMarks;
                        if (orderLines != null) {
                            orderLines.remove(point);
                        }
                    }
                }
            }
            for (int i = 0; i < this.lineViews.size(); i++) {
                View view = (View) this.lineViews.get(i);
                if (view != null && view.getTag() instanceof TradesDataBean) {
                    TradesDataBean tag = (TradesDataBean) view.getTag();
                    if (tag.getTimeUnit() == timeUnit && tag.getOrderTimestamp() <= time) {
                        removeLineViews.add(view);
                        this.lineLayer.removeView(view);
                    }
                }
            }
            for (int i = 0; i < this.resultViews.size(); i++) {
                View view = (View) this.resultViews.get(i);
                if (view != null && view.getTag() instanceof TradesDataBean) {
                    TradesDataBean tag = (TradesDataBean) view.getTag();
                    if (tag.getTimeUnit() == timeUnit && tag.getOrderTimestamp() <= time) {
                        removeResultViews.add(view);
                        this.labelLayer.removeView(view);
                    }
                }
            }
            for (int i = 0; i < this.orderLabelViews.size(); i++) {
                View view = (View) this.orderLabelViews.get(i);
                if (view != null && view.getTag() instanceof TradesDataBean) {
                    TradesDataBean tag = (TradesDataBean) view.getTag();
                    if (tag.getTimeUnit() == timeUnit && tag.getOrderTimestamp() <= time) {
                        removeOrderLabelViews.add(view);
                        this.resultLayer.removeView(view);
                    }
                }
            }
            for (int i = 0; i < this.orderStartViews.size(); i++) {
                View view = (View) this.orderStartViews.get(i);
                if (view != null && view.getTag() instanceof TradesDataBean) {
                    TradesDataBean tag = (TradesDataBean) view.getTag();
                    if (tag.getTimeUnit() == timeUnit && tag.getOrderTimestamp() <= time) {
                        removeOrderStartViews.add(view);
                        this.labelLayer.removeView(view);
                    }
                }
            }
            for (int i = 0; i < this.orderEndViews.size(); i++) {
                View view = (View) this.orderEndViews.get(i);
                if (view != null && view.getTag() instanceof TradesDataBean) {
                    TradesDataBean tag = (TradesDataBean) view.getTag();
                    if (tag.getTimeUnit() == timeUnit && tag.getOrderTimestamp() <= time) {
                        removeOrderEndViews.add(view);
                        this.splitLayer.removeView(view);
                    }
                }
            }
            for (int i = 0; i < this.expiryViews.size(); i++) {
                View view = (View) this.expiryViews.get(i);
                if (view != null && view.getTag() instanceof TradesDataBean) {
                    TradesDataBean tag = (TradesDataBean) view.getTag();
                    if (tag.getTimeUnit() == timeUnit && tag.getOrderTimestamp() <= time) {
                        removeExpiryViews.add(view);
                        this.lineLayer.removeView(view);
                    }
                }
            }
            for (int i = 0; i < this.closeViews.size(); i++) {
                View view = (View) this.closeViews.get(i);
                if (view != null && view.getTag() instanceof TradesDataBean) {
                    TradesDataBean tag = (TradesDataBean) view.getTag();
                    if (tag.getTimeUnit() == timeUnit && tag.getOrderTimestamp() <= time) {
                        removeCloseViews.add(view);
                        this.lineLayer.removeView(view);
                    }
                }
            }
            for (int i = 0; i < this.lossViews.size(); i++) {
                View view = (View) this.lossViews.get(i);
                if (view != null && view.getTag() instanceof TradesDataBean) {
                    TradesDataBean tag = (TradesDataBean) view.getTag();
                    if (tag.getTimeUnit() == timeUnit && tag.getOrderTimestamp() <= time) {
                        removeLossViews.add(view);
                        this.lineLayer.removeView(view);
                    }
                }
            }
            // As in removeOrderViews, matches are removed only after every loop has finished, so
            // indices stay valid while scanning.
            if (removePoints.size() > 0) {
                this.orderPoints.removeAll(removePoints);
            }
            if (removeLineViews.size() > 0) {
                this.lineViews.removeAll(removeLineViews);
            }
            if (removeResultViews.size() > 0) {
                this.resultViews.removeAll(removeResultViews);
            }
            if (removeOrderLabelViews.size() > 0) {
                this.orderLabelViews.removeAll(removeOrderLabelViews);
            }
            if (removeOrderStartViews.size() > 0) {
                this.orderStartViews.removeAll(removeOrderStartViews);
            }
            if (removeOrderEndViews.size() > 0) {
                this.orderEndViews.removeAll(removeOrderEndViews);
            }
            if (!removeExpiryViews.isEmpty()) {
                this.expiryViews.removeAll(removeExpiryViews);
            }
            if (!removeCloseViews.isEmpty()) {
                this.closeViews.removeAll(removeCloseViews);
            }
            if (!removeLossViews.isEmpty()) {
                this.lossViews.removeAll(removeLossViews);
            }
            // orderList then drops the matching entries and any that were already invisible, and a
            // chart refresh is posted to the UI thread.
            for (CandlePoint point : (ArrayList<CandlePoint>) this.orderList) {
                if (point.order.getTimeUnit() != timeUnit || point.candleTime > time) {
                    continue;
                }
                point.visible = false;
            }
            Iterator iterator = this.orderList.iterator();
            while (iterator.hasNext()) {
                if (!((CandlePoint) iterator.next()).visible) {
                    iterator.remove();
                }
            }
            refreshOnUiThread();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
