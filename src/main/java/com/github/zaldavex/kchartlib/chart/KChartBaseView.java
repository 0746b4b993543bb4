/*
 * Lays out and paints a scrollable, zoomable price chart on Android, either as a line of close
 * prices with a gradient fill (chartType 1) or as per-interval bars in three shapes (chartType 2,
 * 3 and 4). X positions come from timestamps rather than item indexes: seconds since the first
 * item times pointWidth, minus scrollX, so gaps in time show as gaps on screen.
 * calculateValueRange fills startIndex, stopIndex, maxPrice, minPrice, the display range and
 * yScale, which calculateYGrid and calculateTimeLine then read, so it has to run before them.
 * publishFrame copies the built paths and label lists into a pooled ShapeState and sends it to the
 * ChartMessageHandler as message what 1. onSurfaceDraw paints the shown* paths and lists, while
 * notifyDataChanged, updateScroll and updatePointWidth keep scroll limits, total width and the
 * animation state in step with new data and zoom.
 */
package com.github.zaldavex.kchartlib.chart;

import candleanim.CandleAnimationCallback;

import app.payment.handler.PaymentHandler;

import chartanim.AnimationState;

import chartbase.CandleAnimationListener;
import chartbase.ChartAdapter;
import app.chart.ChartAnimationListener;
import chartbase.ChartEventListener;
import chartbase.ChartOverlay;
import chartbase.DateTimeFormatter;
import chartbase.MainDrawer;
import chartbase.ValueFormatter;

import app.chart.ChartPathListener;
import chartcore.ChartGestureState;
import app.chart.ChartMessageHandler;
import app.chart.OnLoadMoreListener;
import app.chart.DispatchTask;
import chartcore.SelectedChangedListener;
import app.chart.ChartFadeListener;

import app.chart.data.CandlePoint;

import app.chart.geometry.ShapeState;
import app.chart.geometry.TimeFormats;

import app.tracking.ChartHost;

import chartload.ChartLoadMoreListener;

import chartres.Dimens;
import chartres.Drawables;

import chartutil.CandleDrawer;
import chartutil.ChartUtils;

import gesture.GestureHelper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.OverScroller;

import androidx.fragment.app.u0_2;

import com.org.app2wintrade.chart.KChartFrameLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Extends ScrollAndScaleView; scaleValue, isLongPress, isTouching, overScroller, gestureState,
 * gestureDetector, scaleDetector and backgroundColor are not declared in this class, so they come
 * from that base class.
 */
public class KChartBaseView extends ScrollAndScaleView {
    public static final int MODE_NONE = 0;

    /**
     * Pixel shift given to a newly arrived candle; notifyDataChanged copies it into
     * candleMoveOffset when exactly one candle is added.
     */
    public float newCandleMoveLength;
    public ArrayList candleCache;
    public ArrayList shownTimeLabels;
    public ValueAnimator fadeAnimator;
    public int topPadding;
    public ArrayList pointCache;
    public ValueAnimator candleAnimator;
    public int bottomPadding;
    public ArrayList shownTimeLabelX;
    public ArrayList markedEntries;
    public boolean candlePathEmpty;
    public ArrayList markedPoints;
    public int newDataCount;
    public ArrayList extraMarks;
    /**
     * Subtracted from scrollX in updateScroll for bar charts, so while it is above zero the newest
     * bar sits that many pixels further right.
     */
    public float candleMoveOffset;
    public Bitmap iconBitmap;
    /**
     * Highest price in the visible range, worked out by calculateValueRange; candle charts use
     * highs, line charts use closes.
     */
    public float maxPrice;
    public float minPrice;
    /**
     * Pixels per price unit, computed as mainRect height divided by (maxPrice - minPrice).
     * adjustYValueSpace uses it to count how many grid lines fit.
     */
    public float scaleYRatio;
    public ArrayList lineCache;
    public ArrayList shownYLabelY;
    public ArrayList yLabelY;
    public ArrayList gridCache;
    public ArrayList shownYLabelTexts;
    /**
     * Largest scrollOffset that updateScroll allows; with dx 0 it is recomputed as the visible
     * width minus rightMargin.
     */
    public float maxScrollOffset;
    public ArrayList yLabelTexts;
    /**
     * Smallest scrollOffset that updateScroll allows, computed as -(totalWidth - visible width) +
     * overScrollLimitX.
     */
    public float minScrollOffset;
    public float animLastX;
    public float animLastY;
    /**
     * Receives line-chart callbacks: value position, axis labels and scale changes.
     */
    public ChartOverlay animalListener;
    /**
     * Shared animation state: the live points list, moveLength, pendingLength, rangeLocked,
     * hasPath, isLive and lastTime.
     */
    public AnimationState animState;
    /**
     * Receives bar-chart callbacks; every use casts it to CandleAnimationCallback, so it must be
     * of that type.
     */
    public CandleAnimationListener candleAnimalListener;
    public Paint linePaint;
    public int dataCount;
    public ChartEventListener selectItemListener;
    public ValueFormatter valueFormatter;
    /**
     * Single-thread executor that runs drawTask; requestRender and postRender create it again if
     * it is null or has been shut down.
     */
    public ExecutorService executor;
    public Rect mainRect;
    public DispatchTask drawTask;
    public Rect timeRect;
    public Rect childRect;
    /**
     * Grid anchor that adjustYValueSpace sets once from the first maxPrice; resetData sets it back
     * to 0 so the next pass computes it again.
     */
    public float gridStartValue;
    public int selectedIndex;
    public float lineWidth;
    public ChartAdapter adapter;
    /**
     * Blank width kept to the right of the newest point, computed as getLimitWidth() * pointWidth
     * + offset + 30.
     */
    public float rightBlankWidth;
    public Path fillPath;
    public int gradientStartColor;
    public Path prevFillPath;
    public int gradientEndColor;
    public Path shownFillPath;
    public Path linePath;
    public Path prevLinePath;
    public int limitWidthBase;
    public Path shownLinePath;
    public Path gridPath;
    public Path timeLinePath;
    public Path prevGridPath;
    /**
     * Range that updateAnimatedRange moves displayMaxValue and displayMinValue toward.
     */
    public float targetMax;
    public Path shownGridPath;
    public float targetMin;
    /**
     * When true, addTimeLabel writes dates as a two-digit month, a dash and the day; otherwise as
     * the day followed by the English month name.
     */
    public boolean special;
    public Path prevTimeLinePath;
    public float targetScale;
    public Path shownTimeLinePath;
    public float targetSpace;
    public OnLoadMoreListener onLoadMoreListener;
    public Path animPath;
    /**
     * Set by notifyDataChanged to the pixel width of 300 ms of time for 1, 3 and 5 minute line
     * charts.
     */
    public float needKLineNoDataMoveLength;
    public Path animPath2;
    public float startMax;
    public MainDrawer mainDraw;
    public LinearGradient gradient;
    public float startMin;
    public ValueAnimator candleMoveAnimator;
    public float startScale;
    public ChartMessageHandler handler;
    public float startSpace;
    /**
     * addTimeLabel does not use it; calculateYGrid, measureYLabelWidth and adjustYValueSpace
     * divide values by it before rounding to yValueLimitUnit decimals. initView sets it to 1, so
     * labels show the raw value.
     */
    public BigDecimal decimalUnit;
    public PathMeasure pathMeasure;
    public float timeTextOffset;
    public PathMeasure pathMeasure2;
    public float yTextOffset;
    /**
     * Host whose target is cast to KChartFrameLayout; through it the live candle and the tick
     * paths for animation are read.
     */
    public ChartHost chartLastAnimaListener;
    public ArrayList timeLabels;
    public ValueAnimator lineAnimator;
    /**
     * Pixel distance from the first item's x position to the left edge of the chart; every screen
     * x is a position minus this value.
     */
    public float scrollX;
    public ArrayList timeLabelX;
    /**
     * Compared against lineType to choose grid spacing and label rules; the values match the
     * interval in minutes.
     */
    public final int minute1Type;
    public final int minute3Type;
    public final int minute5Type;
    public final int minute15Type;
    public final int minute30Type;
    /**
     * Chart style: 1 draws a close-price line, 2, 3 and 4 draw bar shapes in drawMain; any value
     * other than 1 takes the bar branches elsewhere.
     */
    public int chartType;
    /**
     * While false, updateScroll bounds the left scroll by overLimitOffset near the newest data;
     * setPointWidth sets it back to false.
     */
    public boolean pointWidthLocked;
    public int chartWidth;
    public float yScale;
    public float drawYScale;
    /**
     * Pixel width of the whole series: (last timestamp - first timestamp) in seconds times
     * pointWidth.
     */
    public float totalWidth;
    /**
     * valueToY maps prices using displayMaxValue and yScale while the paths are built;
     * candleValueToY uses drawMaxValue and drawYScale when bars are painted.
     */
    public float displayMaxValue;
    public float drawMaxValue;
    public float displayMinValue;
    public float drawMinValue;
    /**
     * startIndex and stopIndex bound the range being computed; drawStartIndex and drawStopIndex
     * bound what onSurfaceDraw and drawMain paint.
     */
    public int startIndex;
    public int drawStartIndex;
    public int stopIndex;
    public int drawStopIndex;
    /**
     * Pixels per second of time, not per item: a point 60 s after the first lies at 60 *
     * pointWidth, which is 360 px at the default of 6.
     */
    public float pointWidth;
    public final Paint gridPaint;
    public final Paint textPaint;
    public final Paint iconPaint;
    public Paint upLinePaint;
    public Paint downLinePaint;
    public Paint dashPaint;
    public final Paint gradientPaint;
    public int lineType;
    public final boolean showGradient;
    public float overScrollLimitX;
    /**
     * Value gap between Y grid lines in use; updateAnimatedRange eases it toward targetSpace while
     * calculateYGrid may reset it to yValueSpace.
     */
    public float gridSpace;
    public float drawGridSpace;
    /**
     * Value gap between Y grid lines chosen by adjustYValueSpace, which halves or doubles it.
     */
    public float yValueSpace;
    public final float candleGap;
    /**
     * Decimal places shown on Y labels, and the precision adjustYValueSpace tests against before
     * it halves the spacing.
     */
    public int yValueLimitUnit;
    public float yLabelWidth;
    public float timeLabelWidth;
    public long lastDrawTime;
    /**
     * False while onSurfaceDraw paints and true otherwise; it is set under drawLock when the draw
     * starts.
     */
    public boolean drawIdle;
    public final Object drawLock;
    public ArrayList boolFlags;
    public float animProgress;
    public float lineAnimLastX;
    public float candleAnimLastX;
    public boolean needRecalcRange;
    public boolean hasMoreRight;
    /**
     * Working copy of animState.points taken in calculateValueRange. Each entry is a float array
     * where [0] is a time offset within a timeModulus window and [1] is a price.
     */
    public final ArrayList animPoints;
    /**
     * True when the newly computed range equals the displayed one; calculateYGrid and
     * adjustYValueSpace then skip their work.
     */
    public boolean rangeUnchanged;
    public final int rightMargin;
    /**
     * Scroll position measured from the resting position next to the newest data; updateScroll
     * turns it into scrollX and clamps it between minScrollOffset and maxScrollOffset.
     */
    public float scrollOffset;
    /**
     * Lowest scrollX allowed near the newest data; updatePointWidth lowers it to a negative
     * scrollX so that a short series is not snapped back.
     */
    public float overLimitOffset;
    public int extraMarginRight;
    /**
     * Recursion depth of adjustYValueSpace; at maxLabelCount the spacing falls back to a fixed
     * split of the range.
     */
    public int recalcCounter;
    public final int maxLabelCount;
    /**
     * Day of year of the last label added, so addTimeLabel can prefix the date when a new day
     * starts; -1 means no day seen yet in this pass.
     */
    public int lastDayOfYear;
    public final Calendar calendar;
    /**
     * Marker stored in timeLabels in place of a time text; drawTimeLabels draws iconBitmap
     * wherever it finds this marker.
     */
    public final String iconTagName;
    /**
     * Time and x position of the last time line calculateTimeLine placed, used as the anchor when
     * lines are extended into the blank right area.
     */
    public long lastLabelTime;
    public float lastLabelX;
    public float iconX;
    public float firstX;
    public float lastX;
    public float lastY;
    /**
     * Live point times are stored modulo this value, so calculateTimeLine adds back the item time
     * truncated to a multiple of it.
     */
    public final long timeModulus;
    /**
     * Cache of formatted labels keyed by time, filled by addTimeLabel and cleared by resetData.
     */
    public final HashMap timeLabelCache;
    /**
     * Pool of ShapeState frames for publishFrame; a frame can be reused once its recycled flag is
     * true.
     */
    public final ArrayList framePool;
    public float initialScale;

    /**
     * Both constructors set the same field defaults, so a change to one must be copied to the
     * other.
     */
    public KChartBaseView(Context context) {
        super(context);
        minute1Type = 1;
        minute3Type = 3;
        minute5Type = 5;
        minute15Type = 15;
        minute30Type = 30;
        chartType = 1;
        pointWidthLocked = false;
        chartWidth = 0;
        yScale = 1.0F;
        drawYScale = 1.0F;
        totalWidth = 0.0F;
        displayMaxValue = 0.0F;
        drawMaxValue = 0.0F;
        displayMinValue = 0.0F;
        drawMinValue = 0.0F;
        startIndex = 0;
        drawStartIndex = 0;
        stopIndex = 0;
        drawStopIndex = 0;
        pointWidth = 6.0F;
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        upLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        downLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lineType = 1;
        showGradient = true;
        overScrollLimitX = 0.0F;
        gridSpace = 1.0F;
        drawGridSpace = 1.0F;
        yValueSpace = 1.0F;
        candleGap = 1.0F;
        new ArrayList<>();
        yValueLimitUnit = 5;
        yLabelWidth = 0.0F;
        timeLabelWidth = 0.0F;
        lastDrawTime = 0L;
        drawIdle = true;
        drawLock = new Object();
        boolFlags = new ArrayList<>();
        animProgress = 0.0F;
        lineAnimLastX = -1.0F;
        candleAnimLastX = -1.0F;
        needRecalcRange = true;
        hasMoreRight = false;
        animPoints = new ArrayList<>();
        rangeUnchanged = false;
        rightMargin = 50;
        scrollOffset = 0.0F;
        overLimitOffset = 0.0F;
        extraMarginRight = 0;
        recalcCounter = 0;
        maxLabelCount = 30;
        lastDayOfYear = -1;
        calendar = Calendar.getInstance();
        iconTagName = "mf";
        lastLabelTime = 0L;
        lastLabelX = 0.0F;
        iconX = 0.0F;
        firstX = 0.0F;
        lastX = 0.0F;
        lastY = 0.0F;
        timeModulus = 10000000L;
        timeLabelCache = new HashMap<>();
        framePool = new ArrayList<>();
        initialScale = -1.0F;
        // Runs last because it configures gradientPaint, iconPaint and boolFlags, which must
        // already be assigned above.
        initView();
    }

