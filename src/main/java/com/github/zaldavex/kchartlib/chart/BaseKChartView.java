/*
 * Draws a scrollable price line chart in which an item's x position comes from its timestamp, with
 * the heavy work on one background thread and the painting on the UI thread. A DrawRunnable works
 * out the visible index range and the y scale, then builds the grid, the line and fill paths, the
 * date labels and, in time-line mode, a separate tail path for the newest points. It copies all of
 * this into a pooled ChartMessageData and posts it to DataHandler or AnimHandler. The handler
 * copies the snapshot into a second set of fields that onDraw paints, and passes positions to the
 * surrounding layout's axis, trade, order, load-more and animation views. The last* values from
 * each delivered frame are read back by the next pass so the y axis can stay put. Scrolling,
 * scaling, setAdapter and reloadData end in startDraw, while clearData stops the executor and
 * drops queued messages under the same class lock the senders hold.
 */
package com.github.zaldavex.kchartlib.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.OverScroller;

import androidx.core.view.GestureDetectorCompat;

import com.org.app2wintrade.chart.ChartAnimalView;
import com.org.app2wintrade.chart.KChartFrameLayout;
import com.org.app2wintrade.chart.YAxisView;
import com.org.commonrequestlibrary.bean.product.TradesDataBean;
import com.org.viewlibrary.util.CommonTools;

import common.util.text.format.TextFormat;
import kline.chart.lib.core.R;
import kline.chart.lib.core.chart.GestureListener;
import kline.chart.lib.core.chart.base.AnimalListener;
import kline.chart.lib.core.chart.base.ChartAdapter;
import kline.chart.lib.core.chart.base.ChildDraw;
import kline.chart.lib.core.chart.base.DateTimeFormatter;
import kline.chart.lib.core.chart.base.SelectItemListener;
import kline.chart.lib.core.chart.base.ValueFormatter;
import kline.chart.lib.core.chart.entity.ChartItem;
import kline.chart.lib.core.chart.entity.KLineEntity;
import kline.chart.lib.core.data.ChartFormats;
import kline.chart.lib.core.data.ChartMessageData;
import trade.app.chart.support.ChartAnimalAdapter;
import trade.app.chart.support.ChartPoint;
import trade.app.chart.support.DataSet;
import trade.app.chart.support.LoadMoreListener;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * onScrollX, onFlingStart and onScaleChanged change scroll or scale state and queue a background
 * pass. A computed frame reaches the screen only after a handler copies it into the UI-side fields
 * that onDraw reads.
 */
public abstract class BaseKChartView extends ScrollAndScaleView implements GestureListener {
    /**
     * Worker-side y label texts, filled by buildYLabels in step with yLabelPositions. The UI
     * thread reads the delivered copies in yTexts and yPositions.
     */
    public List<String> yLabelTexts;
    /**
     * Screen position of the last line point, as delivered by a handler. animLastX and animLastY
     * are passed on as the animal view's target.
     */
    public float animLastX;
    public OnLoadMoreListener onLoadMoreListener;
    public float animLastY;
    /**
     * Set by buildChildPaths once more than three tail points carry trades. It travels in the draw
     * snapshot and arrives on the UI side as showTrend.
     */
    public boolean showSelected;
    public boolean showTrend;
    /**
     * Item count cached by setAdapter. While it is zero, startDraw, startLoadMoreDraw and onDraw
     * do nothing and reloadData takes its empty branch.
     */
    public int dataCount;
    public ChildDraw childDraw;
    public ValueFormatter valueFormatter;
    public DateTimeFormatter dateTimeFormatter;
    /**
     * Price area built by layoutRects. valueToY maps prices into it, and the fill path drops to
     * its bottom plus bottomPadding.
     */
    public Rect mainRect;
    /**
     * Zero-height strip at mainRect's bottom; childRect is stacked directly under it.
     */
    public Rect secondRect;
    public int backgroundColor;
    public Rect childRect;
    public Paint linePaint;
    /**
     * Index picked by a long press. prepareViewport resets it to -1 on every pass unless
     * longPressed is set.
     */
    public int selectedIndex;
    public float lineWidth;
    public float yLabelWidth;
    public ChartAdapter adapter;
    public int gradientStartColor;
    public int gradientEndColor;
    public Path fillPath;
    public Path linePath;
    public Path gradientPath;
    public float spareLeft;
    public Path lineStrokePath;
    public float spareTop;
    public float spareRight;
    public float spareBottom;
    /**
     * animMaxValue, animMinValue, animPixelPerUnit and animValueSpace are UI-side copies of the
     * fresh range, scale and grid step, written only by DataHandler.
     */
    public float animMaxValue;
    //网格线
    public Path gridLinePath;
    public float animMinValue;
    /**
     * UI-side copy of gridLinePath, painted by onDraw with gridPaint.
     */
    public Path horizontalLinePath;
    public float animPixelPerUnit;
    /**
     * Worker-side path for the newest rightOffsetCount points in time-line mode. DataHandler
     * copies it into drawChildPath and hands that path to the animal view.
     */
    public Path childPath;
    public float animValueSpace;
    public Path drawChildPath;
    /**
     * Fill shader, created the first time the gradient is drawn and then kept for later frames.
     */
    public LinearGradient gradient;
    /**
     * How many of the newest points are left out of the main line and drawn as childPath instead.
     * It comes from reloadData's argument and is honoured only between 1 and 199.
     */
    public int rightOffsetCount;
    public int rightOffset;
    /**
     * Receives message code 1 from sendDrawMessage; animHandler receives code 2 from
     * sendAnimMessage.
     */
    public DataHandler drawHandler;
    /**
     * Highest close in the visible index range, set by prepareViewport and widened by 5% when it
     * equals minValue.
     */
    public float maxValue;
    public AnimHandler animHandler;
    public float minValue;
    /**
     * Every label value is divided by this before formatting. initView sets it to 1, so labels
     * show the raw price.
     */
    public BigDecimal divisor;
    /**
     * Pixels per price unit for the fresh range: mainRect height divided by (maxValue - minValue).
     */
    public float pixelPerUnit;
    /**
     * Half text height used to end grid lines just above the x labels. It is set by setTextSize or
     * lazily by onDraw.
     */
    public float textHalfHeight;
    /**
     * Offset added to a grid line's y so that the label text centres on the line. It is set by
     * setTextSize or lazily by buildYLabels.
     */
    public float textBaseline;
    /**
     * Worker-side x label texts and their x positions. buildPaths adds an x only when a label is
     * appended (through addDateLabel or with mfLabel), so the two lists stay the same length.
     */
    public List<String> dateLabels;
    public List<Float> dateLabelX;
    public AnimalListener animalListener;
    /**
     * UI-side copies of dateLabels and dateLabelX that onDraw paints.
     */
    public List<String> xLabels;
    public SelectItemListener selectItemListener;
    public List<Float> xLabelPositions;
    public ExecutorService executor;
    /**
     * Indexes whose item reports isTradePoint, collected by buildPaths. selectedIndexes is the UI
     * copy that onDraw turns into trade markers.
     */
    public List<Integer> tradeIndexes;
    /**
     * One runnable is reused for every queued pass. Its mode is read when it runs, so a run still
     * waiting uses whichever mode startDraw or startLoadMoreDraw set last.
     */
    public DrawRunnable drawTask;
    public List<Integer> selectedIndexes;
    /**
     * Grid anchor chosen once by adjustScale. clearData sets it back to zero, so the next pass
     * picks a new anchor.
     */
    public float tickStart;
    public Bitmap mfIcon;
    /**
     * Pixel offset of the viewport's left edge in indexToX space. Subtracting it from indexToX
     * gives a screen x.
     */
    public float scrollX;
    /**
     * Empty space kept right of the newest point when following the latest data.
     * setNoDataCacheLength refuses values wider than one minute.
     */
    public float noDataCacheLength;
    public int topPadding;
    public int bottomPadding;
    public List<Float> yPositions;
    public List<Float> yLabelPositions;
    public List<String> yTexts;
    /**
     * When lineType equals this value, the time-line rules apply: points without trades are
     * skipped, a tail child path is built, and labels are thinned when zoomed out.
     */
    public int timeLineType = 1;
    /**
     * When true, innerScrollBy uses overScrollLimitX as the lower bound even near the end;
     * setPointWidth clears it.
     */
    public boolean isABI = false;
    /**
     * View width from onSizeChanged; while it is zero nothing is computed or drawn.
     */
    public int chartWidth = 0;
    /**
     * drawScaleY, drawMaxValue and drawMinValue are the scale and range that valueToY uses. They
     * are either taken from the fresh maxValue, minValue and pixelPerUnit or held from the
     * previous frame, so that the axis does not jump.
     */
    public float drawScaleY = 1.0F;
    /**
     * lastScaleY, lastMaxValue, lastMinValue and lastValueStep record the draw scale, range and
     * step of the frame a handler last delivered. prepareViewport reads them back, and onDraw uses
     * them to place trade markers and order lines.
     */
    public float lastScaleY = 1.0F;
    /**
     * Pixel width of all the data: (last time - first time) in seconds × pointWidth. While it is
     * zero, innerScrollBy does nothing.
     */
    public float totalWidth = 0.0F;
    public float drawMaxValue = 0.0F;
    public float lastMaxValue = 0.0F;
    public float drawMinValue = 0.0F;
    public float lastMinValue = 0.0F;
    /**
     * Visible index range found by prepareViewport, with stopIndex clamped to the last item.
     */
    public int startIndex = 0;
    /**
     * UI-side copy of startIndex from the last delivered frame. Zero makes onDraw show the
     * load-more view.
     */
    public int drawStartIndex = 0;
    public int stopIndex = 0;
    /**
     * UI-side copy of stopIndex from the last delivered frame. isNearEnd and onDraw depend on it,
     * and onDraw draws nothing while it is zero or not below dataCount.
     */
    public int lastIndex = 0;
    /**
     * Pixels per second of item time, as used by indexToX. For example, 5 gives 300 px per minute
     * through getXSpace.
     */
    public float pointWidth = 6.0F;
    public Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Chart period in minutes. buildPaths and addDateLabel use lineType × 60000 ms as the label
     * period.
     */
    public int lineType = 1;
    public boolean gradientVisible = true;
    /**
     * True while the viewport is pinned to the newest data. innerScrollBy sets it when scrolling
     * reaches the right limit and clears it otherwise.
     */
    public boolean followLatest = true;
    /**
     * Lower scroll bound used when not near the end. onScaleChanged sets it to the negative scaled
     * over-scroll distance.
     */
    public float overScrollLimitX = 0.0F;
    /**
     * Grid value step for the current draw. buildYLabels resets it to yValueSpace unless the
     * previous step is held.
     */
    public float valueStep = 1.0F;
    public float lastValueStep = 1.0F;
    /**
     * Grid step that adjustScale halves or doubles until roughly 3 to 7 grid values fall inside
     * mainRect.
     */
    public float yValueSpace = 1.0F;
    public List<ChildDraw> childDraws = new ArrayList<>();
    public float overScrollRange = 0.0F;
    /**
     * Number of decimal places in y labels, also used to decide whether a halved grid step would
     * still be visible.
     */
    public int yValueLimitUnit = 5;
    /**
     * Width of the first y label measured after clearData. The grid lines stop this far short of
     * chartWidth.
     */
    public float yLabelTextWidth = 0.0F;
    public float dateLabelWidth = 0.0F;
    /**
     * Filled with twenty FALSE entries by initView.
     */
    public List<Boolean> flags = new ArrayList<>();
    /**
     * True means the draw range must follow the fresh range on this pass. prepareViewport clears
     * it only when it reuses the last frame's scale.
     */
    public boolean needReset = true;
    /**
     * Set by prepareViewport when the shown width reaches chartWidth. buildChildPaths then only
     * records the last point's position and builds no tail path.
     */
    public boolean isLastVisible = false;
    /**
     * Lower scroll bound used near the end of the data. onScaleChanged may lower it to a negative
     * scrollX.
     */
    public float overLimitOffset = 0.0F;
    /**
     * Recursion depth of adjustScale, which stops and resets to zero at 20.
     */
    public int retryCount = 0;
    /**
     * Day of year of the most recent date label. -1 makes addDateLabel skip the day-change prefix.
     */
    public int currentDay = -1;
    public Calendar calendar = Calendar.getInstance();
    /**
     * Text stored in dateLabels for an item whose date text is "1". onDraw draws mfIcon instead of
     * text for such entries.
     */
    public String mfLabel = "mf";
    /**
     * lastTime and lastTimeX are the time and x of the last period-aligned label. buildPaths
     * extrapolates the trailing labels from them.
     */
    public long lastTime = 0L;
    public float lastTimeX = 0.0F;
    /**
     * Screen x of the first point of the current pass, where the closed fill path returns to.
     */
    public float firstX = 0.0F;
    /**
     * lastX and lastY are the screen position of the last point added to the main line, or of the
     * last item when isLastVisible is set.
     */
    public float lastX = 0.0F;
    public float lastY = 0.0F;
    /**
     * Pool of at most 20 snapshot objects shared by both senders. An entry is reused once a
     * handler has marked it reusable.
     */
    public final List<ChartMessageData> animalList = new ArrayList<>();

    public BaseKChartView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Without this flag a view may skip onDraw, and the chart would never paint.
        setWillNotDraw(false);
        // The view itself receives the gesture and scale callbacks.
        gestureDetector = new GestureDetectorCompat(getContext(), this);
        scaleDetector = new ScaleGestureDetector(getContext(), this);
        topPadding = (int) getResources().getDimension(R.dimen.chart_top_padding);
        bottomPadding = (int) getResources().getDimension(R.dimen.chart_bottom_padding);
        gradientStartColor = Color.parseColor("#754C7399");
        gradientEndColor = Color.parseColor("#004C7399");
        setScaleEnable(false);
        fillPath = new Path();
        linePath = new Path();
        lineStrokePath = new Path();
        childPath = new Path();
        drawChildPath = new Path();
        gridLinePath = new Path();
        horizontalLinePath = new Path();
        gradientPath = new Path();
        gradientPaint.setStrokeWidth(1f);
        gradientPaint.setAntiAlias(false);

        linePaint = new Paint();
        // Stroke is 0.7 dp plus half a pixel; at density 3 that is 2.6 px.
        linePaint.setStrokeWidth(0.7F * getContext().getResources().getDisplayMetrics().density + 0.5F);
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor("#ffffff"));
        linePaint.setStyle(Paint.Style.STROKE);

        gridPaint.setStyle(Paint.Style.STROKE);

        // Both handlers are created during construction, so they deliver on the constructing
        // thread's Looper. They only hold the view weakly.
        drawHandler = new DataHandler(this);
        animHandler = new AnimHandler(this);
        divisor = new BigDecimal(1);

        dateLabels = new ArrayList<>();
        dateLabelX = new ArrayList<>();
        tradeIndexes = new ArrayList<>();
        xLabels = new ArrayList<>();
        xLabelPositions = new ArrayList<>();
        yPositions = new ArrayList<>();
        selectedIndexes = new ArrayList<>();
        yTexts = new ArrayList<>();
        yLabelPositions = new ArrayList<>();
        yLabelTexts = new ArrayList<>();

        imagePaint.setTextSize(2f);
        imagePaint.setAntiAlias(true);
        imagePaint.setFilterBitmap(true);
        imagePaint.setStyle(Paint.Style.STROKE);

        // Decoded once and drawn by onDraw at every mfLabel position.
        mfIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_chart_mf);

        // Twenty FALSE placeholders are appended, so index reads from 0 to 19 succeed.
        for (int i = 0; i < 20; i++) {
            flags.add(Boolean.FALSE);
        }
    }

    /**
     * Builds the horizontal grid path and the y label texts and positions for the current draw
     * range, on the worker thread. It needs a non-empty adapter and values from prepareViewport or
     * an earlier pass.
     */
    public static void buildYLabels(BaseKChartView view) {
        ChartAdapter adapter = view.adapter;
        if (adapter != null && ((DataSet) adapter).getCount() > 0) {
            float drawMax;
            float drawMin;
            // The draw range is taken from the fresh range unless all of these hold: time-line
            // mode, a positive held step, needReset cleared, a positive held range, and a range
            // that differs from the fresh one.
            if (view.lineType != view.timeLineType || view.valueStep <= 0.0F || view.needReset
                    || (drawMax = view.drawMaxValue) <= 0.0F || (drawMin = view.drawMinValue) <= 0.0F
                    || drawMax == view.maxValue && drawMin == view.minValue) {
                view.valueStep = view.yValueSpace;
                view.drawMaxValue = view.maxValue;
                view.drawMinValue = view.minValue;
                view.drawScaleY = view.pixelPerUnit;
            }
            float drawValueTop = view.drawMaxValue;
            float step = view.valueStep;
            // Rounds drawMaxValue down to a multiple of step. For 1.234 and step 0.01, (1.224 %
            // 0.01 + 0.01) % 0.01 is about 0.004, so the first label value is about 1.230. The
            // double modulo keeps the remainder non-negative.
            float startValue = drawValueTop - ((drawValueTop - step) % step + step) % step;
            //Y轴的坐标：先计算第一个Y（反向）坐标点，然后以此为基准往下。顶部为最大值。
            float drawPosY = view.valueToY(startValue);
            // Pixel distance between grid lines. For step 0.01 at 2500 px per unit it is 25 px.
            float spacing = view.valueStep * view.drawScaleY;
            view.yLabelPositions.clear();
            view.yLabelTexts.clear();
            view.gridLinePath.reset();
            try {
                do {
                    Rect rect = view.mainRect;
                    // Stops at the first value whose y leaves the band from mainRect.top to 80 px
                    // above bottom + bottomPadding. A non-positive spacing also stops it, since
                    // the loop would never advance.
                    if (!(drawPosY >= rect.top) || !(drawPosY <= rect.bottom + view.bottomPadding - 80) || !(spacing > 0.0F)) {
                        return;
                    }
                    // new BigDecimal(float) holds the float's full binary expansion. Dividing by
                    // divisor at yValueLimitUnit decimals produces the printed text.
                    String yLabel = new BigDecimal(startValue).divide(view.divisor, view.yValueLimitUnit, RoundingMode.HALF_DOWN).toString();
                    // Measured from the first label only, until clearData resets it, so later
                    // labels of a different length do not change the grid end.
                    if (view.yLabelTextWidth <= 0.0F) {
                        view.yLabelTextWidth = view.textPaint.measureText(yLabel);
                    }
                    if (drawPosY <= view.mainRect.bottom + view.bottomPadding - 80) {
                        view.gridLinePath.moveTo(0.0F, drawPosY);
                        view.gridLinePath.lineTo(view.chartWidth - view.yLabelTextWidth, drawPosY);
                        List<Float> positions = view.yLabelPositions;
                        // Computed once: (descent - ascent) / 2 - descent. With ascent -28 and
                        // descent 7 that is 10.5, so text sits 10.5 px below the line.
                        if (view.textBaseline <= 0.0F) {
                            Paint.FontMetrics fontMetrics = view.textPaint.getFontMetrics();
                            float descent = fontMetrics.descent;
                            view.textBaseline = (descent - fontMetrics.ascent) / 2.0F - descent;
                        }
                        positions.add(view.textBaseline + drawPosY);
                        view.yLabelTexts.add(yLabel);
                    }
                    // Walks down one step in value and one spacing in pixels, matching valueToY's
                    // top-is-max direction.
                    startValue -= view.valueStep;
                    drawPosY += spacing;
                } while (view.yLabelTexts.size() <= 30);
                view.needReset = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds the main line and closed fill paths, the trade indexes and the date labels from
     * startIndex to stopIndex, in screen coordinates. It relies on prepareViewport's indexes and
     * the draw range used by valueToY.
     */
    public static void buildPaths(BaseKChartView view) {
        ChartAdapter adapter = view.adapter;
        if (adapter != null && ((DataSet) adapter).getCount() > 0) {
            // Keeps stopIndex inside the data when the adapter shrank after prepareViewport.
            if (view.stopIndex > ((DataSet) view.adapter).getCount() - 1) {
                view.stopIndex = ((DataSet) view.adapter).getCount() - 1;
            }
            // Pixel width of one label period. For pointWidth 2 and lineType 5 it is 2 × 60 × 5 =
            // 600 px.
            float step = view.pointWidth * 60.0F * view.lineType;
            view.fillPath.reset();
            view.linePath.reset();
            view.dateLabelX.clear();
            view.tradeIndexes.clear();
            view.dateLabels.clear();
            // Label state is reset for each pass, so day prefixes and extrapolation start fresh.
            view.currentDay = -1;
            view.lastTime = 0L;
            view.lastTimeX = 0.0F;
            view.firstX = 0.0F;
            for (int index = view.startIndex; index <= view.stopIndex; index++) {
                KLineEntity currentPoint = (KLineEntity) view.getItem(index);
                float currentClose = currentPoint.getClose();
                long currentTime = currentPoint.getTime();
                // indexToX is the position in total chart space; subtracting scrollX gives the
                // on-screen x.
                float posX = view.indexToX(index) - view.scrollX;
                int realStopIndex = view.stopIndex;
                // In time-line mode, with the last item visible, the newest rightOffsetCount
                // points are cut from the main line so buildChildPaths can draw them as a separate
                // tail. For 500 items, stopIndex 499 and offset 3, the line ends at index 496.
                if (view.lineType == view.timeLineType) {
                    if (realStopIndex < ((DataSet) view.adapter).getCount() - 1) {
                        realStopIndex = view.stopIndex;
                    } else {
                        realStopIndex = view.stopIndex;
                        int offsetCount = view.rightOffsetCount;
                        if (offsetCount > 0 && offsetCount < 200) {
                            realStopIndex -= offsetCount;
                        }
                    }
                }
                float posY = view.valueToY(currentClose);
                // The first visible point starts both paths and records firstX for closing the
                // fill.
                if (index == view.startIndex) {
                    view.firstX = posX;
                    view.fillPath.moveTo(posX, posY);
                    view.linePath.moveTo(posX, posY);
                } else if (index == realStopIndex) {
                    if (view.lineType == view.timeLineType) {
                        if (view.scaleValue > 0.6) {
                            if (currentPoint.getTradeCount() >= 1) {
                                view.linePath.lineTo(posX, posY);
                                view.fillPath.lineTo(posX, posY);
                                view.fillPath.lineTo(posX, view.mainRect.bottom + view.bottomPadding);
                                view.fillPath.lineTo(view.firstX, view.mainRect.bottom + view.bottomPadding);
                                view.fillPath.close();
                                view.lastX = posX;
                                view.lastY = posY;
                            } else {
                                // A closing point with no trades is not added. Both paths end at
                                // the last traded point's stored lastX and lastY instead.
                                view.linePath.lineTo(view.lastX, view.lastY);
                                view.fillPath.lineTo(view.lastX, view.lastY);
                                view.fillPath.lineTo(view.lastX, view.mainRect.bottom + view.bottomPadding);
                                view.fillPath.lineTo(view.firstX, view.mainRect.bottom + view.bottomPadding);
                                view.fillPath.close();
                            }
                        } else if (currentPoint.getTradeCount() >= 1) {
                            view.linePath.lineTo(posX, posY);
                            view.fillPath.lineTo(posX, posY);
                            view.fillPath.lineTo(posX, view.mainRect.bottom + view.bottomPadding);
                            view.fillPath.lineTo(view.firstX, view.mainRect.bottom + view.bottomPadding);
                            view.fillPath.close();
                            view.lastX = posX;
                            view.lastY = posY;
                        } else {
                            view.linePath.lineTo(view.lastX, view.lastY);
                            view.fillPath.lineTo(view.lastX, view.lastY);
                            view.fillPath.lineTo(view.lastX, view.mainRect.bottom + view.bottomPadding);
                            view.fillPath.lineTo(view.firstX, view.mainRect.bottom + view.bottomPadding);
                            view.fillPath.close();
                        }
                    } else {
                        view.linePath.lineTo(posX, posY);
                        view.fillPath.lineTo(posX, posY);
                        view.fillPath.lineTo(posX, view.mainRect.bottom + view.bottomPadding);
                        view.fillPath.lineTo(view.firstX, view.mainRect.bottom + view.bottomPadding);
                        view.fillPath.close();
                        view.lastX = posX;
                        view.lastY = posY;
                    }
                } else if (index < realStopIndex) {
                    if (view.lineType == view.timeLineType) {
                        if (view.scaleValue > 0.6) {
                            if (currentPoint.getTradeCount() >= 1) {
                                view.linePath.lineTo(posX, posY);
                                view.fillPath.lineTo(posX, posY);
                                view.lastX = posX;
                                view.lastY = posY;
                            }
                        } else if (currentPoint.getTradeCount() >= 1) {
                            view.linePath.lineTo(posX, posY);
                            view.fillPath.lineTo(posX, posY);
                            view.lastX = posX;
                            view.lastY = posY;
                        }
                    } else {
                        view.linePath.lineTo(posX, posY);
                        view.fillPath.lineTo(posX, posY);
                        view.lastX = posX;
                        view.lastY = posY;
                    }
                }
                // Collected for every visited index, including those past realStopIndex, unless
                // the trailing-label block has already returned.
                if (currentPoint.isTradePoint()) {
                    view.tradeIndexes.add(index);
                }
                String dateText = currentPoint.getDateText();
                // A date text of "1" puts mfLabel at the point's x and clears lastTime, so the
                // trailing labels are not extrapolated from an earlier period.
                if ("1".equals(dateText)) {
                    view.dateLabels.add(view.mfLabel);
                    view.dateLabelX.add(posX);
                    view.lastTimeX = 0.0F;
                    view.lastTime = 0L;
                } else if (currentPoint.isPeriodStart(view.lineType)) {
                    // 时间标签对齐到周期起点
                    long remainder = currentTime % (view.lineType * 60000);
                    float labelX;
                    long labelTime;
                    if (remainder > 0L) {
                        labelX = posX - remainder / 1000.0F * view.pointWidth;
                        labelTime = currentTime - remainder;
                    } else {
                        labelTime = currentTime;
                        labelX = posX;
                    }
                    // The x is added only when a label was appended, which keeps dateLabels and
                    // dateLabelX the same length.
                    if (view.addDateLabel(labelTime)) {
                        view.dateLabelX.add(labelX);
                    }
                    view.lastTime = labelTime;
                    view.lastTimeX = labelX;
                }
                //补全最后的时间label
                if (view.stopIndex >= ((DataSet) view.adapter).getCount() - 1 - 3 && realStopIndex != 0 && index == realStopIndex) {
                    long previousTime = view.lastTime;
                    // With a previous aligned label, two more labels go one and two periods later,
                    // at lastTimeX plus one and two steps.
                    if (previousTime != 0L && view.lastTimeX != 0.0F) {
                        int period = view.lineType * 60000;
                        long secondTime = previousTime + period * 2;
                        if (view.addDateLabel(period + previousTime)) {
                            view.dateLabelX.add(view.lastTimeX + step);
                        }
                        if (view.addDateLabel(secondTime)) {
                            view.dateLabelX.add(step * 2.0F + view.lastTimeX);
                        }
                        // Returning here ends the whole pass, so indices after realStopIndex are
                        // not visited for trade indexes or labels.
                        return;
                    }
                    // Without an earlier label, one label is added at the next period boundary
                    // after this point. For a 5-minute period and a time 2 minutes past a
                    // boundary, remain is 180000 ms, placed 180 × pointWidth px to the right.
                    if (!"1".equals(dateText)) {
                        long period = view.lineType * 60000;
                        long remain = period - currentTime % period;
                        if (remain > 0L) {
                            float labelX = remain / 1000.0F * view.pointWidth + posX;
                            if (view.addDateLabel(currentTime + remain)) {
                                view.dateLabelX.add(labelX);
                            }
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * Packs the worker-side paths and lists into a pooled snapshot and posts it with code 2 to
     * animHandler. It is static synchronized, so it holds the BaseKChartView.class lock that
     * clearData also takes.
     */
    public static synchronized void sendAnimMessage(BaseKChartView view) {
        List<ChartMessageData> list = view.animalList;
        ChartMessageData messageData;
        found: {
            notFound: {
                // Reuses the first entry a handler has released. If the pool is empty, or has no
                // free entry, a new one is made and appended.
                if (list != null && list.size() > 0) {
                    if (view.animalList.size() < 20) {
                        Iterator<ChartMessageData> iterator = view.animalList.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break notFound;
                            }
                            messageData = iterator.next();
                        } while (messageData == null || !messageData.reusable);
                        messageData.reusable = false;
                        break found;
                    }
                    // Once the pool reaches 20 entries it is emptied and a fresh entry starts it
                    // again; messages already queued keep their own references.
                    view.animalList.clear();
                }
            }
            messageData = null;
        }
        // A new entry starts unreleased and holds no paths yet.
        if (messageData == null) {
            messageData = new ChartMessageData();
            List<ChartMessageData> pool = view.animalList;
            if (pool != null) {
                pool.add(messageData);
            }
        }
        messageData.reusable = false;
        // Paths are reset and reused rather than reallocated, so a reused entry carries no
        // geometry from its last frame.
        Path fill = messageData.fillPath;
        if (fill != null && messageData.linePath != null) {
            fill.reset();
            messageData.linePath.reset();
        } else {
            messageData.fillPath = new Path();
            messageData.linePath = new Path();
        }
        Path grid = messageData.gridLinePath;
        if (grid == null) {
            messageData.gridLinePath = new Path();
        } else {
            grid.reset();
        }
        messageData.startIndex = view.startIndex;
        messageData.stopIndex = view.stopIndex;
        messageData.rightOffsetCount = view.rightOffsetCount;
        messageData.drawMaxValue = view.drawMaxValue;
        messageData.drawMinValue = view.drawMinValue;
        messageData.valueStep = view.valueStep;
        messageData.drawScaleY = view.drawScaleY;
        // addPath appends copies of the view's geometry, so later worker passes that reset the
        // view's paths do not change the snapshot.
        messageData.fillPath.addPath(view.fillPath);
        messageData.linePath.addPath(view.linePath);
        messageData.gridLinePath.addPath(view.gridLinePath);
        // New lists decouple the snapshot from the worker's lists, which the next pass clears.
        messageData.dateLabels = new ArrayList<>(view.dateLabels);
        messageData.dateLabelX = new ArrayList<>(view.dateLabelX);
        messageData.yLabelPositions = new ArrayList<>(view.yLabelPositions);
        messageData.yLabelTexts = new ArrayList<>(view.yLabelTexts);
        messageData.tradeIndexes = new ArrayList<>(view.tradeIndexes);
        messageData.lastX = view.lastX;
        messageData.lastY = view.lastY;
        Message message = Message.obtain();
        message.obj = messageData;
        message.what = 2;
        Handler handler = view.animHandler;
        // executor.shutdownNow in clearData interrupts the worker; this check keeps a pass cut
        // short that way from posting a frame.
        if (handler != null && !Thread.currentThread().isInterrupted()) {
            handler.sendMessage(message);
        }
    }

    /**
     * Finds the visible index range and the fresh price range and scale, and decides whether the
     * previous frame's y scale is held (needReset false) or replaced.
     */
    public static void prepareViewport(BaseKChartView view) {
        // A long press keeps its selected index; otherwise the selection is cleared on each pass.
        if (!view.longPressed) {
            view.selectedIndex = -1;
        }
        float kLineShowWidth = view.getKLineShowWidth();
        // Both ends are the items whose x is nearest the viewport edges in total chart space.
        view.startIndex = view.binarySearchIndex(view.scrollX + 0.0F, 0, view.dataCount - 1);
        if ((view.stopIndex = view.binarySearchIndex(view.scrollX + kLineShowWidth, 0, view.dataCount - 1)) > ((DataSet) view.adapter).getCount() - 1) {
            view.stopIndex = ((DataSet) view.adapter).getCount() - 1;
        }
        view.isLastVisible = false;
        // While following the latest data with no tail offset and an unchanged last item, the pass
        // ends early and keeps the previous range, scale and needReset.
        if (view.followLatest) {
            KLineEntity lastPoint = (KLineEntity) view.getItem(((DataSet) view.adapter).getCount() - 1);
            if (view.rightOffsetCount == 0 && lastPoint.isUnchanged()) {
                return;
            }
        }
        // Reached only when the shown width equals the full chart width, which getKLineShowWidth
        // yields when not following and at least chartWidth of data lies right of scrollX.
        if (kLineShowWidth >= view.chartWidth) {
            view.isLastVisible = true;
        }
        view.needReset = true;
        // In time-line mode with a small tail offset (1 to 9), and with the tail off screen, a
        // fully positive previous scale is reused so the axis stays put while points are appended.
        if (view.lineType == view.timeLineType && !view.isLastVisible) {
            int offsetCount = view.rightOffsetCount;
            if (offsetCount > 0 && offsetCount < 10 && offsetCount != ((DataSet) view.adapter).getCount() - 1) {
                int start = view.startIndex;
                int currentOffset = view.rightOffsetCount;
                if (start > currentOffset && currentOffset < view.stopIndex) {
                    float previousMax = view.lastMaxValue;
                    if (previousMax > 0.0F) {
                        float previousMin = view.lastMinValue;
                        if (previousMin > 0.0F) {
                            float previousStep = view.lastValueStep;
                            if (previousStep > 0.0F) {
                                float previousScale = view.lastScaleY;
                                if (previousScale > 0.0F) {
                                    view.drawMaxValue = previousMax;
                                    view.drawMinValue = previousMin;
                                    view.valueStep = previousStep;
                                    view.drawScaleY = previousScale;
                                    view.needReset = false;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The extremes start at opposite infinities so the first close sets both.
        view.maxValue = -Float.MAX_VALUE;
        view.minValue = Float.MAX_VALUE;
        for (int index = view.startIndex; index <= view.stopIndex; index++) {
            float close = ((KLineEntity) view.getItem(index)).getClose();
            view.maxValue = Math.max(view.maxValue, close);
            view.minValue = Math.min(view.minValue, close);
        }
        float max = view.maxValue;
        // A flat window is padded by 5% each way: closes all 2.0 give 2.1 and 1.9. An all-zero
        // window stays zero after padding, so max becomes 1 to keep the divisor non-zero.
        if (max == view.minValue) {
            view.maxValue = Math.abs(max * 0.05F) + max;
            float min = view.minValue;
            view.minValue = min - Math.abs(0.05F * min);
            if (view.maxValue == 0.0F) {
                view.maxValue = 1.0F;
            }
        }
        float height = view.mainRect.height() * 1.0F;
        float maxValue = view.maxValue;
        float minValue = view.minValue;
        // For a 500 px high mainRect and range 0.2 this is 2500 px per unit.
        float scale = view.pixelPerUnit = height / (maxValue - minValue);
        // The fresh range becomes the draw range unless a usable held one was kept above.
        if (view.needReset || view.drawMinValue <= 0.0F || view.drawMaxValue <= 0.0F || view.drawScaleY <= 0.0F) {
            view.drawMinValue = minValue;
            view.drawMaxValue = maxValue;
            view.drawScaleY = scale;
            view.needReset = true;
        }
        // Each pass lets adjustScale start its recursion budget from zero.
        view.retryCount = 0;
    }

    /**
     * In time-line mode, builds childPath through the newest rightOffsetCount + 1 points, starting
     * where the main line ended. If isLastVisible is set, it only records the last item's screen
     * position instead.
     */
    public static void buildChildPaths(BaseKChartView view) {
        //分时生成实时刷新path
        if (view.getAdapter() != null && ((DataSet) view.adapter).getCount() > 0 && view.lineType == view.timeLineType) {
            view.childPath.reset();
            int continuousTrade = 0;
            view.showSelected = false;
            // With the tail not split off, the animal target is the newest item's screen position,
            // and childPath stays empty.
            if (view.isLastVisible) {
                DataSet dataSet = (DataSet) view.adapter;
                ChartItem lastPoint = (KLineEntity) dataSet.getItem(dataSet.getCount() - 1);
                view.lastX = view.indexToX(((DataSet) view.adapter).getCount() - 1) - view.scrollX;
                view.lastY = view.valueToY(lastPoint.getClose());
            } else if (((DataSet) view.adapter).getCount() > 60) {
                int offsetCount = view.rightOffsetCount;
                if (offsetCount < 200 && offsetCount > 0 && view.lineType == view.timeLineType
                        && ((DataSet) view.adapter).getCount() != view.rightOffsetCount) {
                    DataSet dataSet = (DataSet) view.adapter;
                    // The item just before the tail, where buildPaths ended the main line. Its y
                    // uses the draw range, so the tail joins the drawn line.
                    ChartItem startPoint = (ChartItem) dataSet.getItem(dataSet.getCount() - 1 - view.rightOffsetCount);
                    float startY;
                    if (startPoint != null) {
                        startY = view.valueToY(startPoint.getClose());
                    } else {
                        startY = 0.0F;
                    }
                    for (int j = view.rightOffsetCount; j >= 0; j--) {
                        float posX = view.indexToX(((DataSet) view.adapter).getCount() - 1 - j) - view.scrollX;
                        DataSet items = (DataSet) view.adapter;
                        float close = ((ChartItem) items.getItem(items.getCount() - 1 - j)).getClose();
                        float maxValue = view.maxValue;
                        // Tail y values use the fresh maxValue and pixelPerUnit rather than the
                        // draw range. Where those differ, only the first tail point is snapped to
                        // startY.
                        float posY = (maxValue - close) * view.pixelPerUnit + view.mainRect.top;
                        int currentOffset = view.rightOffsetCount;
                        // Long tails (over 10) skip untraded points after the first, matching how
                        // the main line skips them.
                        if (currentOffset > 10) {
                            if (j == currentOffset) {
                                if (startY != 0.0F) {
                                    posY = startY;
                                }
                                view.childPath.moveTo(posX, posY);
                            } else {
                                DataSet trades = (DataSet) view.adapter;
                                if (trades.getTradeCount(trades.getCount() - 1 - j) >= 1) {
                                    view.childPath.lineTo(posX, posY);
                                }
                            }
                        } else if (maxValue == view.drawMaxValue && view.minValue == view.drawMinValue) {
                            if (j == currentOffset) {
                                view.childPath.moveTo(posX, posY);
                            } else {
                                view.childPath.lineTo(posX, posY);
                            }
                        } else if (j == currentOffset) {
                            //这里要使用上次渲染的偏移点坐标重新赋值，接到第二个点
                            if (startY != 0.0F) {
                                posY = startY;
                            }
                            view.childPath.moveTo(posX, posY);
                        } else {
                            view.childPath.lineTo(posX, posY);
                        }
                        // The counter never resets inside the loop, so it counts every traded tail
                        // point. showSelected turns on at the fourth.
                        DataSet trades = (DataSet) view.adapter;
                        if (trades.getTradeCount(trades.getCount() - 1 - j) >= 1) {
                            continuousTrade++;
                        }
                        if (continuousTrade > 3) {
                            view.showSelected = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Same pooling and locking as sendAnimMessage. This snapshot also carries childPath, the fresh
     * range and scale, yValueSpace and showSelected, and is posted with code 1 to drawHandler.
     */
    public static synchronized void sendDrawMessage(BaseKChartView view) {
        List<ChartMessageData> list = view.animalList;
        ChartMessageData messageData;
        found: {
            notFound: {
                if (list != null && list.size() > 0) {
                    if (view.animalList.size() < 20) {
                        Iterator<ChartMessageData> iterator = view.animalList.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break notFound;
                            }
                            messageData = iterator.next();
                        } while (messageData == null || !messageData.reusable);
                        messageData.reusable = false;
                        break found;
                    }
                    view.animalList.clear();
                }
            }
            messageData = null;
        }
        if (messageData == null) {
            messageData = new ChartMessageData();
            List<ChartMessageData> pool = view.animalList;
            if (pool != null) {
                pool.add(messageData);
            }
        }
        messageData.reusable = false;
        Path fill = messageData.fillPath;
        if (fill != null && messageData.linePath != null) {
            fill.reset();
            messageData.linePath.reset();
        } else {
            messageData.fillPath = new Path();
            messageData.linePath = new Path();
        }
        Path grid = messageData.gridLinePath;
        if (grid == null) {
            messageData.gridLinePath = new Path();
        } else {
            grid.reset();
        }
        Path child = messageData.childPath;
        if (child == null) {
            messageData.childPath = new Path();
        } else {
            child.reset();
        }
        messageData.startIndex = view.startIndex;
        messageData.stopIndex = view.stopIndex;
        messageData.rightOffsetCount = view.rightOffsetCount;
        messageData.drawMaxValue = view.drawMaxValue;
        messageData.drawMinValue = view.drawMinValue;
        messageData.drawScaleY = view.drawScaleY;
        messageData.valueStep = view.valueStep;
        messageData.fillPath.addPath(view.fillPath);
        messageData.linePath.addPath(view.linePath);
        messageData.gridLinePath.addPath(view.gridLinePath);
        messageData.childPath.addPath(view.childPath);
        messageData.dateLabels = new ArrayList<>(view.dateLabels);
        messageData.dateLabelX = new ArrayList<>(view.dateLabelX);
        messageData.yLabelPositions = new ArrayList<>(view.yLabelPositions);
        messageData.yLabelTexts = new ArrayList<>(view.yLabelTexts);
        messageData.tradeIndexes = new ArrayList<>(view.tradeIndexes);
        messageData.maxValue = view.maxValue;
        messageData.minValue = view.minValue;
        messageData.pixelPerUnit = view.pixelPerUnit;
        messageData.yValueSpace = view.yValueSpace;
        messageData.lastX = view.lastX;
        messageData.lastY = view.lastY;
        messageData.showSelected = view.showSelected;
        Message message = Message.obtain();
        message.obj = messageData;
        message.what = 1;
        Handler handler = view.drawHandler;
        if (handler != null && !Thread.currentThread().isInterrupted()) {
            handler.sendMessage(message);
        }
    }

    /**
     * Switches the active child drawer and repaints. position must be a valid index into
     * childDraws.
     */
    private void setChildDraw(int position) {
        childDraw = childDraws.get(position);
        invalidate();
    }

    @Override
    public void startDraw() {
        if (chartWidth != 0 && mainRect.height() != 0 && dataCount != 0 && adapter != null) {
            ExecutorService executor = this.executor;
            if (executor == null || executor.isShutdown()) {
                this.executor = Executors.newSingleThreadExecutor();
            }
            if (this.drawTask == null) {
                this.drawTask = new DrawRunnable();
            }
            DrawRunnable task = this.drawTask;
            task.mode = 1;
            this.executor.execute(task);
        }
    }

    @Override
    public void onScrollX(float dx) {
        innerScrollBy(dx);
        startDraw();
        if (totalWidth != 0.0F && !followLatest && scrollX < chartWidth) {
            OnLoadMoreListener listener = onLoadMoreListener;
            if (listener != null) {
                ((LoadMoreListener) listener).onLoadMore();
            }
        }
    }

    @Override
    public void onFlingStart(float dx, float dy) {
        startDraw();
    }

    @Override
    public void onScaleChanged(float scale, float oldScale) {
        KChartFrameLayout layout = ((ChartAnimalAdapter) animalListener).layout;
        if (layout.axisGap == 0) {
            layout.axisGap = CommonTools.dip2px(layout.getContext(), 1.0F);
        }
        if (layout.priceAreaWidth == 0) {
            layout.priceAreaWidth = CommonTools.dip2px(layout.getContext(), 110.0F);
        }
        int widthPixels = layout.getResources().getDisplayMetrics().widthPixels;
        DataSet dataSet = layout.dataSet;
        ChartPoint firstPoint = (ChartPoint) dataSet.getItem(0);
        if (firstPoint != null) {
            float labelWidth = layout.chartView.convertToLabelPrice(firstPoint.price);
            int type = layout.lineType;
            // Seconds of data to fit across the screen. For type 1 at scale 1 it is 180, and at
            // scale 2 it is 90.
            float pointsPerWidth = type * (180.0F / scale);
            if (type != 1) {
                if (type == 5 || type == 10 || type == 20) {
                    // For 5, 10 and 20 the right padding is priceAreaWidth minus the label width
                    // minus one minute of chart width at the new scale, plus 5.
                    layout.rightPadding = layout.priceAreaWidth - (int) labelWidth - (int) ((widthPixels - labelWidth) / pointsPerWidth * 60.0F) + 5;
                }
            } else {
                layout.rightPadding = layout.indicatorView.getHeight() + 15;
            }
            layout.chartView.setLineType(layout.lineType);
            KChartView chartView = layout.chartView;
            float screenWidth = widthPixels;
            // Pixels per second needed to fit pointsPerWidth seconds. For 1080 px, a 120 px label
            // and 180 s this is 960 / 180 ≈ 5.33.
            float newPointWidth = (screenWidth - labelWidth) / pointsPerWidth;
            float price = firstPoint.price;
            int rightPadding = layout.rightPadding;
            String valueText = new BigDecimal(price).setScale(chartView.yValueLimitUnit, RoundingMode.HALF_DOWN).toString();
            if (valueText.length() < 7) {
                valueText = "1.00007";
            }
            // Set only while it is still zero, so later zooms keep the first label column width.
            if (chartView.yLabelWidth == 0.0F) {
                chartView.yLabelWidth = chartView.textPaint.measureText(valueText) + 60.0F * newPointWidth + 10.0F + rightPadding;
            }
            chartView.pointWidth = newPointWidth;
            long firstTime = ((DataSet) chartView.adapter).getTime(0);
            DataSet chartData = (DataSet) chartView.adapter;
            chartView.totalWidth = (chartData.getTime(chartData.getCount() - 1) - firstTime) / 1000.0F * chartView.pointWidth;
            // Near the end, the view snaps so the newest data meets the label column. Otherwise
            // scrollX scales with the zoom ratio, because every x is proportional to pointWidth.
            if (((DataSet) chartView.adapter).getCount() - chartView.lastIndex < 10) {
                chartView.scrollX = chartView.totalWidth - (chartView.chartWidth - chartView.yLabelWidth - chartView.noDataCacheLength);
            } else {
                float oldScrollX = chartView.scrollX;
                chartView.scrollX = chartView.scaleValue / oldScale * oldScrollX;
            }
            float currentScrollX;
            // Near the end, a negative scrollX may lower the left bound below overScrollLimitX.
            if (chartView.isNearEnd() && (currentScrollX = chartView.scrollX) < 0.0F) {
                chartView.overLimitOffset = Math.min(chartView.overScrollLimitX, currentScrollX);
            } else {
                chartView.overLimitOffset = chartView.overScrollLimitX;
            }
            // When the view shows the oldest item or sits left of zero, it is pulled back by the
            // offset, redrawn, and more data is requested.
            if (chartView.drawStartIndex <= 0 || chartView.scrollX <= 0.0F) {
                chartView.innerScrollBy(-chartView.overLimitOffset);
                chartView.startDraw();
                OnLoadMoreListener listener = chartView.onLoadMoreListener;
                if (listener != null) {
                    ((LoadMoreListener) listener).onLoadMore();
                }
            }
            float xSpace = layout.chartView.getXSpace();
            layout.xSpace = xSpace;
            int rightWidth = (int) labelWidth + layout.axisGap + layout.rightPadding;
            layout.updateAxisLayout((int) xSpace, rightWidth);
            layout.chartContentWidth = screenWidth - xSpace - rightWidth;
            // The over-scroll distance grows with the zoom ratio and is applied as a negative left
            // limit.
            float limit = layout.overScrollDistance = layout.overScrollDistance * scale / oldScale;
            layout.chartView.setOverScrollLimitX(-limit);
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
        return dateTimeFormatter;
    }

    public Paint getGridPaint() {
        return gridPaint;
    }

    /**
     * Width of data to show. When following, it is the chart width minus the label column.
     * Otherwise it is the data right of scrollX, capped at chartWidth.
     */
    public float getKLineShowWidth() {
        if (!followLatest) {
            float width = totalWidth - scrollX;
            int chartWidth = this.chartWidth;
            return width > chartWidth ? chartWidth : width;
        }
        return this.chartWidth - yLabelWidth;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public int getMaxScrollX() {
        float maxX = totalWidth - getKLineShowWidth();
        if (maxX >= 0.0F) {
            return Math.round(maxX);
        }
        return 0;
    }

    @Override
    public int getMinScrollX() {
        return (int) -(overScrollRange / scaleX);
    }

    public float getPointWidth() {
        return pointWidth;
    }

    /**
     * Scroll distance still needed to bring the newest point to the label column. It is negative
     * once past it.
     */
    public float getScrollToNeedScrollX() {
        return totalWidth - (chartWidth - yLabelWidth) - scrollX;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean getShowGradient() {
        return gradientVisible;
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

    /**
     * Pixels per minute, since pointWidth is pixels per second.
     */
    public float getXSpace() {
        return pointWidth * 60.0F;
    }

    public int getYValueLimitUnit() {
        return yValueLimitUnit;
    }

    /**
     * Formats time and appends it to dateLabels, returning true only when a label was appended.
     * Zoomed-out time-line labels are thinned, and the first label on a new day gets a day and
     * month prefix.
     */
    public boolean addDateLabel(long time) {
        if (dateLabels != null && time > 0L) {
            String label = TextFormat.formatTime(time, ChartFormats.TIME_FORMAT);
            try {
                // 缩小时分时只保留整2分钟或整5分钟的标签
                if (lineType == timeLineType && scaleValue <= 0.6 && !TextUtils.isEmpty(label)) {
                    // The text after the first colon is parsed as minutes. Between scale 0.3 and
                    // 0.6 only even minutes are kept, and at 0.3 or below only multiples of 5.
                    int indexOf = label.indexOf(":");
                    if (indexOf > -1) {
                        String minuteText = label.substring(indexOf + 1);
                        if (!TextUtils.isEmpty(minuteText)) {
                            double minute = Double.parseDouble(minuteText);
                            if (scaleValue > 0.3F) {
                                if (minute % 2.0 != 0.0) {
                                    return false;
                                }
                            } else if (minute % 5.0 != 0.0) {
                                return false;
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
            // Uses the default Calendar, so day changes follow the device time zone.
            calendar.setTime(new Date(time));
            // The first label sets the day and fixes dateLabelWidth, which onDraw uses to centre
            // 5-character labels.
            if (dateLabels.size() == 0) {
                this.currentDay = calendar.get(Calendar.DAY_OF_YEAR);
                dateLabels.add(label);
                if (dateLabelWidth <= 0.0F && !TextUtils.isEmpty(label)) {
                    dateLabelWidth = textPaint.measureText(label);
                }
            } else {
                int day = calendar.get(Calendar.DAY_OF_YEAR);
                int currentDay = this.currentDay;
                // When the list already holds entries but currentDay is still -1 (for example
                // after an mfLabel), no prefix is added and currentDay stays -1.
                if (currentDay >= 0 && day != currentDay) {
                    this.currentDay = day;
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    StringBuilder builder = new StringBuilder().append(dayOfMonth).append(" ");
                    String monthName;
                    switch (month) {
                        case 1:
                            monthName = "January";
                            break;
                        case 2:
                            monthName = "February";
                            break;
                        case 3:
                            monthName = "March";
                            break;
                        case 4:
                            monthName = "April";
                            break;
                        case 5:
                            monthName = "May";
                            break;
                        case 6:
                            monthName = "June";
                            break;
                        case 7:
                            monthName = "July";
                            break;
                        case 8:
                            monthName = "August";
                            break;
                        case 9:
                            monthName = "September";
                            break;
                        case 10:
                            monthName = "October";
                            break;
                        case 11:
                            monthName = "November";
                            break;
                        case 12:
                            monthName = "December";
                            break;
                        default:
                            monthName = "";
                            break;
                    }
                    // The day-of-month builder, the month name, a space and the time text are
                    // joined into the label.
                    label = TextFormat.join(builder, monthName, " ", label);
                }
                dateLabels.add(label);
            }
            return true;
        }
        return false;
    }

    /**
     * Queues a mode 2 pass. It keeps the current indexes and scale, rebuilds only labels and
     * paths, and posts through animHandler.
     */
    public void startLoadMoreDraw() {
        if (chartWidth != 0 && mainRect.height() != 0 && dataCount != 0 && adapter != null) {
            ExecutorService executor = this.executor;
            if (executor == null || executor.isShutdown()) {
                this.executor = Executors.newSingleThreadExecutor();
            }
            if (this.drawTask == null) {
                this.drawTask = new DrawRunnable();
            }
            DrawRunnable task = this.drawTask;
            task.mode = 2;
            this.executor.execute(task);
        }
    }

    /**
     * True when fewer than 10 items lie past the last delivered stopIndex; false without an
     * adapter.
     */
    public boolean isNearEnd() {
        ChartAdapter adapter = this.adapter;
        return adapter != null && ((DataSet) adapter).getCount() - lastIndex < 10;
    }

    /**
     * Paints only from UI-side fields set by the handlers, and waits until a frame with a
     * lastIndex between 1 and dataCount - 1 has arrived. It also pushes y labels to the axis view
     * and places the order, trade and load-more views.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(backgroundColor);
        if (chartWidth != 0 && mainRect.height() != 0) {
            int count = dataCount;
            if (count != 0) {
                int drawnLastIndex = lastIndex;
                if (drawnLastIndex != 0 && drawnLastIndex < count) {
                    if (textHalfHeight <= 0.0F) {
                        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                        // (descent - ascent - bottom - top) / 2, computed once when setTextSize
                        // has not run.
                        textHalfHeight = (fontMetrics.descent - fontMetrics.ascent - fontMetrics.bottom - fontMetrics.top) / 2.0F;
                    }
                    float textY = mainRect.bottom + bottomPadding - 5;
                    float mfX = 0.0F;
                    // Goes from the last label backwards so an mfLabel is met before the earlier
                    // labels that could overlap it.
                    for (int i = xLabels.size() - 1; i >= 0; i--) {
                        String xLabel = xLabels.get(i);
                        if (!TextUtils.isEmpty(xLabel) && i < xLabelPositions.size()) {
                            Float posX = xLabelPositions.get(i);
                            if (posX != null) {
                                if (mfLabel.equals(xLabel)) {
                                    mfX = posX;
                                    float lineX = scaleX * posX;
                                    float lineTop = mainRect.top - topPadding;
                                    canvas.drawLine(lineX, lineTop, scaleX * posX, textY - textHalfHeight, gridPaint);
                                    int width = mfIcon.getWidth();
                                    canvas.drawBitmap(mfIcon, posX.floatValue() - width / 2.0F, textY - mfIcon.getHeight(), imagePaint);
                                } else if (mfX == 0.0F || !(Math.abs(mfX - posX.floatValue()) < pointWidth * 2.0F)) {
                                    float lineX = scaleX * posX;
                                    float lineTop = mainRect.top - topPadding;
                                    canvas.drawLine(lineX, lineTop, scaleX * posX, textY - textHalfHeight, gridPaint);
                                    // 5-character labels reuse the cached width; longer,
                                    // day-prefixed labels are measured each time.
                                    if (xLabel.length() == 5) {
                                        if (dateLabelWidth <= 0.0F) {
                                            dateLabelWidth = textPaint.measureText(xLabel);
                                        }
                                        canvas.drawText(xLabel, posX.floatValue() * scaleX - dateLabelWidth / 2.0F, textY - 5.0F, textPaint);
                                    } else {
                                        float halfWidth = textPaint.measureText(xLabel) / 2.0F;
                                        canvas.drawText(xLabel, posX.floatValue() * scaleX - halfWidth, textY - 5.0F, textPaint);
                                    }
                                }
                            }
                        }
                    }
                    if (!horizontalLinePath.isEmpty()) {
                        canvas.drawPath(horizontalLinePath, gridPaint);
                    }
                    AnimalListener listener = this.animalListener;
                    if (listener != null) {
                        // The y labels are drawn by the layout's separate YAxisView. Its lists are
                        // replaced and it is invalidated.
                        List<Float> positions = this.yPositions;
                        List<String> texts = this.yTexts;
                        float labelWidth = yLabelTextWidth;
                        ChartAnimalAdapter animalAdapter = (ChartAnimalAdapter) listener;
                        YAxisView axisView = animalAdapter.layout.yAxisView;
                        axisView.labelPositions.clear();
                        axisView.labelTexts.clear();
                        axisView.labelPositions.addAll(positions);
                        axisView.labelTexts.addAll(texts);
                        axisView.labelWidth = labelWidth;
                        axisView.invalidate();
                        KChartFrameLayout layout = animalAdapter.layout;
                        // Order lines are placed only when not near the end, using the delivered
                        // range and scale so they line up with the drawn line.
                        if (!layout.chartView.isNearEnd()) {
                            for (int i = 0; i < layout.orderPoints.size(); i++) {
                                List<View> lineViews = layout.orderLineViews;
                                if (lineViews != null && lineViews.size() > i) {
                                    View lineView = layout.orderLineViews.get(i);
                                    if (lineView != null) {
                                        if (lineView.getVisibility() != View.VISIBLE) {
                                            lineView.setVisibility(View.VISIBLE);
                                        }
                                        KChartView chartView = layout.chartView;
                                        float price = layout.orderPoints.get(i).price;
                                        float offsetY = (chartView.lastMaxValue - price) * chartView.lastScaleY;
                                        int top = chartView.mainRect.top;
                                        float topY = top;
                                        float orderY = offsetY + topY;
                                        // A price above or below the area is parked 50 dp outside
                                        // it; at density 3 that is 150 px beyond the edge.
                                        if (orderY < topY) {
                                            orderY = top - (int) (chartView.getContext().getResources().getDisplayMetrics().density
                                                    * 50.0F + 0.5F);
                                        }
                                        int bottom = chartView.mainRect.bottom;
                                        if (orderY > bottom) {
                                            orderY = bottom + (int) (chartView.getContext().getResources().getDisplayMetrics().density
                                                    * 50.0F + 0.5F);
                                        }
                                        List<View> labelViews = layout.orderLabelViews;
                                        if (labelViews != null && labelViews.size() > i) {
                                            View labelView = layout.orderLabelViews.get(i);
                                            if (labelView != null) {
                                                if (labelView.getVisibility() != View.VISIBLE) {
                                                    labelView.setVisibility(View.VISIBLE);
                                                }
                                                layout.layoutOrderViews(orderY, labelView, lineView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (gradientVisible) {
                        // The shader spans mainRect.top to bottom + bottomPadding, the same depth
                        // the fill path drops to.
                        if (gradient == null) {
                            Rect rect;
                            LinearGradient linearGradient = gradient = new LinearGradient(0.0F, (rect = mainRect).top, 0.0F,
                                    rect.bottom + bottomPadding, gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
                            gradientPaint.setShader(linearGradient);
                        }
                        if (!gradientPath.isEmpty()) {
                            canvas.drawPath(gradientPath, gradientPaint);
                        }
                    }
                    if (!lineStrokePath.isEmpty()) {
                        canvas.drawPath(lineStrokePath, linePaint);
                    }
                    List<Integer> indexes = this.selectedIndexes;
                    if (indexes != null && indexes.size() > 0) {
                        // Each trade index is placed with the delivered range and scale and passed
                        // to the layout to draw its marker.
                        for (Integer selected : this.selectedIndexes) {
                            ChartItem point = (KLineEntity) getItem(selected);
                            float posX = indexToX(selected);
                            float close = point.getClose();
                            float posY = (lastMaxValue - close) * lastScaleY + mainRect.top;
                            SelectItemListener itemListener = this.selectItemListener;
                            float drawX = posX - scrollX;
                            ((KChartFrameLayout) itemListener).drawTradePoint(point, drawX, posY);
                        }
                    }
                    SelectItemListener itemListener = this.selectItemListener;
                    if (itemListener != null) {
                        int visibleLastIndex = lastIndex;
                        KChartFrameLayout layout = (KChartFrameLayout) itemListener;
                        layout.lastVisibleIndex = visibleLastIndex;
                        List<ChartPoint> tradePoints = layout.tradePoints;
                        // Trade markers for items past the last visible index are hidden. Views
                        // missing from either list are ignored, and any failure leaves the rest
                        // untouched.
                        if (tradePoints != null && layout.tradeViews != null) {
                            // 隐藏超出可见范围的成交标记
                            try {
                                Iterator<ChartPoint> iterator = tradePoints.iterator();
                                while (iterator.hasNext()) {
                                    ChartPoint point = iterator.next();
                                    if (point != null && point.index > visibleLastIndex && layout.tradePoints.indexOf(point) >= 0) {
                                        ArrayList<Integer> viewIndexes = (ArrayList<Integer>) layout.getTradeViewIndexes((TradesDataBean) point.data);
                                        for (int i = 0; i < viewIndexes.size(); i++) {
                                            int viewIndex = viewIndexes.get(i).intValue();
                                            View labelView = null;
                                            View tradeView = null;
                                            try {
                                                tradeView = layout.tradeViews.get(viewIndex);
                                            } catch (IndexOutOfBoundsException e) {
                                            }
                                            try {
                                                labelView = layout.tradeLabelViews.get(viewIndex);
                                            } catch (IndexOutOfBoundsException e) {
                                            }
                                            if (tradeView != null && tradeView.getVisibility() == View.VISIBLE) {
                                                tradeView.setVisibility(View.INVISIBLE);
                                                if (labelView != null) {
                                                    labelView.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                        viewIndexes.clear();
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                        int drawnStartIndex = drawStartIndex;
                        // When the delivered window starts at item 0, the load-more view is shown
                        // with its right edge at the oldest point's screen x. At 1 it is left as
                        // is; above 1 it is hidden.
                        if (drawnStartIndex == 0) {
                            float startX = indexToX(0);
                            SelectItemListener loadListener = this.selectItemListener;
                            float loadX = startX - scrollX;
                            KChartFrameLayout loadLayout = (KChartFrameLayout) loadListener;
                            int width = loadLayout.loadMoreView.getWidth();
                            if (loadLayout.loadMoreView.getVisibility() != View.VISIBLE) {
                                loadLayout.loadMoreView.setVisibility(View.VISIBLE);
                            }
                            float targetX = loadX - width;
                            if (loadLayout.loadMoreView.getX() != targetX) {
                                loadLayout.loadMoreView.setX(targetX);
                            }
                            if (!loadLayout.loadMoreView.isLoading()) {
                                loadLayout.loadMoreView.startLoading();
                            }
                        } else if (drawnStartIndex > 1) {
                            this.selectItemListener.setLoadMoreGone();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {
        longPressed = true;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.chartWidth = w;
        layoutRects(h);
    }

    /**
     * Divides x by pointWidth, giving seconds, then by 1000; x 5000 at pointWidth 5 gives 1.
     */
    public float xToTime(float x) {
        return x / pointWidth / 1000.0F;
    }

    public Object getItem(int position) {
        ChartAdapter adapter = this.adapter;
        if (adapter != null) {
            return ((DataSet) adapter).getItem(position);
        }
        return null;
    }

    /**
     * For drawMaxValue 1.2, value 1.1, drawScaleY 1000 and top 40 this gives 0.1 × 1000 + 40 =
     * 140.
     */
    public float valueToY(float value) {
        return (drawMaxValue - value) * drawScaleY + mainRect.top;
    }

    /**
     * x is the item's seconds since the first item times pointWidth: 90 s at pointWidth 4 gives
     * 360. A lookup failure is printed and returns pointWidth.
     */
    public float indexToX(int index) {
        try {
            long timestamp = ((DataSet) adapter).getTime(index);
            long startTimestamp = ((DataSet) adapter).getTime(0);
            return (timestamp - startTimestamp) / 1000.0F * pointWidth;
        } catch (Exception e) {
            e.printStackTrace();
            return pointWidth;
        }
    }

    /**
     * Detaches the old DataSet from this view, attaches the new one, caches its count and reloads
     * with no tail offset.
     */
    public void setAdapter(ChartAdapter adapter) {
        ChartAdapter oldAdapter = this.adapter;
        if (oldAdapter != null) {
            ((DataSet) oldAdapter).chartView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            DataSet dataSet = (DataSet) adapter;
            dataSet.chartView = this;
            dataCount = dataSet.getCount();
        } else {
            dataCount = 0;
        }
        reloadData(0);
    }

    public void setAnimalListener(AnimalListener animalListener) {
        this.animalListener = animalListener;
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBottomPadding(int bottom) {
        this.bottomPadding = bottom;
    }

    public void setDateTimeFormatter(DateTimeFormatter formatter) {
        this.dateTimeFormatter = formatter;
    }

    public void setGradientVisible(boolean gradientVisible) {
        this.gradientVisible = gradientVisible;
        invalidate();
    }

    public void setGridLineColor(int gridLineColor) {
        this.gridPaint.setColor(gridLineColor);
    }

    public void setGridLineWidth(float width) {
        this.gridPaint.setStrokeWidth(width);
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    /**
     * Values wider than one minute of chart (60 × pointWidth) are ignored.
     */
    public void setNoDataCacheLength(float noDataCacheLength) {
        if (noDataCacheLength > pointWidth * 60.0F) {
            return;
        }
        this.noDataCacheLength = noDataCacheLength;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setOverLimitOffset(float overLimitOffset) {
        this.overLimitOffset = overLimitOffset;
    }

    public void setOverScrollLimitX(float overScrollLimitX) {
        this.overScrollLimitX = overScrollLimitX;
    }

    /**
     * Negative ranges are stored as zero.
     */
    public void setOverScrollRange(float range) {
        this.overScrollRange = range < 0.0F ? 0.0F : range;
    }

    /**
     * Sets the label column width to the text width of open (or of a fixed 7-character sample when
     * shorter), plus one minute of chart, 10 px and the extra yLabelWidth.
     */
    public void setPointWidth(float pointWidth, float open, int rightOffset, int yLabelWidth) {
        String valueStr = new BigDecimal(open).setScale(yValueLimitUnit, RoundingMode.HALF_DOWN).toString();
        String labelStr = valueStr.length() < 7 ? "1.00007" : valueStr;
        float spaceWidth = 60.0F * pointWidth;
        this.yLabelWidth = textPaint.measureText(labelStr) + spaceWidth + 10.0F + yLabelWidth;
        this.pointWidth = pointWidth;
        isABI = false;
    }

    public void setScaleMinValue(float scaleMinValue) {
        this.scaleMinValue = scaleMinValue;
    }

    public void setScaleValue(float scaleValue) {
        this.scaleValue = scaleValue;
    }

    public void setSelectItemListener(SelectItemListener selectItemListener) {
        this.selectItemListener = selectItemListener;
    }

    public void setTextColor(int textColor) {
        this.textPaint.setColor(textColor);
    }

    /**
     * Caches textHalfHeight and textBaseline from the new font metrics so the lazy paths in onDraw
     * and buildYLabels are skipped.
     */
    public void setTextSize(float textSize) {
        this.textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        float descent = fontMetrics.descent;
        float textHeight = descent - fontMetrics.ascent;
        this.textHalfHeight = (textHeight - fontMetrics.bottom - fontMetrics.top) / 2.0F;
        this.textBaseline = textHeight / 2.0F - descent;
    }

    public void setTopPadding(int top) {
        this.topPadding = top;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public void setYValueLimitUnit(int yValueLimitUnit) {
        this.yValueLimitUnit = yValueLimitUnit;
    }

    public void setYValueSpace(float yValueSpace) {
        this.yValueSpace = yValueSpace;
    }

    /**
     * Width of the price as formatted for a y label, plus 10 px. Texts shorter than 7 characters
     * are measured with a fixed sample so the column never narrows.
     */
    public float convertToLabelPrice(float price) {
        String priceStr = new BigDecimal(price).divide(divisor, yValueLimitUnit, RoundingMode.HALF_DOWN).toString();
        String labelStr = priceStr.length() < 7 ? "1.00007" : priceStr;
        return textPaint.measureText(labelStr) + 10.0F;
    }

    /**
     * Recursive search for the index in [start, stop] whose x is nearest ex. It relies on item
     * times rising with index. For x values 0 and 10 and ex 5, the tie goes to stop. An empty
     * range, or stop at most 0, returns start.
     */
    public int binarySearchIndex(float ex, int start, int stop) {
        if (stop > start && stop > 0) {
            int range = stop - start;
            if (range == 1) {
                float startX = indexToX(start);
                float stopX = indexToX(stop);
                return !(Math.abs(ex - startX) < Math.abs(ex - stopX)) ? stop : start;
            }
            int middle = range / 2 + start;
            float middleX = indexToX(middle);
            if (ex < middleX) {
                return binarySearchIndex(ex, start, middle);
            }
            if (ex > middleX) {
                return binarySearchIndex(ex, middle, stop);
            }
            return middle;
        }
        return start;
    }

    /**
     * Splits the height into stacked rects. For height 800 with paddings 40 and 60: mainRect 40 to
     * 740, secondRect 740 to 740, childRect 740 to 915 (a quarter of 700 below it).
     */
    public final void layoutRects(int height) {
        float remain = height - this.topPadding - bottomPadding;
        int top;
        mainRect = new Rect(0, top = this.topPadding, chartWidth, (int) (1.0F * remain) + top);
        int mainBottom;
        secondRect = new Rect(0, mainBottom = mainRect.bottom, chartWidth, mainBottom);
        int childTop;
        childRect = new Rect(0, childTop = secondRect.bottom, chartWidth, (int) (remain * 0.25F) + childTop);
    }

    /**
     * Halves or doubles yValueSpace recursively until the grid values inside mainRect give a count
     * between 4 and 8, or until halving would fall below the shown decimals, or until 20 attempts.
     */
    public final void adjustScale() {
        int retryCount = this.retryCount;
        if (retryCount >= 20) {
            this.retryCount = 0;
            return;
        }
        boolean reachedLimit = true;
        this.retryCount = retryCount + 1;
        if (tickStart == 0.0F) {
            float max = this.maxValue;
            float space = this.yValueSpace;
            // Picks a grid anchor one step above max on the yValueSpace lattice. For max 1.234 and
            // space 0.01: 0.01 - 0.004 + 1.234 = 1.24.
            tickStart = space - max % space + max;
        }
        float max = this.maxValue;
        float diff = max - tickStart;
        float space = this.yValueSpace;
        // The highest anchor-aligned value at or below maxValue.
        float validScale = max - (diff % space + space) % space;
        float curY = mainRect.top;
        int validCount = 0;
        // validCount ends one above the number of aligned values whose y lies inside mainRect. The
        // first pass checks mainRect.top and subtracts nothing.
        while (true) {
            Rect rect = mainRect;
            float top = rect.top;
            if (!(curY >= top) || !(curY <= rect.bottom)) {
                break;
            }
            validScale -= this.yValueSpace * (validCount == 0 ? 0 : 1);
            curY = (this.maxValue - validScale) * this.pixelPerUnit + top;
            validCount++;
        }
        float halfSpace = this.yValueSpace / 2.0F;
        if (halfSpace < 1.0F) {
            boolean canHalve;
            // For 1 to 8 decimals, halving stops once half the step is at or below 0.99 of one
            // unit in the last shown decimal, for example 0.0099 at 2 decimals. Other settings
            // check whether the rounded half is non-zero.
            switch (yValueLimitUnit) {
                case 1:
                    canHalve = !(halfSpace <= 0.099);
                    break;
                case 2:
                    canHalve = !(halfSpace <= 0.0099);
                    break;
                case 3:
                    canHalve = !(halfSpace <= 0.00099);
                    break;
                case 4:
                    canHalve = !(halfSpace <= 9.9e-05);
                    break;
                case 5:
                    canHalve = !(halfSpace <= 9.9e-06);
                    break;
                case 6:
                    canHalve = !(halfSpace <= 9.9e-07);
                    break;
                case 7:
                    canHalve = !(halfSpace <= 9.9e-08);
                    break;
                case 8:
                    canHalve = !(halfSpace <= 9.9e-09);
                    break;
                default:
                    canHalve = new BigDecimal(halfSpace).divide(divisor, yValueLimitUnit, RoundingMode.HALF_DOWN).compareTo(BigDecimal.ZERO) != 0;
                    break;
            }
            if (canHalve) {
                reachedLimit = false;
            }
        } else {
            reachedLimit = false;
        }
        // For example, two values inside give a count of 3, so the step is halved and the count is
        // tried again. Above 8 the step doubles.
        if (validCount > 0 && validCount < 4 && !reachedLimit) {
            this.yValueSpace /= 2.0F;
            adjustScale();
        } else if (validCount > 8) {
            this.yValueSpace *= 2.0F;
            adjustScale();
        } else {
            this.retryCount = 0;
        }
    }

    /**
     * Recomputes totalWidth, snaps to the newest data when following it, records the tail offset,
     * then either queues a pass or only moves the animal.
     */
    public void reloadData(int offsetCount) {
        if (dataCount != 0) {
            DataSet firstData = (DataSet) adapter;
            long firstTime = firstData.getTime(0);
            DataSet lastData = (DataSet) adapter;
            totalWidth = (lastData.getTime(lastData.getCount() - 1) - firstTime) / 1000.0F * pointWidth;
            ((DataSet) adapter).getCount();
            innerScrollBy(0.0F);
            this.rightOffsetCount = offsetCount;
            float kLineShowWidth = getKLineShowWidth();
            boolean nearLast = ((DataSet) adapter).getCount() - (stopIndex + this.rightOffsetCount) < 10;
            // Scrolled back more than 10 items from the newest, not touched, not flinging and not
            // near the tail: no pass is queued, and only the animal is moved to the newest point's
            // current screen spot.
            if (!followLatest && ((DataSet) adapter).getCount() - stopIndex >= 10 && !this.touching) {
                OverScroller scroller = this.overScroller;
                if ((scroller == null || !scroller.computeScrollOffset()) && !(kLineShowWidth < chartWidth) && !nearLast) {
                    DataSet dataSet = (DataSet) adapter;
                    ChartItem lastPoint = (KLineEntity) dataSet.getItem(dataSet.getCount() - 1);
                    float drawX = indexToX(((DataSet) adapter).getCount() - 1) - scrollX;
                    float drawY = valueToY(lastPoint.getClose());
                    AnimalListener listener = this.animalListener;
                    if (listener != null) {
                        ((ChartAnimalAdapter) listener).updateAnimalPosition(drawX, drawY);
                    }
                    return;
                }
            }
            startDraw();
        } else {
            // With no data, it returns to following; innerScrollBy and startDraw both do nothing
            // until data arrives.
            followLatest = true;
            innerScrollBy(0.0F);
            startDraw();
        }
    }

    /**
     * Resets scroll, scale and label-width state. Under the class lock shared with the senders, it
     * also drops queued frames, empties the pool and stops the executor, so no older pass posts
     * afterwards.
     */
    public void clearData() {
        this.rightOffsetCount = 0;
        rightOffset = 0;
        lastIndex = 0;
        followLatest = true;
        showSelected = false;
        scrollX = 0.0F;
        yLabelTextWidth = 0.0F;
        dateLabelWidth = 0.0F;
        retryCount = 0;
        tickStart = 0.0F;
        maxValue = 0.0F;
        minValue = 0.0F;
        pixelPerUnit = 0.0F;
        yValueSpace = 0.0F;
        lastMaxValue = 0.0F;
        lastMinValue = 0.0F;
        lastScaleY = 0.0F;
        noDataCacheLength = 0.0F;
        synchronized (BaseKChartView.class) {
            Handler dataHandler = this.drawHandler;
            if (dataHandler != null) {
                dataHandler.removeMessages(1);
            }
            Handler loadHandler = this.animHandler;
            if (loadHandler != null) {
                loadHandler.removeMessages(2);
            }
            List<ChartMessageData> list = animalList;
            if (list != null) {
                list.clear();
            }
            ExecutorService executor = this.executor;
            if (executor != null) {
                try {
                    executor.shutdownNow();
                    this.executor = null;
                } catch (Exception e) {
                }
            }
        }
        invalidate();
    }

    /**
     * Applies a scroll delta to scrollX within bounds and sets followLatest. A zero delta instead
     * re-pins to the newest data when following.
     */
    public final void innerScrollBy(float dx) {
        float totalWidth = this.totalWidth;
        if (totalWidth == 0.0F) {
            return;
        }
        if (dx == 0.0F) {
            if (followLatest) {
                // Right-edge position: for totalWidth 5000, chartWidth 1080, yLabelWidth 200 and
                // cache 30 this is 5000 - 850 = 4150, floored at overLimitOffset.
                float target = scrollX = totalWidth - (chartWidth - yLabelWidth - noDataCacheLength);
                float limit = this.overLimitOffset;
                if (target < limit) {
                    scrollX = limit;
                }
            }
        } else {
            float target = scrollX + dx;
            // The upper bound leaves the label column free and is floored at the lower limit for
            // short data.
            float maxScroll = totalWidth - (chartWidth - yLabelWidth);
            float limit = this.overLimitOffset;
            if (maxScroll <= limit) {
                maxScroll = limit;
            }
            // Stops a running fling at either bound so it does not keep pushing against the clamp.
            if (target < limit || target >= maxScroll) {
                OverScroller scroller = this.overScroller;
                if (scroller != null) {
                    scroller.forceFinished(true);
                }
            }
            // Near the end, the lower bound is overLimitOffset; elsewhere, or with isABI set, it
            // is overScrollLimitX. Reaching maxScroll turns following on.
            if (isNearEnd() && !isABI) {
                float offsetLimit = this.overLimitOffset;
                if (target < offsetLimit) {
                    scrollX = offsetLimit;
                    followLatest = false;
                } else if (target >= maxScroll) {
                    scrollX = maxScroll;
                    followLatest = true;
                } else {
                    followLatest = false;
                    scrollX = target;
                }
            } else {
                float limitX = this.overScrollLimitX;
                if (target < limitX) {
                    scrollX = limitX;
                    followLatest = false;
                } else if (target >= maxScroll) {
                    scrollX = maxScroll;
                    followLatest = true;
                } else {
                    followLatest = false;
                    scrollX = target;
                }
            }
        }
    }

    public BaseKChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseKChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setAnimationDuration(long duration) {}

    public void setOnSelectedChangedListener(OnSelectedChangedListener listener) {}

    public interface OnLoadMoreListener {}

    /**
     * Mode 1 runs the full pipeline: viewport, scale search, labels, paths, tail and the draw
     * message. Mode 2 skips the viewport and scale steps and the tail. Any failure is printed and
     * drops that frame.
     */
    public class DrawRunnable implements Runnable {
        public int mode = 1;

        @Override
        public void run() {
            try {
                BaseKChartView view = BaseKChartView.this;
                if (view.chartWidth != 0 && view.mainRect.height() != 0) {
                    if (view.dataCount != 0 && view.adapter != null) {
                        if (mode == 2) {
                            BaseKChartView.buildYLabels(view);
                            BaseKChartView.buildPaths(view);
                            BaseKChartView.sendAnimMessage(view);
                            return;
                        }
                        BaseKChartView.prepareViewport(view);
                        view.adjustScale();
                        BaseKChartView.buildYLabels(view);
                        BaseKChartView.buildPaths(view);
                        BaseKChartView.buildChildPaths(view);
                        BaseKChartView.sendDrawMessage(view);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface OnSelectedChangedListener {}

    /**
     * Applies a code 2 snapshot on the handler's thread, releases the pool entry and repaints. It
     * then sets the animal view's target to the delivered last point.
     */
    public static class AnimHandler extends Handler {
        public final WeakReference<BaseKChartView> viewRef;

        public AnimHandler(BaseKChartView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseKChartView view = viewRef.get();
            if (view == null) {
                return;
            }
            ChartMessageData messageData = (ChartMessageData) msg.obj;
            if (messageData == null) {
                return;
            }
            if (2 == msg.what) {
                view.drawStartIndex = messageData.startIndex;
                view.lastIndex = messageData.stopIndex;
                view.lastMaxValue = messageData.drawMaxValue;
                view.lastMinValue = messageData.drawMinValue;
                view.rightOffset = messageData.rightOffsetCount;
                view.lastScaleY = messageData.drawScaleY;
                view.lastValueStep = messageData.valueStep;
                view.gradientPath.reset();
                view.lineStrokePath.reset();
                view.horizontalLinePath.reset();
                view.gradientPath.addPath(messageData.fillPath);
                view.lineStrokePath.addPath(messageData.linePath);
                view.horizontalLinePath.addPath(messageData.gridLinePath);
                view.xLabels.clear();
                view.xLabels.addAll(messageData.dateLabels);
                view.xLabelPositions.clear();
                view.xLabelPositions.addAll(messageData.dateLabelX);
                view.yPositions.clear();
                view.yPositions.addAll(messageData.yLabelPositions);
                view.yTexts.clear();
                view.yTexts.addAll(messageData.yLabelTexts);
                view.selectedIndexes.clear();
                view.selectedIndexes.addAll(messageData.tradeIndexes);
                view.animLastX = messageData.lastX;
                view.animLastY = messageData.lastY;
                messageData.reusable = true;
                view.invalidate();
                AnimalListener listener = view.animalListener;
                float targetX = view.animLastX;
                float targetY = view.animLastY;
                ChartAnimalView animalView = ((ChartAnimalAdapter) listener).layout.animalView;
                animalView.targetX = targetX;
                animalView.targetY = targetY;
            }
        }
    }

    /**
     * Applies a code 1 snapshot, including the fresh range and the tail path, then drives the
     * animal view. In time-line mode a non-empty tail restarts its animation along the path;
     * otherwise the animal jumps to the last point.
     */
    public static class DataHandler extends Handler {
        public final WeakReference<BaseKChartView> viewRef;

        public DataHandler(BaseKChartView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseKChartView view = viewRef.get();
            if (view == null) {
                return;
            }
            ChartMessageData messageData = (ChartMessageData) msg.obj;
            if (messageData == null) {
                return;
            }
            if (1 == msg.what) {
                view.drawStartIndex = messageData.startIndex;
                view.lastIndex = messageData.stopIndex;
                view.lastMaxValue = messageData.drawMaxValue;
                view.lastMinValue = messageData.drawMinValue;
                view.rightOffset = messageData.rightOffsetCount;
                view.lastScaleY = messageData.drawScaleY;
                view.lastValueStep = messageData.valueStep;
                view.gradientPath.reset();
                view.lineStrokePath.reset();
                view.horizontalLinePath.reset();
                view.drawChildPath.reset();
                view.gradientPath.addPath(messageData.fillPath);
                view.lineStrokePath.addPath(messageData.linePath);
                view.horizontalLinePath.addPath(messageData.gridLinePath);
                view.drawChildPath.addPath(messageData.childPath);
                view.xLabels.clear();
                view.xLabels.addAll(messageData.dateLabels);
                view.xLabelPositions.clear();
                view.xLabelPositions.addAll(messageData.dateLabelX);
                view.yPositions.clear();
                view.yPositions.addAll(messageData.yLabelPositions);
                view.yTexts.clear();
                view.yTexts.addAll(messageData.yLabelTexts);
                view.selectedIndexes.clear();
                view.selectedIndexes.addAll(messageData.tradeIndexes);
                view.animMaxValue = messageData.maxValue;
                view.animMinValue = messageData.minValue;
                view.animPixelPerUnit = messageData.pixelPerUnit;
                view.animValueSpace = messageData.yValueSpace;
                view.animLastX = messageData.lastX;
                view.animLastY = messageData.lastY;
                view.showTrend = messageData.showSelected;
                // The entry is released only after every field has been copied, so the next sender
                // can reuse it.
                messageData.reusable = true;
                view.invalidate();
                int animRightOffsetCount = view.rightOffset;
                ChartAdapter adapter = view.adapter;
                if (adapter != null && ((DataSet) adapter).getCount() != 0) {
                    AnimalListener listener = view.animalListener;
                    if (listener != null) {
                        if (view.lineType == view.timeLineType) {
                            if (view.drawChildPath.isEmpty()) {
                                AnimalListener animalListener = view.animalListener;
                                float targetX = view.animLastX;
                                float targetY = view.animLastY;
                                ((ChartAnimalAdapter) animalListener).updateAnimalPosition(targetX, targetY);
                            } else {
                                AnimalListener animalListener = view.animalListener;
                                // True when the delivered window plus the tail falls short of the
                                // newest item. For 100 items, lastIndex 90 and offset 5: 95 < 99.
                                // The point paint then switches to the color_translate color.
                                boolean isOffset = view.lastIndex + animRightOffsetCount < ((DataSet) view.adapter).getCount() - 1;
                                ChartAnimalView animalView = ((ChartAnimalAdapter) animalListener).layout.animalView;
                                if (isOffset) {
                                    animalView.isOffset = true;
                                    if (animalView.pointPaint != null) {
                                        int color = animalView.getContext().getResources()
                                                .getColor(com.org.app2wintrade.R.color.color_translate);
                                        animalView.pointPaint.setColor(color);
                                    }
                                } else {
                                    animalView.isOffset = false;
                                    Paint pointPaint = animalView.pointPaint;
                                    if (pointPaint != null) {
                                        int pointColor = animalView.pointColor;
                                        if (pointPaint.getColor() != pointColor) {
                                            animalView.pointPaint.setColor(pointColor);
                                        }
                                    }
                                }
                                AnimalListener pathListener = view.animalListener;
                                Path childPath = view.drawChildPath;
                                float targetX = view.animLastX;
                                float targetY = view.animLastY;
                                boolean showTrend = view.showTrend;
                                ChartAnimalView pathView = ((ChartAnimalAdapter) pathListener).layout.animalView;
                                // The animation is cancelled before its path is swapped, and
                                // restarts along the new tail with the new target.
                                pathView.animator.cancel();
                                pathView.path.reset();
                                pathView.path.addPath(childPath);
                                pathView.pathMeasure.setPath(pathView.path, false);
                                pathView.targetX = targetX;
                                pathView.targetY = targetY;
                                pathView.showTrend = showTrend;
                                pathView.animator.start();
                            }
                        } else {
                            float targetX = view.animLastX;
                            float targetY = view.animLastY;
                            ((ChartAnimalAdapter) listener).updateAnimalPosition(targetX, targetY);
                        }
                    }
                }
            }
        }
    }
}