    public KChartBaseView(Context context, AttributeSet set) {
        super(context, set);
        minute1Type = 1;
        minute3Type = 3;
        minute5Type = 5;
        minute15Type = 15;
        minute30Type = 30;
        chartType = 1;
        pointWidthLocked = false;
        chartWidth = 0;
        yScale = 1.0F;
        drawYScale = 1.0F;
        totalWidth = 0.0F;
        displayMaxValue = 0.0F;
        drawMaxValue = 0.0F;
        displayMinValue = 0.0F;
        drawMinValue = 0.0F;
        startIndex = 0;
        drawStartIndex = 0;
        stopIndex = 0;
        drawStopIndex = 0;
        pointWidth = 6.0F;
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        upLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        downLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lineType = 1;
        showGradient = true;
        overScrollLimitX = 0.0F;
        gridSpace = 1.0F;
        drawGridSpace = 1.0F;
        yValueSpace = 1.0F;
        candleGap = 1.0F;
        new ArrayList<>();
        yValueLimitUnit = 5;
        yLabelWidth = 0.0F;
        timeLabelWidth = 0.0F;
        lastDrawTime = 0L;
        drawIdle = true;
        drawLock = new Object();
        boolFlags = new ArrayList<>();
        animProgress = 0.0F;
        lineAnimLastX = -1.0F;
        candleAnimLastX = -1.0F;
        needRecalcRange = true;
        hasMoreRight = false;
        animPoints = new ArrayList<>();
        rangeUnchanged = false;
        rightMargin = 50;
        scrollOffset = 0.0F;
        overLimitOffset = 0.0F;
        extraMarginRight = 0;
        recalcCounter = 0;
        maxLabelCount = 30;
        lastDayOfYear = -1;
        calendar = Calendar.getInstance();
        iconTagName = "mf";
        lastLabelTime = 0L;
        lastLabelX = 0.0F;
        iconX = 0.0F;
        firstX = 0.0F;
        lastX = 0.0F;
        lastY = 0.0F;
        timeModulus = 10000000L;
        timeLabelCache = new HashMap<>();
        framePool = new ArrayList<>();
        initialScale = -1.0F;
        initView();
    }

    /**
     * Works out the visible index range and the price range shown on the Y axis.
     */
    public static void calculateValueRange(KChartBaseView view) {
        // During a long press the selected index is kept; otherwise it is cleared to -1, which
        // means nothing is selected.
        if (!view.isLongPress) {
            view.selectedIndex = -1;
        }
        // Width actually covered by data: the smaller of (totalWidth - scrollX) and chartWidth, so
        // a short series yields less than the chart width.
        float kLineShowWidth = view.getKLineShowWidth();
        // Maps the left and right screen edges back to the items whose x positions are nearest.
        // With items 60 s apart at pointWidth 6 they lie 360 px apart, so scrollX 720 gives
        // startIndex 2.
        view.startIndex = view.findNearestIndex(0, view.scrollX + 0.0F, view.dataCount - 1);
        int stop = view.stopIndex = view.findNearestIndex(0, view.scrollX + kLineShowWidth, view.dataCount - 1);
        // For bar charts one more item on the left is taken, so a bar only partly past the left
        // edge still counts toward the range.
        if (view.chartType != 1) {
            int start = view.startIndex;
            if (start > 0) {
                view.startIndex = start - 1;
            }
        }
        // Compares the value returned by findNearestIndex, captured before any change, and clamps
        // stopIndex to the last adapter index.
        if (stop > ((PaymentHandler) view.adapter).getCount() - 1) {
            view.stopIndex = ((PaymentHandler) view.adapter).getCount() - 1;
        }
        view.hasMoreRight = false;
        // hasMoreRight is set only when the visible area is full and items exist beyond stopIndex,
        // meaning the user is looking at older data rather than the newest end.
        if (kLineShowWidth >= view.chartWidth && view.stopIndex < ((PaymentHandler) view.adapter).getCount() - 1) {
            view.hasMoreRight = true;
        }
        view.needRecalcRange = true;
        int newCount = view.newDataCount;
        boolean rangeChanged;
        // Keeps the previous range (rangeChanged false) only when at most 20 points arrived, no
        // touch is active, the newest end is visible, and the display and target ranges are all
        // nonzero. Any other case unlocks animState and forces a fresh range.
        if (newCount <= 20 && !view.isTouching && !view.hasMoreRight
                && newCount < ((PaymentHandler) view.adapter).getCount() - 1 && view.displayMaxValue != 0.0F
                && view.displayMinValue != 0.0F && view.targetMax != 0.0F && view.targetMin != 0.0F) {
            rangeChanged = false;
        } else {
            view.needRecalcRange = true;
            view.animState.rangeLocked = false;
            rangeChanged = true;
        }
        // Bar charts scan highs and lows; the line branch below scans closes.
        if (view.chartType != 1) {
            if (!view.animState.rangeLocked) {
                view.maxPrice = -Float.MAX_VALUE;
                view.minPrice = Float.MAX_VALUE;
                int end = view.stopIndex;
                // When the host's last adapter item has the same start and end time as its
                // previousPoint, previousPoint is copied into tempPoint and used as the
                // still-forming candle.
                ChartHost listener = view.chartLastAnimaListener;
                CandlePoint liveCandle = null;
                if (listener != null) {
                    KChartFrameLayout layout = (KChartFrameLayout) ((ChartHost) listener).target;
                    PaymentHandler layoutAdapter = layout.chartAdapter;
                    CandlePoint last = (CandlePoint) layoutAdapter.getItem(layoutAdapter.getCount() - 1);
                    if (last != null) {
                        long openTime = last.startTime;
                        CandlePoint current = layout.previousPoint;
                        if (openTime == current.startTime && last.endTime == current.endTime) {
                            liveCandle = layout.tempPoint;
                            KChartFrameLayout.resetPoint(liveCandle);
                            KChartFrameLayout.copyPoint(liveCandle, current);
                        }
                    }
                }
                // With a live candle and the newest end visible, the scan stops one item early,
                // and that item's extremes are widened with the live candle. The scan falls back
                // to stopIndex if the earlier index is invalid or before startIndex.
                if (liveCandle != null && !view.hasMoreRight) {
                    end = view.stopIndex - 1;
                    if (end < 0 || end < view.startIndex || end > ((PaymentHandler) view.adapter).getCount() - 1) {
                        end = view.stopIndex;
                    }
                }
                for (int i = view.startIndex; i <= end; i++) {
                    CandlePoint point = (CandlePoint) view.getItemAt(i);
                    float low = point.getLowPrice();
                    float high = point.getHighPrice();
                    view.maxPrice = Math.max(view.maxPrice, high);
                    view.minPrice = Math.min(view.minPrice, low);
                    // the candle that is still forming may reach beyond the stored range
                    if (!view.hasMoreRight && i == end && liveCandle != null) {
                        if (view.maxPrice < liveCandle.getHighPrice()) {
                            view.maxPrice = liveCandle.getHighPrice();
                            rangeChanged = true;
                        }
                        if (view.minPrice > liveCandle.getLowPrice()) {
                            view.minPrice = liveCandle.getLowPrice();
                            rangeChanged = true;
                        }
                    }
                }
                // A range that grew forces a recalculation. A range that only differs from the
                // target clears needRecalcRange, so the display values below are not overwritten;
                // updateAnimatedRange moves them instead. If the range matches the target, the
                // flag stays true.
                if (rangeChanged) {
                    view.needRecalcRange = true;
                    view.animState.rangeLocked = false;
                } else if (view.targetMax != view.maxPrice || view.targetMin != view.minPrice) {
                    view.needRecalcRange = false;
                }
            } else {
                // A locked range keeps the current display values; only maxPrice and minPrice from
                // the last unlocked pass remain.
                view.needRecalcRange = false;
            }
        } else {
            int end = view.stopIndex;
            // Copied so the live points stay stable for this pass while animState.points may
            // change elsewhere.
            ArrayList list = view.animPoints;
            list.clear();
            if (view.animState.points.size() > 0) {
                list.addAll(view.animState.points);
            }
            view.rangeUnchanged = false;
            view.needRecalcRange = true;
            if (!view.animState.rangeLocked) {
                // The last newDataCount items, or one item when that count is 0, are left out
                // because the live points stand in for them. For example, stopIndex 99 with 3 new
                // items scans up to 96.
                if (list.size() > 0 && !view.hasMoreRight) {
                    int count = view.newDataCount;
                    if (count == 0) {
                        end = view.stopIndex - 1;
                    } else {
                        end = view.stopIndex - count;
                    }
                    if (end < 0 || end < view.startIndex || end > ((PaymentHandler) view.adapter).getCount() - 1) {
                        end = view.stopIndex;
                    }
                }
                view.maxPrice = -Float.MAX_VALUE;
                view.minPrice = Float.MAX_VALUE;
                for (int i = view.startIndex; i <= end; i++) {
                    float close = ((CandlePoint) view.getItemAt(i)).close;
                    view.maxPrice = Math.max(view.maxPrice, close);
                    view.minPrice = Math.min(view.minPrice, close);
                }
                // Live point prices in [1] may lie outside the stored closes and widen the range.
                if (!view.hasMoreRight && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        float[] point = (float[]) list.get(i);
                        if (point.length != 0) {
                            float max = view.maxPrice;
                            float value = point[1];
                            if (max < value) {
                                view.maxPrice = value;
                                rangeChanged = true;
                            }
                            if (view.minPrice > value) {
                                view.minPrice = value;
                                rangeChanged = true;
                            }
                        }
                    }
                }
                if (rangeChanged) {
                    view.needRecalcRange = true;
                    view.animState.rangeLocked = false;
                } else if (view.targetMax != view.maxPrice || view.targetMin != view.minPrice) {
                    view.needRecalcRange = false;
                }
            } else {
                view.needRecalcRange = false;
            }
        }
        // A flat range is widened by 5% on each side so the division below is not by zero. For
        // example, 2.0 becomes 1.9 to 2.1; a flat 0 leaves min at 0 and sets max to 1.
        float max = view.maxPrice;
        if (max == view.minPrice) {
            view.maxPrice = Math.abs(max * 0.05F) + max;
            float min = view.minPrice;
            view.minPrice = min - Math.abs(0.05F * min);
            if (view.maxPrice == 0.0F) {
                view.maxPrice = 1.0F;
            }
        }
        // rangeUnchanged tells calculateYGrid and adjustYValueSpace whether the grid from the
        // previous pass still fits.
        view.rangeUnchanged = true;
        if (view.displayMaxValue != view.maxPrice || view.displayMinValue != view.minPrice) {
            view.rangeUnchanged = false;
        }
        float height = view.mainRect.height() * 1.0F;
        float newMax = view.maxPrice;
        float newMin = view.minPrice;
        // For example, a 400 px tall mainRect over a range from 1.0 to 3.0 gives 200 px per price
        // unit.
        float ratio = view.scaleYRatio = height / (newMax - newMin);
        // Display values and yScale are replaced whenever a recalculation is due or any of them is
        // unset (0 or below, as resetData leaves them).
        if (view.needRecalcRange || view.displayMinValue <= 0.0F || view.displayMaxValue <= 0.0F || view.yScale <= 0.0F) {
            view.displayMinValue = newMin;
            view.displayMaxValue = newMax;
            view.yScale = ratio;
            view.needRecalcRange = true;
        }
        // Resets the recursion guard so the next adjustYValueSpace call starts from depth 0.
        view.recalcCounter = 0;
    }

    /**
     * Builds the horizontal grid lines and the Y axis labels.
     */
    public static void calculateYGrid(KChartBaseView view) {
        // With an unchanged range, gridPath, yLabelY and yLabelTexts from the previous pass are
        // kept as they are.
        if (!view.rangeUnchanged) {
            ChartAdapter adapter = view.adapter;
            if (adapter != null && ((PaymentHandler) adapter).getCount() > 0) {
                int type = view.lineType;
                // Precedence groups this as: not a 1, 3 or 5 minute chart, OR no grid space, OR a
                // recalculation is due, OR the display range is unset or already equals the new
                // range. In any of these cases the grid snaps to yValueSpace and the computed
                // range; otherwise the values being animated are kept.
                if (type != view.minute1Type && type != view.minute3Type && type != view.minute5Type || view.gridSpace <= 0.0F
                        || view.needRecalcRange || view.displayMaxValue <= 0.0F || view.displayMinValue <= 0.0F
                        || view.displayMaxValue == view.maxPrice && view.displayMinValue == view.minPrice) {
                    view.gridSpace = view.yValueSpace;
                    view.displayMaxValue = view.maxPrice;
                    view.displayMinValue = view.minPrice;
                    view.yScale = view.scaleYRatio;
                }
                float max = view.displayMaxValue;
                float space = view.gridSpace;
                // Largest multiple of gridSpace at or below the top value; the double modulo keeps
                // the result inside [0, space) even for negative inputs. For example, max 1.2345
                // with space 0.01 leaves about 0.0045, so the first line is at 1.23.
                float value = max - ((max - space) % space + space) % space;
                float y = view.valueToY(value);
                // Pixels between neighbouring grid lines: value gap times pixels per unit.
                float step = view.gridSpace * view.yScale;
                view.yLabelY.clear();
                view.yLabelTexts.clear();
                view.gridPath.reset();
                while (true) {
                    try {
                        Rect rect = view.mainRect;
                        // Stops once a line leaves the band from mainRect.top to 80 px above the
                        // padded bottom. A step of 0 or below also stops, since y would never
                        // leave the band.
                        if (!(y >= rect.top) || !(y <= rect.bottom + view.bottomPadding - 80) || !(step > 0.0F)) {
                            return;
                        }
                        // yValueLimitUnit sets the number of decimals shown. For example, 1.23456 with a unit of 3
                        // prints as 1.235.
                        String text = new BigDecimal(value).divide(view.decimalUnit, view.yValueLimitUnit, RoundingMode.HALF_DOWN).toString();
                        Paint paint = view.textPaint;
                        // Measured once from the first label and then reused for all of them;
                        // resetData sets it back to 0. Grid lines end at chartWidth minus this
                        // width so they stop short of the label column.
                        if (view.yLabelWidth <= 0.0F) {
                            view.yLabelWidth = paint.measureText(text);
                        }
                        if (y <= view.mainRect.bottom + view.bottomPadding - 80) {
                            view.gridPath.moveTo(0.0F, y);
                            view.gridPath.lineTo(view.chartWidth - view.yLabelWidth, y);
                            ArrayList list = view.yLabelY;
                            // Baseline shift that centres text on the line: half the text height
                            // minus the descent. For example, ascent -20 and descent 5 give 12.5 -
                            // 5 = 7.5.
                            if (view.yTextOffset <= 0.0F) {
                                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                                float descent = fontMetrics.descent;
                                view.yTextOffset = (descent - fontMetrics.ascent) / 2.0F - descent;
                            }
                            list.add(Float.valueOf(view.yTextOffset + y));
                            view.yLabelTexts.add(text);
                        }
                        // Each pass moves one grid step down in value and step pixels down the
                        // screen.
                        value -= view.gridSpace;
                        y += step;
                        // More than maxLabelCount labels means the spacing is too fine; the loop
                        // stops with a partial list and flags a recalculation.
                        if (view.yLabelTexts.size() > view.maxLabelCount) {
                            view.needRecalcRange = true;
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Builds the price line paths and the vertical time lines with their labels.
     */
    public static void calculateTimeLine(KChartBaseView view) {
        int count = ((PaymentHandler) view.adapter).getCount();
        if (view.adapter != null && count > 0) {
            // Clamps stopIndex so the loop below never reads past the last adapter item.
            int stop = view.stopIndex;
            int lastIndex = count - 1;
            if (stop > lastIndex) {
                view.stopIndex = lastIndex;
            }
            int type = view.lineType;
            int minute30 = view.minute30Type;
            int minute15 = view.minute15Type;
            int minute5 = view.minute5Type;
            int minute3 = view.minute3Type;
            int minute1 = view.minute1Type;
            float gridWidth;
            // Pixel gap between time lines equals pointWidth times the seconds per gap. The 1, 3
            // and 5 minute types use 30 s when zoomed in past 0.33, 2.0 and 3.0, otherwise 60 s;
            // 15 minutes uses 300 s, 30 minutes 600 s, and any other type type*60 s. For example,
            // 1 minute at scale 0.5 with pointWidth 6 gives 180 px.
            if (type == minute1) {
                if (view.scaleValue > 0.33F) {
                    gridWidth = view.pointWidth * 30.0F;
                } else {
                    gridWidth = view.pointWidth * 60.0F;
                }
            } else if (type == minute3) {
                if (view.scaleValue > 2.0F) {
                    gridWidth = view.pointWidth * 30.0F;
                } else {
                    gridWidth = view.pointWidth * 60.0F;
                }
            } else if (type != minute5) {
                if (type == minute15) {
                    gridWidth = view.pointWidth * 60.0F * 5.0F;
                } else if (type == minute30) {
                    gridWidth = view.pointWidth * 60.0F * 10.0F;
                } else {
                    gridWidth = type * (view.pointWidth * 60.0F);
                }
            } else if (view.scaleValue > 3.0F) {
                gridWidth = view.pointWidth * 30.0F;
            } else {
                gridWidth = view.pointWidth * 60.0F;
            }
            // Output paths and lists are rebuilt from scratch, and the day and anchor tracking is
            // reset, so the first label of this pass starts a new day sequence.
            view.fillPath.reset();
            view.linePath.reset();
            view.timeLinePath.reset();
            view.timeLabelX.clear();
            view.timeLabels.clear();
            view.lastDayOfYear = -1;
            view.lastLabelTime = 0L;
            view.lastLabelX = 0.0F;
            view.iconX = 0.0F;
            view.firstX = 0.0F;
            // X origin: the first item's endTime for a line chart or its startTime for bars,
            // matching indexToX and candleIndexToX.
            CandlePoint first = (CandlePoint) view.getItemAt(0);
            long firstTime;
            if (view.chartType == 1) {
                if (first != null) {
                    firstTime = first.endTime;
                } else {
                    firstTime = 0L;
                }
            } else if (first != null) {
                firstTime = first.startTime;
            } else {
                firstTime = 0L;
            }
            for (int i = view.startIndex; i <= view.stopIndex; i++) {
                CandlePoint point = (CandlePoint) view.getItemAt(i);
                int chart = view.chartType;
                int end;
                long time;
                float x;
                if (chart == 1) {
                    float close = point.close;
                    time = point.candleTime;
                    float position;
                    try {
                        if (chart != 1) {
                            position = (point.startTime - firstTime) / 1000.0F * view.pointWidth;
                        } else {
                            // Seconds since the first item times pointWidth. For example, an
                            // endTime 90 s after the first at pointWidth 6 lands at 540 before
                            // scrollX is taken off.
                            position = (point.endTime - firstTime) / 1000.0F * view.pointWidth;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        position = view.pointWidth;
                    }
                    x = position - view.scrollX;
                    end = view.stopIndex;
                    int lineType = view.lineType;
                    ArrayList list = view.animPoints;
                    // For 1, 3 and 5 minute line charts with live points, the stored path ends
                    // newDataCount items (or one item) before stopIndex, and the live points
                    // continue it.
                    if ((lineType == minute1 || lineType == minute3 || lineType == minute5) && list.size() > 0) {
                        int newCount = view.newDataCount;
                        if (newCount == 0) {
                            end = view.stopIndex - 1;
                        } else {
                            end = view.stopIndex - newCount;
                        }
                    }
                    float y = view.valueToY(close);
                    // The first visible point opens both paths, and firstX is kept so the fill can
                    // be closed back to it.
                    if (i == view.startIndex) {
                        view.firstX = x;
                        view.fillPath.moveTo(x, y);
                        view.linePath.moveTo(x, y);
                    } else if (i == end) {
                        view.lastX = x;
                        view.lastY = y;
                        view.linePath.lineTo(x, y);
                        view.fillPath.lineTo(x, y);
                        // Restores the absolute time of live points: base is the item time
                        // truncated to a multiple of timeModulus, and [0] is the offset within
                        // that window. For example, time 25,000,000 gives base 20,000,000, and
                        // offset 5,300,000 becomes 25,300,000.
                        long base = time - time % view.timeModulus;
                        float lastPointX;
                        if (list.size() > 0) {
                            lastPointX = x;
                            for (int k = 0; k < list.size(); k++) {
                                float[] animPoint = (float[]) list.get(k);
                                if (animPoint.length != 0) {
                                    float pointX = view.timeToX((long) animPoint[0] + base) - view.scrollX;
                                    // Live points to the left of the previous one are skipped, so
                                    // the line never runs backwards.
                                    if (!(pointX < lastPointX)) {
                                        float pointY = view.valueToY(animPoint[1]);
                                        view.linePath.lineTo(pointX, pointY);
                                        view.fillPath.lineTo(pointX, pointY);
                                        view.lastX = pointX;
                                        view.lastY = pointY;
                                        lastPointX = pointX;
                                    }
                                }
                            }
                        } else {
                            lastPointX = x;
                        }
                        // Drops to the padded bottom edge and returns to firstX, closing the area
                        // under the line that the gradient fills.
                        view.fillPath.lineTo(lastPointX, view.mainRect.bottom + view.bottomPadding);
                        view.fillPath.lineTo(view.firstX, view.mainRect.bottom + view.bottomPadding);
                        view.fillPath.close();
                    } else if (i < end) {
                        view.linePath.lineTo(x, y);
                        view.fillPath.lineTo(x, y);
                        view.lastX = x;
                        view.lastY = y;
                    }
                    // Visible points are collected once each; contains() is a linear scan of
                    // markedEntries.
                    if (point.visible && !view.markedEntries.contains(point)) {
                        view.markedEntries.add(point);
                    }
                } else {
                    // A bar's x is its start time position, the same value candleIndexToX gives
                    // drawMain.
                    x = view.candleIndexToX(i, true) - view.scrollX;
                    time = point.candleTime;
                    end = view.stopIndex;
                    if (i == end) {
                        view.lastX = x;
                        view.lastY = view.valueToY(point.close);
                    }
                }
                String labelType = point.marketFlag;
                // Worked out once from the font metrics; setTextSize refreshes it when the size
                // changes.
                if (view.timeTextOffset <= 0.0F) {
                    Paint.FontMetrics fontMetrics = view.textPaint.getFontMetrics();
                    view.timeTextOffset = (fontMetrics.descent - fontMetrics.ascent - fontMetrics.bottom - fontMetrics.top) / 2.0F;
                }
                // marketFlag "1" places the icon marker and a full-height line. The anchor is
                // cleared, so the right-edge extension waits for a later labelled point.
                if ("1".equals(labelType)) {
                    view.iconX = x;
                    view.timeLabels.add(view.iconTagName);
                    view.timeLabelX.add(Float.valueOf(x));
                    view.lastLabelX = 0.0F;
                    view.lastLabelTime = 0L;
                    view.timeLinePath.moveTo(x, view.mainRect.top - view.topPadding);
                    view.timeLinePath.lineTo(x, view.mainRect.bottom + view.bottomPadding - 5 - view.timeTextOffset);
                } else {
                    int lineType = view.lineType;
                    // fillFlag decides whether a point gets a time line: 1, 3 and 5 minute charts
                    // accept "1", "5", "10" and "20"; 15 minute charts accept "5", "10" and "20";
                    // 30 minute charts accept "10" and "20"; other types accept none.
                    if (!TextUtils.isEmpty(point.fillFlag)) {
                        String level = point.fillFlag;
                        if (lineType != 1 && lineType != 3 && lineType != 5
                                ? lineType != 15 ? lineType == 30 && ("10".equals(level) || "20".equals(level))
                                : "5".equals(level) || "10".equals(level) || "20".equals(level)
                                : "1".equals(level) || "5".equals(level) || "10".equals(level) || "20".equals(level)) {
                            int currentType = view.lineType;
                            long remainder;
                            // remainder is the time past the last grid boundary, so the line snaps
                            // back to that boundary. For example, a point 45 s past a minute on a
                            // 60 s grid at pointWidth 6 moves 270 px left and takes the boundary
                            // time.
                            if (currentType == minute1) {
                                remainder = view.scaleValue > 0.33F ? time % 30000L : time % 60000L;
                            } else if (currentType == minute3) {
                                if (view.scaleValue > 2.0F) {
                                    remainder = time % 30000L;
                                } else {
                                    remainder = time % 60000L;
                                }
                            } else if (currentType == minute5) {
                                remainder = view.scaleValue > 3.0F ? time % 30000L : time % 60000L;
                            } else if (currentType == minute15) {
                                remainder = time % 300000L;
                            } else if (currentType == minute30) {
                                remainder = time % 600000L;
                            } else {
                                remainder = time % 60000L;
                            }
                            float labelX;
                            long labelTime;
                            if (remainder > 0L) {
                                labelX = x - remainder / 1000.0F * view.pointWidth;
                                labelTime = time - remainder;
                            } else {
                                labelX = x;
                                labelTime = time;
                            }
                            float iconX = view.iconX;
                            // Skips a line within two point widths of the icon so they do not
                            // overlap; addTimeLabel may also reject the time when zoomed out.
                            if ((iconX == 0.0F || Math.abs(iconX - labelX) > view.pointWidth * 2.0F) && view.addTimeLabel(labelTime)) {
                                view.timeLabelX.add(Float.valueOf(labelX));
                                view.timeLinePath.moveTo(labelX, view.mainRect.top - view.topPadding);
                                view.timeLinePath.lineTo(labelX, view.mainRect.bottom + view.bottomPadding - 5 - view.timeTextOffset);
                            }
                            // The anchor moves even when the label was rejected, so the extension
                            // below still continues from the right boundary.
                            view.lastLabelTime = labelTime;
                            view.lastLabelX = labelX;
                        }
                    }
                }
                // near the right edge, extend the time lines into the empty area
                if (view.stopIndex >= count - 4 && end != 0 && i == end) {
                    float lastLabelX = view.lastLabelX;
                    long lastLabelTime = view.lastLabelTime;
                    // With an anchor, lines go one and two gaps past it, then at gaps 3, 4 and so
                    // on up to 100 more. For example, lastLabelX 300, gridWidth 180 and chartWidth
                    // 1080 leave 420 px, which is 2 steps, giving lines at 840 and 1020.
                    if (lastLabelTime != 0L && lastLabelX != 0.0F) {
                        int currentType = view.lineType;
                        long doubleStep = 120000L;
                        long nextTime;
                        long secondTime;
                        if (currentType == minute1) {
                            if (!(view.scaleValue > 0.33F)) {
                                nextTime = lastLabelTime + 60000L;
                                secondTime = lastLabelTime + doubleStep;
                            } else {
                                nextTime = lastLabelTime + 30000L;
                                secondTime = lastLabelTime + 60000L;
                            }
                        } else if (currentType == minute3) {
                            if (!(view.scaleValue > 2.0F)) {
                                nextTime = lastLabelTime + 60000L;
                                secondTime = lastLabelTime + doubleStep;
                            } else {
                                nextTime = lastLabelTime + 30000L;
                                secondTime = lastLabelTime + 60000L;
                            }
                        } else if (currentType != minute5) {
                            if (currentType == minute15) {
                                nextTime = lastLabelTime + 300000L;
                                secondTime = lastLabelTime + 600000L;
                            } else {
                                if (currentType == minute30) {
                                    nextTime = lastLabelTime + 600000L;
                                    doubleStep = 1200000L;
                                } else {
                                    nextTime = lastLabelTime + currentType * 60000;
                                    doubleStep = currentType * 120000;
                                }
                                secondTime = lastLabelTime + doubleStep;
                            }
                        } else if (!(view.scaleValue > 3.0F)) {
                            nextTime = lastLabelTime + 60000L;
                            secondTime = lastLabelTime + doubleStep;
                        } else {
                            nextTime = lastLabelTime + 30000L;
                            secondTime = lastLabelTime + 60000L;
                        }
                        if (view.addTimeLabel(nextTime)) {
                            view.timeLabelX.add(Float.valueOf(view.lastLabelX + gridWidth));
                            view.timeLinePath.moveTo(view.lastLabelX + gridWidth, view.mainRect.top - view.topPadding);
                            view.timeLinePath.lineTo(view.lastLabelX + gridWidth, view.mainRect.bottom + view.bottomPadding - 5 - view.timeTextOffset);
                        }
                        if (view.addTimeLabel(secondTime)) {
                            ArrayList labelX = view.timeLabelX;
                            float currentLabelX = view.lastLabelX;
                            float offset = gridWidth * 2.0F;
                            labelX.add(Float.valueOf(currentLabelX + offset));
                            view.timeLinePath.moveTo(view.lastLabelX + offset, view.mainRect.top - view.topPadding);
                            view.timeLinePath.lineTo(view.lastLabelX + offset, view.mainRect.bottom + view.bottomPadding - 5 - view.timeTextOffset);
                        }
                        float remaining = view.chartWidth - view.lastLabelX - gridWidth * 2.0F;
                        if (remaining > gridWidth) {
                            int steps = (int) (remaining / gridWidth);
                            if (steps >= 100) {
                                steps = 100;
                            }
                            for (int k = 1; k <= steps; k++) {
                                int stepType = view.lineType;
                                long labelTime = view.lastLabelTime;
                                int index = k + 2;
                                if (stepType == minute1) {
                                    if (view.scaleValue > 0.33F) {
                                        view.addTimeLine(labelTime + index * 30000, gridWidth, index, view.lastLabelX);
                                    } else {
                                        view.addTimeLine(labelTime + index * 60000, gridWidth, index, view.lastLabelX);
                                    }
                                } else if (stepType == minute3) {
                                    if (view.scaleValue > 2.0F) {
                                        view.addTimeLine(labelTime + index * 30000, gridWidth, index, view.lastLabelX);
                                    } else {
                                        view.addTimeLine(labelTime + index * 60000, gridWidth, index, view.lastLabelX);
                                    }
                                } else if (stepType == minute5) {
                                    if (view.scaleValue > 3.0F) {
                                        view.addTimeLine(labelTime + index * 30000, gridWidth, index, view.lastLabelX);
                                    } else {
                                        view.addTimeLine(labelTime + index * 60000, gridWidth, index, view.lastLabelX);
                                    }
                                } else if (stepType == minute15) {
                                    view.addTimeLine(labelTime + index * 300000, gridWidth, index, view.lastLabelX);
                                } else if (stepType == minute30) {
                                    view.addTimeLine(labelTime + index * 600000, gridWidth, index, view.lastLabelX);
                                } else {
                                    view.addTimeLine(labelTime + stepType * 60000 * index, gridWidth, index, view.lastLabelX);
                                }
                            }
                        }
                        return;
                    }
                    // Without an anchor, the first extra line goes on the next grid boundary after
                    // the last point's time, and further lines follow every gridWidth until
                    // chartWidth, again capped at 100.
                    if (!"1".equals(labelType)) {
                        int currentType = view.lineType;
                        long toNext;
                        if (currentType == minute1) {
                            if (!(view.scaleValue > 0.33F)) {
                                long remainder = time % 60000L;
                                if (remainder > 0L) {
                                    toNext = 60000L - remainder;
                                } else {
                                    toNext = 0L;
                                }
                            } else {
                                long remainder = time % 30000L;
                                if (remainder <= 0L) {
                                    toNext = 0L;
                                } else {
                                    toNext = 30000L - remainder;
                                }
                            }
                        } else if (currentType == minute3) {
                            if (!(view.scaleValue > 2.0F)) {
                                long remainder = time % 60000L;
                                if (remainder > 0L) {
                                    toNext = 60000L - remainder;
                                } else {
                                    toNext = 0L;
                                }
                            } else {
                                long remainder = time % 30000L;
                                if (remainder <= 0L) {
                                    toNext = 0L;
                                } else {
                                    toNext = 30000L - remainder;
                                }
                            }
                        } else if (currentType != minute5) {
                            if (currentType == minute15) {
                                long remainder = time % 300000L;
                                if (remainder > 0L) {
                                    toNext = 300000L - remainder;
                                } else {
                                    toNext = 0L;
                                }
                            } else if (currentType == minute30) {
                                long remainder = time % 600000L;
                                if (remainder > 0L) {
                                    toNext = 600000L - remainder;
                                } else {
                                    toNext = 0L;
                                }
                            } else {
                                // The interval in ms is lineType minutes, so an unlisted type
                                // still gets boundaries at whole multiples of its interval.
                                long step = currentType * 60000;
                                long remainder = time % step;
                                if (remainder > 0L) {
                                    toNext = step - remainder;
                                } else {
                                    toNext = 0L;
                                }
                            }
                        } else if (!(view.scaleValue > 3.0F)) {
                            long remainder = time % 60000L;
                            if (remainder > 0L) {
                                toNext = 60000L - remainder;
                            } else {
                                toNext = 0L;
                            }
                        } else {
                            long remainder = time % 30000L;
                            if (remainder > 0L) {
                                toNext = 30000L - remainder;
                            } else {
                                toNext = 0L;
                            }
                        }
                        if (toNext >= 0L) {
                            float nextX = toNext / 1000.0F * view.pointWidth + x;
                            long nextTime = time + toNext;
                            if (view.addTimeLabel(nextTime)) {
                                view.timeLabelX.add(Float.valueOf(nextX));
                                view.timeLinePath.moveTo(nextX, view.mainRect.top - view.topPadding);
                                view.timeLinePath.lineTo(nextX, view.mainRect.bottom + view.bottomPadding - 5 - view.timeTextOffset);
                            }
                            float remaining = view.chartWidth - nextX;
                            if (remaining > gridWidth) {
                                int steps = (int) (remaining / gridWidth);
                                if (steps >= 100) {
                                    steps = 100;
                                }
                                for (int k = 1; k <= steps; k++) {
                                    int stepType = view.lineType;
                                    if (stepType == minute1) {
                                        if (view.scaleValue > 0.33F) {
                                            view.addTimeLine(nextTime + k * 30000, gridWidth, k, nextX);
                                        } else {
                                            view.addTimeLine(nextTime + k * 60000, gridWidth, k, nextX);
                                        }
                                    } else if (stepType == minute3) {
                                        if (view.scaleValue > 2.0F) {
                                            view.addTimeLine(nextTime + k * 30000, gridWidth, k, nextX);
                                        } else {
                                            view.addTimeLine(nextTime + k * 60000, gridWidth, k, nextX);
                                        }
                                    } else if (stepType == minute5) {
                                        if (view.scaleValue > 3.0F) {
                                            view.addTimeLine(nextTime + k * 30000, gridWidth, k, nextX);
                                        } else {
                                            view.addTimeLine(nextTime + k * 60000, gridWidth, k, nextX);
                                        }
                                    } else if (stepType == minute15) {
                                        view.addTimeLine(nextTime + k * 300000, gridWidth, k, nextX);
                                    } else if (stepType == minute30) {
                                        view.addTimeLine(nextTime + k * 600000, gridWidth, k, nextX);
                                    } else {
                                        view.addTimeLine(nextTime + stepType * 60000 * k, gridWidth, k, nextX);
                                    }
                                }
                            }
                            // Ends the pass: the extension is only done at the last drawn point.
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * Line charts scrolled back from the newest end point lastX and lastY at the newest adapter
     * item, even though it is off screen, rather than at the last drawn point.
     */
    public static void updateLastPoint(KChartBaseView view) {
        if (view.getAdapter() != null && ((PaymentHandler) view.adapter).getCount() > 0 && view.chartType == 1 && view.hasMoreRight) {
            PaymentHandler dataAdapter = (PaymentHandler) view.adapter;
            CandlePoint last = (CandlePoint) dataAdapter.getItem(dataAdapter.getCount() - 1);
            view.lastX = view.indexToX(((PaymentHandler) view.adapter).getCount() - 1) - view.scrollX;
            view.lastY = view.valueToY(last.close);
        }
    }

    /**
     * Copies the computed paths and labels into a pooled frame and hands it to the UI handler.
     */
    public static void publishFrame(KChartBaseView view) {
        ArrayList pool = view.framePool;
        ShapeState frame = null;
        // Reuses the first frame whose recycled flag is set; a pool that has reached 20 entries is
        // emptied and a new frame is made instead.
        if (pool != null && pool.size() > 0) {
            if (pool.size() < 20) {
                Iterator iterator = pool.iterator();
                while (iterator.hasNext()) {
                    ShapeState candidate = (ShapeState) iterator.next();
                    if (candidate != null && candidate.recycled) {
                        candidate.recycled = false;
                        frame = candidate;
                        break;
                    }
                }
            } else {
                pool.clear();
            }
        }
        if (frame == null) {
            frame = new ShapeState();
            if (pool != null) {
                pool.add(frame);
            }
        }
        // Each frame path is either reset or created, then the view's path is appended with
        // addPath. The frame then holds its own copy, which later resets of the view's paths do
        // not touch.
        frame.recycled = false;
        Path fill = frame.fillPath;
        if (fill != null && frame.linePath != null) {
            fill.reset();
            frame.linePath.reset();
        } else {
            frame.fillPath = new Path();
            frame.linePath = new Path();
        }
        Path grid = frame.gridPath;
        if (grid == null) {
            frame.gridPath = new Path();
        } else {
            grid.reset();
        }
        Path timeLine = frame.timeLinePath;
        if (timeLine == null) {
            frame.timeLinePath = new Path();
        } else {
            timeLine.reset();
        }
        frame.startIndex = view.startIndex;
        frame.stopIndex = view.stopIndex;
        frame.maxValue = view.displayMaxValue;
        frame.minValue = view.displayMinValue;
        frame.yScale = view.yScale;
        frame.gridSpace = view.gridSpace;
        frame.fillPath.addPath(view.fillPath);
        frame.linePath.addPath(view.linePath);
        frame.gridPath.addPath(view.gridPath);
        frame.timeLinePath.addPath(view.timeLinePath);
        // Label lists go into new ArrayLists because the view clears its own lists on the next
        // pass.
        frame.timeLabels = new ArrayList<>(view.timeLabels);
        frame.timeLabelX = new ArrayList<>(view.timeLabelX);
        frame.yLabelY = new ArrayList<>(view.yLabelY);
        frame.yLabelTexts = new ArrayList<>(view.yLabelTexts);
        new ArrayList<>(view.markedEntries);
        frame.maxPrice = view.maxPrice;
        frame.minPrice = view.minPrice;
        frame.scaleYRatio = view.scaleYRatio;
        frame.yValueSpace = view.yValueSpace;
        frame.lastX = view.lastX;
        frame.lastY = view.lastY;
        Message message = Message.obtain();
        message.obj = frame;
        // what 1 marks a frame; resetData removes pending what 1 messages so that frames from old
        // data are dropped.
        message.what = 1;
        Handler handler = view.handler;
        if (handler != null) {
            handler.sendMessage(message);
        }
    }

    /**
     * Pixel x of an absolute time, relative to the first item's timestamp and before scrollX is
     * taken off. For example, 30 s later at pointWidth 6 gives 180; any exception returns
     * pointWidth.
     */
    public final float timeToX(long time) {
        float seconds;
        float width;
        try {
            seconds = (time - ((PaymentHandler) adapter).getTimestampAt(0)) / 1000.0F;
            width = pointWidth;
        } catch (Exception e) {
            e.printStackTrace();
            return pointWidth;
        }
        return seconds * width;
    }

    /**
     * Line charts measure from item timestamps; bar charts take the bar's start edge through
     * candleIndexToX, so both agree with calculateTimeLine.
     */
    public final float indexToX(int index) {
        float seconds;
        float width;
        try {
            if (chartType != 1) {
                return candleIndexToX(index, true);
            }
            seconds = (((PaymentHandler) adapter).getTimestampAt(index) - ((PaymentHandler) adapter).getTimestampAt(0)) / 1000.0F;
            width = pointWidth;
        } catch (Exception e) {
            e.printStackTrace();
            return pointWidth;
        }
        return seconds * width;
    }

    /**
     * Measures with whichever paint has the larger text size. A label shorter than 7 characters is
     * measured as the fixed 7-character sample, so short values still reserve that width; 10 px
     * and extraMarginRight are added.
     */
    public final float measureYLabelWidth(Paint paint, float value) {
        Paint defaultPaint = textPaint;
        Paint measurePaint = paint == null || paint.getTextSize() < defaultPaint.getTextSize() ? defaultPaint : paint;
        String text = new BigDecimal(value).divide(decimalUnit, yValueLimitUnit, RoundingMode.HALF_DOWN).toString();
        return measurePaint.measureText(text.length() < 7 ? "1.00007" : text) + 10.0F + extraMarginRight;
    }

    /**
     * Like timeToX, but times before the first item return pointWidth instead of a negative x, and
     * bar charts measure from the first bar's start.
     */
    public final float timeToXLimited(long time) {
        float seconds;
        float width;
        try {
            long first;
            if (chartType != 1) {
                first = ((PaymentHandler) adapter).getTimestamp(0, true);
            } else {
                first = ((PaymentHandler) adapter).getTimestampAt(0);
            }
            if (time < first) {
                return pointWidth;
            }
            seconds = (time - first) / 1000.0F;
            width = pointWidth;
        } catch (Exception e) {
            e.printStackTrace();
            return pointWidth;
        }
        return seconds * width;
    }

    /**
     * Binary search for the index whose x position is closest to {@code x}.
     */
    public final int findNearestIndex(int start, float x, int end) {
        if (end > start && end > 0) {
            int span = end - start;
            if (span == 1) {
                float startX = indexToX(start);
                float endX = indexToX(end);
                return !(Math.abs(x - startX) < Math.abs(x - endX)) ? end : start;
            }
            int middle = span / 2 + start;
            float middleX = indexToX(middle);
            if (x < middleX) {
                return findNearestIndex(start, x, middle);
            }
            if (x > middleX) {
                return findNearestIndex(middle, x, end);
            }
            return middle;
        }
        return start;
    }

    public final void initView() {
        int i = 0;
        // Without this, an Android View that draws nothing by default would skip onDraw.
        setWillNotDraw(false);
        gestureDetector = new GestureHelper(getContext(), this);
        scaleDetector = new ScaleGestureDetector(getContext(), this);
        // Paddings are read here, but mainRect uses them only when onSizeChanged runs.
        topPadding = (int) getResources().getDimension(Dimens.chart_top_padding);
        bottomPadding = (int) getResources().getDimension(Dimens.chart_bottom_padding);
        gradientStartColor = Color.parseColor("#1CFFFFFF");
        gradientEndColor = Color.parseColor("#00FFFFFF");
        setScaleEnable(false);
        fillPath = new Path();
        linePath = new Path();
        prevLinePath = new Path();
        shownLinePath = new Path();
        animPath = new Path();
        animPath2 = new Path();
        gridPath = new Path();
        timeLinePath = new Path();
        prevGridPath = new Path();
        prevTimeLinePath = new Path();
        shownGridPath = new Path();
        shownTimeLinePath = new Path();
        prevFillPath = new Path();
        shownFillPath = new Path();
        Paint gradientPaint = this.gradientPaint;
        gradientPaint.setStrokeWidth(1.0F);
        gradientPaint.setColor(Color.parseColor("#142329"));
        gradientPaint.setAntiAlias(false);
        linePaint = new Paint();
        // Stroke widths are given in dp and turned into pixels for the screen density.
        linePaint.setStrokeWidth(dpToPx(0.7F));
        linePaint.setAntiAlias(true);
        Paint.Style style = Paint.Style.STROKE;
        linePaint.setStyle(style);
        gridPaint.setStyle(style);
        upLinePaint = new Paint();
        upLinePaint.setStrokeWidth(dpToPx(1.2F));
        upLinePaint.setAntiAlias(true);
        upLinePaint.setColor(Color.parseColor("#00BE96"));
        downLinePaint = new Paint();
        downLinePaint.setStrokeWidth(dpToPx(1.2F));
        downLinePaint.setAntiAlias(true);
        downLinePaint.setColor(Color.parseColor("#E35728"));
        dashPaint = new Paint();
        dashPaint.setStrokeWidth(dpToPx(1.0F));
        dashPaint.setAntiAlias(true);
        // Dashes of 10 px drawn and 10 px left blank.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{10.0F, 10.0F}, 0.0F));
        dashPaint.setColor(Color.parseColor("#66FFFFFF"));
        // Receives the frames that publishFrame posts.
        handler = new ChartMessageHandler(this);
        decimalUnit = new BigDecimal(1);
        timeLabels = new ArrayList<>();
        timeLabelX = new ArrayList<>();
        markedEntries = new ArrayList<>();
        candleCache = new ArrayList<>();
        shownTimeLabels = new ArrayList<>();
        pointCache = new ArrayList<>();
        shownTimeLabelX = new ArrayList<>();
        lineCache = new ArrayList<>();
        shownYLabelY = new ArrayList<>();
        markedPoints = new ArrayList<>();
        gridCache = new ArrayList<>();
        shownYLabelTexts = new ArrayList<>();
        yLabelY = new ArrayList<>();
        yLabelTexts = new ArrayList<>();
        Paint icon = iconPaint;
        icon.setTextSize(2.0F);
        icon.setAntiAlias(true);
        icon.setFilterBitmap(true);
        icon.setStyle(style);
        // Bitmap drawn by drawTimeLabels in place of the iconTagName marker.
        iconBitmap = BitmapFactory.decodeResource(getResources(), Drawables.icon_chart_mf);
        AnimationState state = new AnimationState();
        state.points = new ArrayList<>();
        animState = state;
        // Fills boolFlags with 20 false entries so index lookups up to 19 do not fail.
        for (; i < 20; i++) {
            boolFlags.add(Boolean.FALSE);
        }
    }

    /**
     * Halves or doubles the Y grid spacing until a readable number of grid lines fits.
     */
    public final void adjustYValueSpace() {
        // Nothing to do when the range is unchanged and a spacing already exists.
        if (rangeUnchanged && yValueSpace > 0.0F) {
            return;
        }
        int counter = recalcCounter;
        // Recursion guard: after maxLabelCount (30) levels the spacing falls back to one eighth of
        // the range.
        if (counter >= maxLabelCount) {
            recalcCounter = 0;
            yValueSpace = (maxPrice - minPrice) / 8.0F;
            return;
        }
        boolean reachedUnit = true;
        recalcCounter = counter + 1;
        // The anchor is the next multiple of the spacing above the first max. For example, max
        // 1.234 with space 0.01 gives 0.01 - 0.004 + 1.234 = 1.24.
        if (gridStartValue == 0.0F) {
            float max = maxPrice;
            float space = yValueSpace;
            gridStartValue = space - max % space + max;
        }
        float max = maxPrice;
        float diff = max - gridStartValue;
        float space = yValueSpace;
        // First line value, aligned to the grid that runs through gridStartValue.
        float value = max - (diff % space + space) % space;
        float y = mainRect.top;
        int lines = 0;
        // Counts how many grid lines fit between mainRect top and bottom. The first pass keeps the
        // start value; later passes step down by yValueSpace and map with scaleYRatio.
        while (true) {
            Rect rect = mainRect;
            float top = rect.top;
            if (!(y >= top) || !(y <= rect.bottom)) {
                break;
            }
            value -= yValueSpace * (lines == 0 ? 0 : 1);
            y = (maxPrice - value) * scaleYRatio + top;
            lines++;
        }
        // reachedUnit stays true when half the spacing would round to zero at yValueLimitUnit
        // decimals, which blocks further halving. For example, with 2 decimals and space 0.01 the
        // half is 0.005, which is at most 0.0099, so the spacing is not halved.
        float half = yValueSpace / 2.0F;
        if (half < 1.0F) {
            int unit = this.yValueLimitUnit;
            if (unit == 1 ? !(half <= 0.099)
                    : unit == 2 ? !(half <= 0.0099)
                    : unit == 3 ? !(half <= 0.00099)
                    : unit == 4 ? !(half <= 9.9e-05)
                    : unit == 5 ? !(half <= 9.9e-06)
                    : unit == 6 ? !(half <= 9.9e-07)
                    : unit == 7 ? !(half <= 9.9e-08)
                    : unit == 8 ? !(half <= 9.9e-09)
                    : new BigDecimal(half).divide(decimalUnit, this.yValueLimitUnit, RoundingMode.HALF_DOWN).compareTo(BigDecimal.ZERO) != 0) {
                reachedUnit = false;
            }
        } else {
            reachedUnit = false;
        }
        // Aims for 4 to 8 lines: fewer than 4 halves the spacing if halving is still visible, more
        // than 8 doubles it, and each change recurses. For example, 3 lines at 0.5 become about 5
        // at 0.25.
        if (lines > 0 && lines < 4 && !reachedUnit) {
            yValueSpace /= 2.0F;
            adjustYValueSpace();
        } else if (lines > 8) {
            yValueSpace *= 2.0F;
            adjustYValueSpace();
        } else {
            recalcCounter = 0;
        }
    }

    /**
     * True when fewer than 10 items lie after the last drawn index.
     */
    public final boolean isNearEnd() {
        ChartAdapter adapter = this.adapter;
        return adapter != null && ((PaymentHandler) adapter).getCount() - drawStopIndex < 10;
    }

    /**
     * Called when data arrives; {@code newCount} is the number of newly added points.
     */
    public final void notifyDataChanged(int newCount) {
        // dataCount is set by setAdapter; 0 means there is no series, and only the scroll state is
        // reset.
        if (dataCount != 0) {
            long firstTime;
            long lastTime;
            // totalWidth spans the first to the last timestamp: bars measure from the first bar's
            // start to the last bar's end. For example, 3600 s at pointWidth 6 gives 21600 px.
            if (chartType != 1) {
                firstTime = ((PaymentHandler) this.adapter).getTimestamp(0, true);
                PaymentHandler dataAdapter = (PaymentHandler) this.adapter;
                lastTime = dataAdapter.getTimestamp(dataAdapter.getCount() - 1, false);
            } else {
                firstTime = ((PaymentHandler) this.adapter).getTimestampAt(0);
                PaymentHandler dataAdapter = (PaymentHandler) this.adapter;
                lastTime = dataAdapter.getTimestampAt(dataAdapter.getCount() - 1);
            }
            totalWidth = (lastTime - firstTime) / 1000.0F * pointWidth;
            ((PaymentHandler) this.adapter).getCount();
            newDataCount = newCount;
            float kLineShowWidth = getKLineShowWidth();
            // For example, 500 items with stopIndex 300 and 1 new item leave 199, so the view is
            // not near the end.
            boolean nearEnd = ((PaymentHandler) this.adapter).getCount() - (stopIndex + newDataCount) < 5;
            OverScroller scroller = overScroller;
            // No fling running, a full screen and a view far from the newest data mean no
            // animation: live points are dropped and the newest item's screen position is only
            // reported to the listener.
            if ((scroller == null || !scroller.computeScrollOffset()) && !(kLineShowWidth < chartWidth) && !nearEnd) {
                animState.points.clear();
                PaymentHandler dataAdapter = (PaymentHandler) this.adapter;
                CandlePoint last = (CandlePoint) dataAdapter.getItem(dataAdapter.getCount() - 1);
                float x = indexToX(((PaymentHandler) this.adapter).getCount() - 1) - this.scrollX;
                float y = valueToY(last.close);
                if (chartType != 1) {
                    CandleAnimationListener listener = candleAnimalListener;
                    if (listener != null) {
                        ((CandleAnimationCallback) listener).onLastPoint(x, y);
                    }
                } else {
                    ChartOverlay listener = animalListener;
                    if (listener != null) {
                        listener.onValueLayoutChanged(x, y);
                    }
                }
            } else if (chartType != 1) {
                // One new bar shifts the view by newCandleMoveLength. With no new bar and an
                // offset left over, a 1-to-0 animator runs and ChartFadeListener receives its
                // updates. More than one new bar clears the offset.
                if (newCandleMoveLength > 0.0F) {
                    if (newCount == 1) {
                        ValueAnimator animator = this.candleMoveAnimator;
                        if (animator != null && animator.isRunning()) {
                            this.candleMoveAnimator.cancel();
                        }
                        candleMoveOffset = newCandleMoveLength;
                    } else if (newCount == 0) {
                        if (!(candleMoveOffset <= 0.0F)) {
                            ValueAnimator animator = this.candleMoveAnimator;
                            if (animator == null || !animator.isRunning()) {
                                if (this.candleMoveAnimator == null) {
                                    this.candleMoveAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
                                    this.candleMoveAnimator.setDuration(1000L);
                                    this.candleMoveAnimator.addUpdateListener(new ChartFadeListener(this, 1));
                                }
                                if (chartType == 1) {
                                    this.candleMoveAnimator.setDuration(300L);
                                } else {
                                    this.candleMoveAnimator.setDuration(1000L);
                                }
                                if (this.candleMoveAnimator.isRunning()) {
                                    this.candleMoveAnimator.cancel();
                                }
                                this.candleMoveAnimator.start();
                            }
                        }
                    } else {
                        ValueAnimator animator = this.candleMoveAnimator;
                        if (animator != null && animator.isRunning()) {
                            this.candleMoveAnimator.cancel();
                        }
                        candleMoveOffset = 0.0F;
                    }
                }
                // Re-clamps the scroll limits for the new totalWidth and offset.
                updateScroll(0.0F);
                ChartHost listener = this.chartLastAnimaListener;
                if (listener != null) {
                    boolean hasNew = newCount >= 1;
                    KChartFrameLayout layout = (KChartFrameLayout) ((ChartHost) listener).target;
                    Path path = layout.upPath;
                    path.reset();
                    Path secondPath = layout.downPath;
                    secondPath.reset();
                    layout.hasPendingUpdate = false;
                    ArrayList ticks = layout.cachedPoints;
                    CandlePoint current = layout.previousPoint;
                    // A new bar, or a reset request, seeds previousPoint from the newest adapter
                    // item, with open as its start price. If no ticks are cached, the full close,
                    // low, high and HA values are copied. Here layout.lastX and layout.lastY carry
                    // prices, not coordinates.
                    if (hasNew || current.needReset) {
                        layout.hasPendingUpdate = true;
                        if (current.needReset && ticks != null) {
                            ticks.clear();
                            current.needReset = false;
                        }
                        PaymentHandler layoutAdapter = layout.chartAdapter;
                        CandlePoint latest = (CandlePoint) layoutAdapter.getItem(layoutAdapter.getCount() - 1);
                        KChartFrameLayout.resetPoint(current);
                        current.startTime = latest.startTime;
                        current.endTime = latest.endTime;
                        float open = current.open = latest.open;
                        float haOpen = current.haOpen = latest.haOpen;
                        float startPrice = latest.open;
                        current.low = startPrice;
                        current.high = startPrice;
                        current.close = startPrice;
                        current.extraValue = 0.0F;
                        layout.lastX = open;
                        layout.lastY = haOpen;
                        if (ticks == null || ticks.size() == 0) {
                            current.close = latest.close;
                            current.low = latest.low;
                            current.high = latest.high;
                            current.haHigh = latest.haHigh;
                            current.haLow = latest.haLow;
                            current.haClose = latest.haClose;
                            layout.lastX = latest.close;
                            layout.lastY = latest.haClose;
                        }
                    }
                    // Cached ticks of the current bar build upPath from open prices and, for
                    // chartType 4, downPath from haClose. x starts at 100 and steps 10 per tick,
                    // so 3 ticks give 110, 120 and 130. The first tick from another bar stops the
                    // loop, and the cache is emptied afterwards.
                    if (ticks != null && ticks.size() > 0) {
                        layout.hasPendingUpdate = true;
                        int x = 100;
                        for (int i = 0; i < ticks.size(); i++) {
                            CandlePoint tick = (CandlePoint) ticks.get(i);
                            if (tick != null) {
                                if (tick.startTime != current.startTime || tick.endTime != current.endTime) {
                                    break;
                                }
                                if (i == 0) {
                                    if (layout.chartType == 4) {
                                        if (layout.lastY > 0.0F) {
                                            float price = layout.lastX;
                                            if (price > 0.0F) {
                                                float startX = x;
                                                path.moveTo(startX, price);
                                                secondPath.moveTo(startX, layout.lastY);
                                            }
                                        }
                                    } else {
                                        float price = layout.lastX;
                                        if (price > 0.0F) {
                                            path.moveTo(x, price);
                                        }
                                    }
                                }
                                layout.lastX = tick.open;
                                layout.lastY = tick.haClose;
                                x += 10;
                                if (path.isEmpty()) {
                                    if (layout.chartType == 4) {
                                        secondPath.moveTo(x, tick.haClose);
                                    }
                                    path.moveTo(x, tick.open);
                                } else {
                                    if (layout.chartType == 4) {
                                        secondPath.lineTo(x, tick.haClose);
                                    }
                                    path.lineTo(x, tick.open);
                                }
                            }
                        }
                        ticks.clear();
                    }
                    layout.chartView.setCandleAnimationPath(layout.hasPendingUpdate, path, secondPath);
                }
                // No tick path and no single new bar means a plain render; otherwise a 300 ms
                // 0-to-1 animator with ChartPathListener is restarted from the start.
                if (animPath.isEmpty() && newCount != 1) {
                    requestRender();
                } else {
                    candlePathEmpty = animPath.isEmpty();
                    candleAnimLastX = -1.0F;
                    if (candleAnimator == null) {
                        float[] pos = new float[2];
                        float[] pos2 = new float[2];
                        candleAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                        candleAnimator.setDuration(300L);
                        candleAnimator.addUpdateListener(new ChartPathListener(this, pos, pos2));
                    }
                    ValueAnimator animator = candleAnimator;
                    if (animator != null && animator.isRunning()) {
                        candleAnimator.cancel();
                    }
                    candleAnimator.start();
                }
            } else {
                ChartHost listener = this.chartLastAnimaListener;
                // Under 200 new points the host builds a live path; 200 or more, or no host,
                // clears it through the else branch.
                if (listener != null && newCount < 200) {
                    KChartFrameLayout layout = (KChartFrameLayout) ((ChartHost) listener).target;
                    Path path = layout.upPath;
                    path.reset();
                    layout.centerOffset = 0.0F;
                    ArrayList ticks = layout.cachedPoints;
                    float moveLength;
                    boolean isLive;
                    if (newCount > 0) {
                        PaymentHandler layoutAdapter = layout.chartAdapter;
                        CandlePoint first = (CandlePoint) layoutAdapter.getItem(layoutAdapter.getCount() - newCount - 1);
                        PaymentHandler layoutAdapter2 = layout.chartAdapter;
                        CandlePoint latest = (CandlePoint) layoutAdapter2.getItem(layoutAdapter2.getCount() - 1);
                        // Fewer than 10 new points set moveLength to the time from the item before
                        // them to the newest item, in pixels. For example, 3000 ms at pointWidth 6
                        // gives 18 px. 10 or more reset the animation lengths instead.
                        if (newCount < 10) {
                            KChartBaseView chartView = layout.chartView;
                            float span = latest.endTime - first.endTime;
                            if (!(span <= 0.0F)) {
                                moveLength = chartView.pointWidth * span / 1000.0F;
                            } else {
                                moveLength = 0.0F;
                            }
                        } else {
                            AnimationState state = layout.chartView.animState;
                            state.moveLength = 0.0F;
                            state.pendingLength = 0.0F;
                            moveLength = 0.0F;
                        }
                        long modulus = layout.chartView.timeModulus;
                        // Path x is endTime modulo timeModulus, starting from the item before the
                        // new ones. An x smaller than that start means the window wrapped, so the
                        // path is dropped.
                        path.moveTo(layout.centerOffset = first.endTime % modulus, first.close);
                        for (int i = layout.chartAdapter.getCount() - newCount; i <= layout.chartAdapter.getCount() - 1; i++) {
                            CandlePoint point = (CandlePoint) layout.chartAdapter.getItem(i);
                            float pointX = point.endTime % modulus;
                            if (pointX < layout.centerOffset) {
                                path.reset();
                                break;
                            }
                            path.lineTo(pointX, point.close);
                        }
                        // layout.scrollOffset keeps the newest close and lastUpdateTime its end
                        // time, as the starting point for ticks that follow.
                        layout.scrollOffset = latest.close;
                        layout.lastUpdateTime = latest.endTime;
                        if (ticks.size() > 0) {
                            ticks.clear();
                        }
                        isLive = true;
                    } else {
                        if (ticks != null && ticks.size() > 0) {
                            layout.hasPendingUpdate = true;
                            PaymentHandler layoutAdapter = layout.chartAdapter;
                            CandlePoint latest = (CandlePoint) layoutAdapter.getItem(layoutAdapter.getCount() - 1);
                            int x = 100;
                            for (int i = 0; i < ticks.size(); i++) {
                                CandlePoint tick = (CandlePoint) ticks.get(i);
                                if (tick != null) {
                                    long lineTime = layout.lastUpdateTime;
                                    long closeTime = latest.endTime;
                                    // A stored time outside the newest item's start to end span is
                                    // stale, so the starting price is cleared.
                                    if (lineTime > closeTime || lineTime < latest.startTime) {
                                        layout.lastUpdateTime = 0L;
                                        layout.scrollOffset = 0.0F;
                                    }
                                    if (tick.startTime != latest.startTime || tick.endTime != closeTime) {
                                        break;
                                    }
                                    if (i == 0) {
                                        float price = layout.scrollOffset;
                                        if (price > 0.0F) {
                                            path.moveTo(x, price);
                                        }
                                    }
                                    layout.scrollOffset = tick.open;
                                    layout.lastUpdateTime = tick.endTime;
                                    x += 10;
                                    if (path.isEmpty()) {
                                        path.moveTo(x, tick.open);
                                    } else {
                                        path.lineTo(x, tick.open);
                                    }
                                }
                            }
                            ticks.clear();
                        }
                        isLive = false;
                        moveLength = 0.0F;
                    }
                    layout.chartView.setKLineAnimationPath(isLive, path, layout.lastUpdateTime, moveLength);
                } else {
                    setKLineAnimationPath(false, null, 0L, 0.0F);
                }
                // Line types other than 1, 3 and 5 minutes are not animated: lengths and points
                // are cleared and one render is requested.
                int type = this.lineType;
                if (type != minute1Type && type != minute3Type && type != minute5Type) {
                    AnimationState state = animState;
                    state.moveLength = 0.0F;
                    state.pendingLength = 0.0F;
                    updateScroll(0.0F);
                    animState.points.clear();
                    requestRender();
                } else {
                    updateScroll(0.0F);
                    AnimationState state = animState;
                    // Without a measurable path, the points list shrinks to the single element
                    // that ChartUtils.elementFromEnd(1, ...) returns.
                    if (!state.hasPath && state.points.size() > 1) {
                        float[] point = (float[]) ChartUtils.elementFromEnd(1, animState.points);
                        animState.points.clear();
                        animState.points.add(point);
                    }
                    // Pixels covered by 300 ms of time; for example, pointWidth 6 gives 1.8 px.
                    needKLineNoDataMoveLength = pointWidth * 300.0F / 1000.0F;
                    lineAnimLastX = -1.0F;
                    if (this.lineAnimator == null) {
                        ValueAnimator animator = this.lineAnimator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(300L);
                        float[] pos = new float[2];
                        animator.setInterpolator(new LinearInterpolator());
                        this.lineAnimator.addUpdateListener(new ChartAnimationListener(this, pos, 0));
                    }
                    ValueAnimator animator = this.lineAnimator;
                    if (animator != null && animator.isRunning()) {
                        this.lineAnimator.cancel();
                    }
                    this.lineAnimator.start();
                }
            }
        } else {
            // With no data the offset returns to the resting position; updateScroll returns at
            // once while totalWidth is 0.
            scrollOffset = 0.0F;
            updateScroll(0.0F);
            requestRender();
        }
    }

    /**
     * Returns the view to an empty state before a new series. The zeroed display values and yScale
     * make calculateValueRange replace them (it tests for 0 or below), and gridStartValue 0 makes
     * adjustYValueSpace pick a new anchor.
     */
    public final void resetData() {
        newDataCount = 0;
        drawStopIndex = 0;
        scrollX = 0.0F;
        yLabelWidth = 0.0F;
        timeLabelWidth = 0.0F;
        recalcCounter = 0;
        gridStartValue = 0.0F;
        maxPrice = 0.0F;
        minPrice = 0.0F;
        scaleYRatio = 0.0F;
        yValueSpace = 0.0F;
        drawMaxValue = 0.0F;
        drawMinValue = 0.0F;
        drawYScale = 0.0F;
        displayMaxValue = 0.0F;
        displayMinValue = 0.0F;
        yScale = 0.0F;
        scrollOffset = 0.0F;
        ArrayList entries = markedEntries;
        if (entries != null) {
            entries.clear();
        }
        ArrayList marks = extraMarks;
        if (marks != null) {
            marks.clear();
        }
        ArrayList points = markedPoints;
        if (points != null) {
            points.clear();
        }
        // Pending frames built from the old data are removed so they are not shown after the
        // reset.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(1);
        }
        ValueAnimator moveAnimator = this.candleMoveAnimator;
        if (moveAnimator != null && moveAnimator.isRunning()) {
            this.candleMoveAnimator.cancel();
        }
        ValueAnimator lineAnimator = this.lineAnimator;
        if (lineAnimator != null && lineAnimator.isRunning()) {
            this.lineAnimator.cancel();
        }
        ValueAnimator animator = candleAnimator;
        if (animator != null && animator.isRunning()) {
            candleAnimator.cancel();
        }
        AnimationState state = animState;
        state.rangeLocked = false;
        state.pendingLength = 0.0F;
        state.moveLength = 0.0F;
        state.hasPath = false;
        state.isLive = false;
        state.points.clear();
        ArrayList pool = this.framePool;
        if (pool != null) {
            pool.clear();
        }
        dataCount = 0;
        ChartGestureState state2 = gestureState;
        if (state2 != null) {
            state2.reset();
        }
        HashMap cache = this.timeLabelCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Zoom step. With the default limit of 60, width 6 and offset 0, the blank right area is 60 *
     * 6 + 30 = 390 px. totalWidth is then recomputed for the new width.
     */
    public final void updatePointWidth(float width, float offset, float oldScale) {
        rightBlankWidth = getLimitWidth() * width + offset + 30.0F;
        pointWidth = width;
        long firstTime;
        long lastTime;
        if (chartType != 1) {
            firstTime = ((PaymentHandler) this.adapter).getTimestamp(0, true);
            PaymentHandler dataAdapter = (PaymentHandler) this.adapter;
            lastTime = dataAdapter.getTimestamp(dataAdapter.getCount() - 1, false);
        } else {
            firstTime = ((PaymentHandler) this.adapter).getTimestampAt(0);
            PaymentHandler dataAdapter = (PaymentHandler) this.adapter;
            lastTime = dataAdapter.getTimestampAt(dataAdapter.getCount() - 1);
        }
        totalWidth = (lastTime - firstTime) / 1000.0F * pointWidth;
        ((PaymentHandler) this.adapter).getCount();
        float oldOffset = scrollOffset;
        // Scales the offset by the zoom ratio to keep the same relative position; -1000 at a
        // change from scale 1 to 2 becomes -2000. oldScale must not be 0.
        scrollOffset = scaleValue / oldScale * oldOffset;
        updateScroll(0.0F);
        float currentX;
        // Near the newest data with scrollX below 0, the lower scroll bound follows scrollX so the
        // short series is not pulled back.
        if (isNearEnd() && (currentX = this.scrollX) < 0.0F) {
            overLimitOffset = Math.min(overScrollLimitX, currentX);
        } else {
            overLimitOffset = overScrollLimitX;
        }
        // At or before the oldest data a render is requested and older data is asked for.
        if (drawStartIndex <= 0 || this.scrollX <= 0.0F) {
            requestRender();
            OnLoadMoreListener listener = this.onLoadMoreListener;
            if (listener != null) {
                ((ChartLoadMoreListener) listener).loadMore();
            }
        }
    }

    /**
     * Applies a scroll delta; with {@code dx == 0} only the scroll limits are recalculated.
     */
    public final void updateScroll(float dx) {
        float total = totalWidth;
        if (total == 0.0F) {
            return;
        }
        int margin = rightMargin;
        // dx 0 only recomputes limits. For example, chartWidth 1080 with rightBlankWidth 390
        // leaves 690 visible and maxScrollOffset 640. At offset 0 and totalWidth 21600, scrollX
        // becomes 20910, so the newest point sits at x 690, where the blank area begins.
        if (dx == 0.0F) {
            float visible = chartWidth - rightBlankWidth;
            float marginWidth = margin;
            float maxOffset = visible - marginWidth;
            maxScrollOffset = maxOffset;
            float minOffset = -(total - visible) + overScrollLimitX;
            minScrollOffset = minOffset;
            float offset = scrollOffset;
            if (offset > maxOffset) {
                scrollOffset = maxOffset;
            } else if (offset < minOffset) {
                scrollOffset = minOffset;
            }
            float currentOffset = scrollOffset;
            AnimationState state = animState;
            float pending = state.pendingLength;
            float rightSpace = visible - currentOffset - pending;
            // Keeps at least 60 px to the right by capping pendingLength when the offset plus
            // pending would crowd the right edge.
            if (rightSpace < 60.0F) {
                float limit = maxOffset - currentOffset - 60.0F;
                if (pending >= limit) {
                    state.pendingLength = limit;
                }
            }
            // The move length being animated (candleMoveOffset for bars, moveLength for lines) is
            // taken off, so the newest data slides in from the right.
            if (chartType != 1) {
                this.scrollX = total - rightSpace - candleMoveOffset;
            } else {
                this.scrollX = total - rightSpace - state.moveLength;
            }
            float x = this.scrollX;
            float minX = overLimitOffset;
            if (x < minX) {
                this.scrollX = minX;
            }
            float maxX = total - marginWidth;
            if (this.scrollX > maxX) {
                this.scrollX = maxX;
            }
        } else {
            // While dragging, scrollX and scrollOffset move by the same dx, which keeps scrollX =
            // totalWidth - visible width + scrollOffset; clamped cases jump to the matching offset
            // limit.
            float next = this.scrollX + dx;
            float maxX = total - margin;
            float minX = overLimitOffset;
            if (maxX <= minX) {
                maxX = minX;
            }
            // Leaving the allowed range stops any running fling at once.
            if (next < minX || next > maxX) {
                OverScroller scroller = overScroller;
                if (scroller != null) {
                    scroller.forceFinished(true);
                }
            }
            // Near the newest data and not locked, the lower bound is overLimitOffset; elsewhere
            // it is overScrollLimitX.
            if (isNearEnd() && !pointWidthLocked) {
                float limit = overLimitOffset;
                if (next < limit) {
                    this.scrollX = limit;
                    scrollOffset = minScrollOffset;
                } else if (next > maxX) {
                    this.scrollX = maxX;
                    scrollOffset = maxScrollOffset;
                } else {
                    this.scrollX = next;
                    scrollOffset += dx;
                }
            } else {
                float limit = overScrollLimitX;
                if (next < limit) {
                    this.scrollX = limit;
                    scrollOffset = minScrollOffset;
                } else if (next > maxX) {
                    this.scrollX = maxX;
                    scrollOffset = maxScrollOffset;
                } else {
                    this.scrollX = next;
                    scrollOffset += dx;
                }
            }
        }
    }

    @Override
    public final void onError(String message, Exception e) {
        // The cast requires selectItemListener to be a KChartFrameLayout.
        ChartEventListener listener = selectItemListener;
        if (listener != null) {
            ((KChartFrameLayout) listener).reportError(message, e);
        }
    }

    @Override
    public final void onSurfaceDraw(Canvas canvas) {
        canvas.drawColor(backgroundColor);
        // The background is always painted; the series is drawn only with a size, data, and
        // drawStopIndex from 1 to count - 1.
        if (chartWidth != 0 && mainRect.height() != 0) {
            int count = dataCount;
            if (count != 0) {
                int stop = drawStopIndex;
                if (stop != 0 && stop < count) {
                    try {
                        synchronized (drawLock) {
                            drawIdle = false;
                        }
                        // Order sets the layers: time lines and labels first, then the grid and Y
                        // labels, then the series on top.
                        drawTimeLabels(canvas);
                        drawYLabels(canvas);
                        drawMain(canvas);
                    } catch (Exception e) {
                        // Failures are reported to the listener with drawIdle in the message;
                        // finally marks the view idle again either way.
                        e.getLocalizedMessage();
                        ChartEventListener listener = selectItemListener;
                        if (listener != null) {
                            String message = "onSurfaceDraw:" + drawIdle;
                            ((KChartFrameLayout) listener).reportError(message, e);
                        }
                    } finally {
                        drawIdle = true;
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void requestRender() {
        // Nothing is scheduled until the view has a size, data and an adapter.
        if (chartWidth != 0 && mainRect.height() != 0 && dataCount != 0 && adapter != null) {
            ExecutorService service = executor;
            if (service == null || service.isShutdown()) {
                // A single worker thread runs each DispatchTask one after another, and the same
                // drawTask instance is reused.
                executor = Executors.newSingleThreadExecutor();
            }
            if (drawTask == null) {
                drawTask = new DispatchTask(this, 0);
            }
            executor.execute(drawTask);
        }
    }

    @Override
    public final void onScrollBy(float dx) {
        updateScroll(dx);
        requestRender();
        // scrollX below chartWidth means the view is within one screen of the oldest data; for
        // example, 900 < 1080 asks for more.
        if (totalWidth != 0.0F && scrollX < chartWidth) {
            OnLoadMoreListener listener = this.onLoadMoreListener;
            if (listener != null) {
                ((ChartLoadMoreListener) listener).loadMore();
            }
        }
    }

    @Override
    public final void onScaleFinished() {
        requestRender();
    }

    /**
     * A pinch changed the zoom: the overlay's frame recomputes the point width for it.
     */
    @Override
    public final void onScaleChanged(float scale, float oldScale) {
        if (animalListener != null) {
            animalListener.onScaleChanged(scale, oldScale);
        }
    }

    public ChartAdapter getAdapter() {
        return adapter;
    }

    public float getAnimLastXPosition() {
        return animLastX;
    }

    public int getChartWidth() {
        return chartWidth;
    }

    public Rect getChildRect() {
        return childRect;
    }

    public DateTimeFormatter getDateTimeFormatter() {
        return null;
    }

    public Paint getGridPaint() {
        return gridPaint;
    }

    /**
     * For example, totalWidth 500, scrollX 0 and chartWidth 1080 give 500.
     */
    public float getKLineShowWidth() {
        float width = totalWidth - scrollX;
        int visible = chartWidth;
        return width > visible ? visible : width;
    }

    /**
     * Number of points of blank space kept to the right: 1 minute charts use limitWidthBase capped
     * at 15, all others use 60.
     */
    public int getLimitWidth() {
        int limit;
        if (lineType == minute1Type) {
            limit = this.limitWidthBase;
            if (limit >= 15) {
                limit = 15;
            }
        } else {
            limit = 60;
        }
        return limit;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getMaxY() {
        return mainRect.top - topPadding;
    }

    public float getPointWidth() {
        return pointWidth;
    }

    /**
     * Distance from the current scrollX to the resting position where the newest point meets the
     * blank area; it is 0 when the view is already there.
     */
    public float getScrollToNeedScrollX() {
        return totalWidth - (chartWidth - rightBlankWidth) - scrollX;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean getShowGradient() {
        return showGradient;
    }

    public int getStopIndex() {
        return stopIndex;
    }

    public Paint getTextPaint() {
        return textPaint;
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    public float getTopPadding() {
        return topPadding;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public float getXSpace() {
        return pointWidth;
    }

    public int getYValueLimitUnit() {
        return yValueLimitUnit;
    }

    public float getmScaleValue() {
        return scaleValue;
    }

    @Override
    public final void onPointMove(float x, float y) {
        // Routes a point move to the listener for the chart style in use.
        if (chartType != 1) {
            CandleAnimationListener listener = candleAnimalListener;
            if (listener != null) {
                ((CandleAnimationCallback) listener).onPointMove(x, y);
            }
        } else {
            animalListener.onValueLayoutChanged(x, y);
        }
    }

    public final void addExtraMarks(ArrayList list) {
        if (extraMarks == null) {
            extraMarks = new ArrayList<>();
        }
        // A null or empty list clears the marks; otherwise the entries are appended without
        // checking for duplicates.
        if (list != null && !list.isEmpty()) {
            extraMarks.addAll(list);
        } else {
            extraMarks.clear();
        }
    }

    public final void addTimeLine(long time, float gridWidth, int index, float startX) {
        // A line is added only when addTimeLabel accepts the time, so timeLabels and timeLabelX
        // stay paired by index. For example, startX 300, gridWidth 180 and index 3 give x 840.
        if (addTimeLabel(time)) {
            ArrayList labelX = this.timeLabelX;
            float x = gridWidth * index + startX;
            labelX.add(Float.valueOf(x));
            timeLinePath.moveTo(x, mainRect.top - topPadding);
            timeLinePath.lineTo(x, mainRect.bottom + bottomPadding - 5 - timeTextOffset);
        }
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        // Read by calculateValueRange, which keeps selectedIndex while it is true.
        isLongPress = true;
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, h 600 with paddings 20 and 60 gives mainRect 20 to 540 and childRect 540 to
        // 670 (a quarter of 520). Padding setters affect the rects only at the next size change.
        chartWidth = w;
        float height = h - topPadding - bottomPadding;
        int top = topPadding;
        mainRect = new Rect(0, top, chartWidth, (int) (1.0F * height) + top);
        int bottom = mainRect.bottom;
        timeRect = new Rect(0, bottom, chartWidth, bottom);
        int childTop = timeRect.bottom;
        childRect = new Rect(0, childTop, chartWidth, (int) (height * 0.25F) + childTop);
    }

    /**
     * Formats and records the label for a time line; returns false if no label should be shown.
     */
    public final boolean addTimeLabel(long time) {
        // Returning true obliges the caller to add the matching x, since this method has already
        // appended the label text.
        if (timeLabels != null && time > 0L) {
            int type = this.lineType;
            int minute5 = this.minute5Type;
            int minute3 = this.minute3Type;
            int minute1 = this.minute1Type;
            String label;
            // The 1, 3 and 5 minute charts switch to the seconds format when zoomed in past 0.33,
            // 2.0 and 3.0, the same thresholds as the 30 s grid.
            if (type == minute1) {
                if (scaleValue > 0.33F) {
                    label = ChartUtils.formatTime(time, TimeFormats.timeSecondsFormat);
                } else {
                    label = ChartUtils.formatTime(time, TimeFormats.timeFormat);
                }
            } else if (type == minute3) {
                if (scaleValue > 2.0F) {
                    label = ChartUtils.formatTime(time, TimeFormats.timeSecondsFormat);
                } else {
                    label = ChartUtils.formatTime(time, TimeFormats.timeFormat);
                }
            } else if (type == minute5) {
                if (scaleValue > 3.0F) {
                    label = ChartUtils.formatTime(time, TimeFormats.timeSecondsFormat);
                } else {
                    label = ChartUtils.formatTime(time, TimeFormats.timeFormat);
                }
            } else {
                label = ChartUtils.formatTime(time, TimeFormats.timeFormat);
            }
            HashMap cache = this.timeLabelCache;
            cache.put(time, label);
            if (cache.containsKey(time)) {
                label = (String) cache.get(time);
            }
            try {
                int currentType = this.lineType;
                // At scale 0.6 or below on minute charts, the text after the first colon is read
                // as a number. Above 0.3 only even values pass, below only multiples of 5. For
                // example, a label ending 35 is rejected at 0.5 and kept at 0.2.
                if ((currentType == minute1 || currentType == minute3 || currentType == minute5) && scaleValue <= 0.6 && !TextUtils.isEmpty(label)) {
                    int indexOf = label.indexOf(":");
                    if (indexOf > -1) {
                        String minutes = label.substring(indexOf + 1);
                        if (!TextUtils.isEmpty(minutes)) {
                            double parseDouble = Double.parseDouble(minutes);
                            // when zoomed out only every 2nd or 5th minute gets a label
                            if (scaleValue > 0.3F) {
                                if (parseDouble % 2.0 != 0.0) {
                                    return false;
                                }
                            } else if (parseDouble % 5.0 != 0.0) {
                                return false;
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
                // labels that cannot be parsed are shown as they are
            }
            Date date = new Date(time);
            Calendar calendar = this.calendar;
            calendar.setTime(date);
            // The first label of a pass sets the day and the cached label width; lastDayOfYear was
            // reset to -1 by calculateTimeLine.
            if (timeLabels.size() == 0) {
                this.lastDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
                timeLabels.add(label);
                if (timeLabelWidth <= 0.0F && !TextUtils.isEmpty(label)) {
                    timeLabelWidth = textPaint.measureText(label);
                }
            } else {
                int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
                int lastDay = this.lastDayOfYear;
                // the first label of a new day also carries the date
                if (lastDay >= 0 && dayOfYear != lastDay) {
                    this.lastDayOfYear = dayOfYear;
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    boolean special = this.special;
                    String monthText = "";
                    if (special) {
                        StringBuilder builder = new StringBuilder();
                        switch (month) {
                            case 1:
                                monthText = "01";
                                break;
                            case 2:
                                monthText = "02";
                                break;
                            case 3:
                                monthText = "03";
                                break;
                            case 4:
                                monthText = "04";
                                break;
                            case 5:
                                monthText = "05";
                                break;
                            case 6:
                                monthText = "06";
                                break;
                            case 7:
                                monthText = "07";
                                break;
                            case 8:
                                monthText = "08";
                                break;
                            case 9:
                                monthText = "09";
                                break;
                            case 10:
                                monthText = "10";
                                break;
                            case 11:
                                monthText = "11";
                                break;
                            case 12:
                                monthText = "12";
                                break;
                            default:
                                break;
                        }
                        label = builder.append(monthText).append("-").append(day).append(" ").append(label).toString();
                    } else {
                        StringBuilder builder = new StringBuilder().append(day).append(" ");
                        switch (month) {
                            case 1:
                                monthText = "January";
                                break;
                            case 2:
                                monthText = "February";
                                break;
                            case 3:
                                monthText = "March";
                                break;
                            case 4:
                                monthText = "April";
                                break;
                            case 5:
                                monthText = "May";
                                break;
                            case 6:
                                monthText = "June";
                                break;
                            case 7:
                                monthText = "July";
                                break;
                            case 8:
                                monthText = "August";
                                break;
                            case 9:
                                monthText = "September";
                                break;
                            case 10:
                                monthText = "October";
                                break;
                            case 11:
                                monthText = "November";
                                break;
                            case 12:
                                monthText = "December";
                                break;
                            default:
                                break;
                        }
                        label = builder.append(monthText).append(" ").append(label).toString();
                    }
                }
                timeLabels.add(label);
            }
            timeLabels.toString();
            return true;
        }
        return false;
    }

    public final void postRender() {
        if (chartWidth != 0 && mainRect.height() != 0 && dataCount != 0 && adapter != null) {
            ExecutorService service = executor;
            if (service == null || service.isShutdown()) {
                executor = Executors.newSingleThreadExecutor();
            }
            if (drawTask == null) {
                drawTask = new DispatchTask(this, 0);
            }
            executor.execute(drawTask);
        }
    }

    /**
     * Moves the displayed range towards the target range by {@code progress}.
     */
    public final void updateAnimatedRange(boolean reset, float progress) {
        float targetMax = this.targetMax;
        float drawMax = drawMaxValue;
        if (targetMax != drawMax || targetMin != drawMinValue) {
            // Start values are captured on reset or when any is still 0, so progress always eases
            // from one fixed starting point.
            if (reset || this.startMax == 0.0F || this.startMin == 0.0F || this.startScale == 0.0F || this.startSpace == 0.0F) {
                this.startMax = displayMaxValue;
                this.startMin = displayMinValue;
                this.startScale = yScale;
                this.startSpace = gridSpace;
            }
            // Each value moves linearly from its start by the fraction progress, for example
            // startMin 1.20 toward 1.10 at 0.5 gives 1.15. Values already equal to their draw*
            // counterparts are skipped.
            if (progress > 0.0F) {
                if (targetMax != drawMax) {
                    float start = this.startMax;
                    displayMaxValue = u0_2.f(targetMax, start, progress, start);
                }
                float targetMin = this.targetMin;
                if (targetMin != drawMinValue) {
                    float start = this.startMin;
                    displayMinValue = start - (start - targetMin) * progress;
                }
                float targetScale = this.targetScale;
                if (targetScale != drawYScale) {
                    float start = this.startScale;
                    yScale = start - (start - targetScale) * progress;
                }
                float targetSpace = this.targetSpace;
                if (targetSpace != drawGridSpace) {
                    float start = this.startSpace;
                    gridSpace = start - (start - targetSpace) * progress;
                }
            }
        }
    }

    public final void drawMain(Canvas canvas) {
        if (this.chartType == 1) {
            if (!shownLinePath.isEmpty()) {
                canvas.drawPath(shownLinePath, linePaint);
            }
            // The gradient is created on first use from mainRect top to the padded bottom and then
            // reused.
            if (showGradient) {
                LinearGradient gradient = this.gradient;
                Paint paint = this.gradientPaint;
                if (gradient == null) {
                    Rect rect = mainRect;
                    paint.setShader(this.gradient = new LinearGradient(0.0F, rect.top, 0.0F, rect.bottom + bottomPadding,
                            gradientStartColor, this.gradientEndColor, Shader.TileMode.CLAMP));
                }
                if (!shownFillPath.isEmpty()) {
                    canvas.drawPath(shownFillPath, paint);
                }
            }
        } else if (this.mainDraw != null) {
            ChartHost listener = this.chartLastAnimaListener;
            CandlePoint liveCandle = null;
            if (listener != null) {
                // As in calculateValueRange, previousPoint counts as the live bar when its times
                // match the last adapter item; it is copied into latestPoint for drawing.
                KChartFrameLayout layout = (KChartFrameLayout) ((ChartHost) listener).target;
                PaymentHandler layoutAdapter = layout.chartAdapter;
                CandlePoint last = (CandlePoint) layoutAdapter.getItem(layoutAdapter.getCount() - 1);
                if (last != null) {
                    long openTime = last.startTime;
                    CandlePoint current = layout.previousPoint;
                    if (openTime == current.startTime && last.endTime == current.endTime) {
                        liveCandle = layout.latestPoint;
                        KChartFrameLayout.resetPoint(liveCandle);
                        KChartFrameLayout.copyPoint(liveCandle, current);
                    }
                }
            }
            boolean useLiveCandle = !hasMoreRight && drawStopIndex > 1 && liveCandle != null;
            for (int i = drawStartIndex; i <= drawStopIndex; i++) {
                CandlePoint point = (CandlePoint) getItemAt(i);
                float offset;
                // The last bar is drawn from the live copy when the times match, shifted right by
                // its extraValue.
                if (i == drawStopIndex && useLiveCandle && liveCandle.startTime == point.startTime && liveCandle.endTime == point.endTime) {
                    offset = liveCandle.extraValue;
                    point = liveCandle;
                } else {
                    offset = 0.0F;
                }
                float left = candleIndexToX(i, true) - scrollX;
                float right = candleIndexToX(i, false) - scrollX;
                // Each bar's width spans its start to end time and is split into fifths, one fifth
                // kept as a gap on each side.
                float gap = (right - left) / 5.0F;
                int type = this.chartType;
                if (type == 2) {
                    MainDrawer draw = this.mainDraw;
                    float rectLeft = left + gap + offset;
                    float openY = candleValueToY(point.open);
                    float rectRight = right - gap + offset;
                    float closeY = candleValueToY(point.close);
                    float highY = candleValueToY(point.getHighPrice());
                    float lowY = candleValueToY(point.getLowPrice());
                    float center = (left + right) / 2.0F + offset;
                    CandleDrawer drawer = (CandleDrawer) draw;
                    // openY above closeY on screen means the open price was higher, so the bar
                    // fell and uses fallPaint.
                    Paint paint = openY < closeY ? (Paint) drawer.fallPaint : (Paint) drawer.risePaint;
                    // Bodies get at least 2 px of height so a flat or tiny bar stays visible.
                    if (openY == closeY) {
                        closeY += 2.0F;
                    } else if (Math.abs(openY - closeY) < 2.0F) {
                        openY = openY > closeY ? closeY + 2.0F : closeY - 2.0F;
                    }
                    canvas.drawRect(rectLeft, openY, rectRight, closeY, paint);
                    if (highY != lowY) {
                        float halfWick = drawer.wickWidth / 2.0F;
                        canvas.drawRect(center - halfWick, highY, halfWick + center, lowY, paint);
                    }
                } else if (type == 3) {
                    MainDrawer draw = this.mainDraw;
                    float openLeft = left + gap + offset;
                    float openY = candleValueToY(point.open);
                    float halfGap = gap / 2.0F;
                    float openTop = openY - halfGap;
                    float middleLeft = 2.0F * gap + left;
                    float candleGap = this.candleGap;
                    float openRight = middleLeft + candleGap + offset;
                    float openBottom = candleValueToY(point.open) + halfGap;
                    float barLeft = middleLeft + offset;
                    float middleRight = 3.0F * gap + left;
                    float barRight = middleRight + offset;
                    float highTop = candleValueToY(point.getHighPrice()) - halfGap;
                    float lowBottom = candleValueToY(point.getLowPrice()) + halfGap;
                    float closeLeft = middleRight - candleGap + offset;
                    float closeRight = gap * 4.0F + left + offset;
                    float closeTop = candleValueToY(point.close) - halfGap;
                    float closeBottom = halfGap + candleValueToY(point.close);
                    CandleDrawer drawer = (CandleDrawer) draw;
                    Paint paint = openTop < closeTop ? (Paint) drawer.fallPaint : (Paint) drawer.risePaint;
                    canvas.drawRect(openLeft, openTop, openRight, openBottom, paint);
                    canvas.drawRect(barLeft, highTop, barRight, lowBottom, paint);
                    canvas.drawRect(closeLeft, closeTop, closeRight, closeBottom, paint);
                } else if (type == 4) {
                    MainDrawer draw = this.mainDraw;
                    float rectLeft = left + gap + offset;
                    float openY = candleValueToY(point.haOpen);
                    float rectRight = right - gap + offset;
                    float closeY = candleValueToY(point.haClose);
                    float highY = candleValueToY(point.haHigh);
                    float lowY = candleValueToY(point.haLow);
                    float center = (left + right) / 2.0F + offset;
                    CandleDrawer drawer = (CandleDrawer) draw;
                    Paint paint = openY < closeY ? (Paint) drawer.fallPaint : (Paint) drawer.hollowRisePaint;
                    if (openY == closeY) {
                        closeY += 2.0F;
                    } else if (Math.abs(openY - closeY) < 2.0F) {
                        openY = openY > closeY ? 3.0F + closeY : closeY - 3.0F;
                    }
                    if (highY != lowY) {
                        if (openY < closeY) {
                            if (highY < openY) {
                                canvas.drawLine(center, openY, center, highY, paint);
                            }
                            if (lowY > closeY) {
                                canvas.drawLine(center, closeY, center, lowY, paint);
                            }
                        } else {
                            if (highY < closeY) {
                                canvas.drawLine(center, closeY, center, highY, paint);
                            }
                            if (lowY > openY) {
                                canvas.drawLine(center, openY, center, lowY, paint);
                            }
                        }
                    }
                    canvas.drawRect(rectLeft, openY, rectRight, closeY, paint);
                }
            }
        }
    }

    public void setAdapter(ChartAdapter adapter) {
        ChartAdapter old = this.adapter;
        // The old adapter's helper link to this view is dropped before the new adapter is linked.
        if (old != null) {
            ((PaymentHandler) old).helper = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            PaymentHandler dataAdapter = (PaymentHandler) adapter;
            dataAdapter.helper = this;
            dataCount = dataAdapter.getCount();
        } else {
            dataCount = 0;
        }
        // A change of adapter is handled like data with no new points.
        notifyDataChanged(0);
    }

    public void setAnimalListener(ChartOverlay listener) {
        animalListener = listener;
    }

    public void setBottomPadding(int padding) {
        bottomPadding = padding;
    }

    public void setCandleAnimalListener(CandleAnimationListener listener) {
        candleAnimalListener = listener;
    }

    public void setCandleAnimationPath(boolean hasAnimation, Path path, Path secondPath) {
        animPath.reset();
        animPath2.reset();
        // Both measures are first made on a zero-length path and then pointed at the copied paths;
        // both arguments must be non-null.
        if (pathMeasure == null || pathMeasure2 == null) {
            Path empty = new Path();
            empty.moveTo(0.0F, 0.0F);
            empty.lineTo(0.0F, 0.0F);
            pathMeasure = new PathMeasure(empty, false);
            pathMeasure2 = new PathMeasure(empty, false);
        }
        if (!path.isEmpty()) {
            animPath.addPath(path);
            pathMeasure.setPath(animPath, false);
        }
        if (!secondPath.isEmpty()) {
            animPath2.addPath(secondPath);
            pathMeasure2.setPath(animPath2, false);
        }
    }

    public void setChartLastAnimaListener(ChartHost chartLastAnimaListener) {
        this.chartLastAnimaListener = chartLastAnimaListener;
    }

    public void setCloseHardware(boolean close) {
        if (close) {
            Paint paint = linePaint;
            if (paint != null) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
            }
        }
    }

    public void setDateTimeFormatter(DateTimeFormatter formatter) {}

    public void setExtraMarginRight(int margin) {
        extraMarginRight = margin;
    }

    public void setGridLineColor(int color) {
        gridPaint.setColor(color);
    }

    public void setGridLineWidth(float width) {
        gridPaint.setStrokeWidth(width);
    }

    public void setKLineAnimationPath(boolean isLive, Path path, long lastTime, float moveLength) {
        animPath.reset();
        AnimationState state = animState;
        state.hasPath = false;
        state.isLive = isLive;
        state.lastTime = lastTime;
        // Move lengths queue up: a move still running is added to pendingLength, and the new
        // length uses up pending first. For example, moveLength 5 then a new 18 gives moveLength
        // 13 with nothing pending; a new 3 gives moveLength 0 with 2 pending.
        if (moveLength > 0.0F) {
            float currentMove = state.moveLength;
            if (currentMove > 0.0F) {
                state.pendingLength += currentMove;
            }
            float pending = state.pendingLength;
            if (moveLength >= pending) {
                state.moveLength = moveLength - pending;
                state.pendingLength = 0.0F;
            } else {
                state.pendingLength = pending - moveLength;
                state.moveLength = 0.0F;
            }
        }
        if (pathMeasure == null) {
            Path empty = new Path();
            empty.moveTo(0.0F, 0.0F);
            empty.lineTo(0.0F, 0.0F);
            pathMeasure = new PathMeasure(empty, false);
        }
        if (path != null && !path.isEmpty()) {
            animPath.addPath(path);
            pathMeasure.setPath(animPath, false);
            // hasPath is true only when the copied path has a measurable length above 0.
            animState.hasPath = pathMeasure.getLength() > 0.0F;
        }
    }

    public void setKPaintColor(int color) {
        Paint paint = linePaint;
        if (paint != null) {
            paint.setColor(color);
        }
    }

    public void setLineType(int lineType, int chartType, int limitWidthBase) {
        this.lineType = lineType;
        this.chartType = chartType;
        this.limitWidthBase = limitWidthBase;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setMainDraw(MainDrawer mainDraw) {
        this.mainDraw = mainDraw;
    }

    public void setNeedKLineNoDataMoveLength(float needKLineNoDataMoveLength) {
        this.needKLineNoDataMoveLength = needKLineNoDataMoveLength;
    }

    public void setNewCandleMoveLength(float length) {
        newCandleMoveLength = length;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setOnSelectedChangedListener(SelectedChangedListener listener) {}

    public void setOverLimitOffset(float offset) {
        overLimitOffset = offset;
    }

    public void setOverScrollLimitX(float limit) {
        overScrollLimitX = limit;
    }

    /**
     * Same blank-width formula as updatePointWidth, but totalWidth and scroll are not recomputed
     * here.
     */
    public void setPointWidth(float width, float offset) {
        rightBlankWidth = getLimitWidth() * width + offset + 30.0F;
        pointWidth = width;
        pointWidthLocked = false;
    }

    public void setScaleMinValue(float scaleMinValue) {
        this.scaleMinValue = scaleMinValue;
    }

    public void setScaleValue(float scaleValue) {
        this.scaleValue = scaleValue;
    }

    public void setSelectItemListener(ChartEventListener listener) {
        selectItemListener = listener;
    }

    public void setSpesial(boolean special) {
        this.special = special;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    /**
     * Both text offsets are recomputed at once, because the calculate methods only fill them while
     * they are 0 or below.
     */
    public void setTextSize(float size) {
        Paint paint = textPaint;
        paint.setTextSize(size);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float descent = fontMetrics.descent;
        float textHeight = descent - fontMetrics.ascent;
        timeTextOffset = (textHeight - fontMetrics.bottom - fontMetrics.top) / 2.0F;
        yTextOffset = textHeight / 2.0F - descent;
    }

    public void setThemeType(int theme) {
        // Theme 2 takes the first gradient colour pair, and every other value the second.
        if (theme == 2) {
            gradientStartColor = Color.parseColor("#1C49A1F4");
            gradientEndColor = Color.parseColor("#0049A1F4");
        } else {
            gradientStartColor = Color.parseColor("#1CFFFFFF");
            gradientEndColor = Color.parseColor("#00FFFFFF");
        }
    }

    public void setTopPadding(int padding) {
        topPadding = padding;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setYValueLimitUnit(int yValueLimitUnit) {
        this.yValueLimitUnit = yValueLimitUnit;
    }

    public void setYValueSpace(float space) {
        yValueSpace = space;
    }

    // bottom time labels
    public final void drawTimeLabels(Canvas canvas) {
        // Labels sit 5 px above the padded bottom, and the icon's bottom edge sits on this line.
        float baseY = mainRect.bottom + bottomPadding - 5;
        if (!shownTimeLinePath.isEmpty()) {
            canvas.drawPath(shownTimeLinePath, gridPaint);
        }
        int i = shownTimeLabels.size() - 1;
        float iconPositionX = 0.0F;
        // Goes from last to first. An icon found at a higher index suppresses text labels within
        // two point widths of it. Five-character labels share one cached width, while others are
        // measured each time.
        for (; i >= 0; i--) {
            String text = (String) shownTimeLabels.get(i);
            if (!TextUtils.isEmpty(text) && i < shownTimeLabelX.size()) {
                Float x = (Float) shownTimeLabelX.get(i);
                if (x != null) {
                    if (iconTagName.equals(text)) {
                        iconPositionX = x;
                        int width = iconBitmap.getWidth();
                        canvas.drawBitmap(iconBitmap, x.floatValue() - width / 2.0F, baseY - iconBitmap.getHeight(), iconPaint);
                    } else if (iconPositionX == 0.0F || !(Math.abs(iconPositionX - x.floatValue()) < pointWidth * 2.0F)) {
                        int length = text.length();
                        Paint paint = textPaint;
                        if (length == 5) {
                            if (timeLabelWidth <= 0.0F) {
                                timeLabelWidth = paint.measureText(text);
                            }
                            canvas.drawText(text, x.floatValue() - timeLabelWidth / 2.0F, baseY - 5.0F, paint);
                        } else {
                            canvas.drawText(text, x.floatValue() - paint.measureText(text) / 2.0F, baseY - 5.0F, paint);
                        }
                    }
                }
            }
        }
    }

    public final void drawYLabels(Canvas canvas) {
        if (!shownGridPath.isEmpty()) {
            canvas.drawPath(shownGridPath, gridPaint);
        }
        // Only the grid lines are drawn here; the label texts and their y positions go to the
        // listener for the chart style in use.
        if (chartType != 1) {
            CandleAnimationListener listener = candleAnimalListener;
            if (listener != null) {
                ArrayList positions = shownYLabelY;
                ArrayList texts = shownYLabelTexts;
                float width = this.yLabelWidth;
                ((CandleAnimationCallback) listener).onDrawYLabels(positions, texts, width);
            }
        } else {
            ChartOverlay listener = animalListener;
            if (listener != null) {
                listener.onAxisValuesChanged(shownYLabelY, shownYLabelTexts, this.yLabelWidth);
            }
        }
    }

    public final float dpToPx(float dp) {
        // For example, density 3 and 0.7 dp give 2.6.
        return dp * getContext().getResources().getDisplayMetrics().density + 0.5F;
    }

    /**
     * start true uses the bar's start time and false its end time, both measured from the first
     * bar's start. For example, a bar starting 300 s in at pointWidth 6 lies at 1800.
     */
    public final float candleIndexToX(int index, boolean start) {
        float seconds;
        float width;
        try {
            seconds = (((PaymentHandler) adapter).getTimestamp(index, start) - ((PaymentHandler) adapter).getTimestamp(0, true)) / 1000.0F;
            width = pointWidth;
        } catch (Exception e) {
            e.printStackTrace();
            return pointWidth;
        }
        return seconds * width;
    }

    /**
     * For example, drawMaxValue 1.30, drawYScale 1000, top 20 and value 1.25 give y 70.
     */
    public final float candleValueToY(float value) {
        return (drawMaxValue - value) * drawYScale + mainRect.top;
    }

    public final Object getItemAt(int index) {
        ChartAdapter adapter = this.adapter;
        if (adapter != null) {
            return ((PaymentHandler) adapter).getItem(index);
        }
        return null;
    }

    /**
     * Same mapping as candleValueToY but with the display values that are being eased while paths
     * are built.
     */
    public final float valueToY(float value) {
        return (displayMaxValue - value) * yScale + mainRect.top;
    }

    public float getCandleWith() {
        return 0.0F;
    }

    public long getChartDataAnimation() {
        // Matches the 300 ms used by the line and candle animators above.
        return 300L;
    }

    public void setCandleDataList(List<CandlePoint> list) {}

    public void setOverScrollRange(float range) {}
}
