/*
 * Two behaviours share one Handler, and the constructor picks which one. The constructor that
 * takes a chart selects mode 0 and keeps the chart only through a weak reference. In that mode, a
 * ShapeState in msg.obj is staged into the chart's prev and cache fields. The current-candle
 * overlay and the order lines are then repositioned, and the staged data is copied into the shown
 * fields under drawLock. After that the draw thread is invalidated and a ChartFadeListener
 * animation runs when the target price range differs from the drawn one. The no-argument
 * constructor selects mode 1, which forwards dialog button clicks and dismiss requests; it leaves
 * viewRef null, so viewRef must be assigned before a button message arrives.
 */
package app.chart;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import chartanim.AnimationState;
import app.chart.data.CandlePoint;
import app.chart.data.ChartAlignTask;
import app.chart.geometry.ShapeState;
import app.payment.handler.PaymentHandler;
import app.tracking.ChartHost;

import com.github.zaldavex.kchartlib.chart.KChartBaseView;
import com.org.app2wintrade.chart.KChartFrameLayout;

import chartbase.ChartAdapter;
import chartbase.ChartEventListener;
import chartbase.ChartOverlay;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Like any Handler, handleMessage runs on the thread of the looper that the handler was bound to
 * when it was constructed.
 */
public final class ChartMessageHandler extends Handler {
    /**
     * 0 means chart shape application and any other value means dialog dispatch. The field is
     * final, so each instance keeps the mode its constructor chose.
     */
    public final int mode;
    /**
     * A weak reference stops a queued message from keeping the chart alive. Mode 0 reads it as a
     * KChartBaseView and mode 1 reads it as a DialogInterface.
     */
    public WeakReference viewRef;

    /**
     * The plain Handler constructor binds to the calling thread's Looper, so that thread must have
     * one.
     */
    public ChartMessageHandler() {
        super();
        this.mode = 1;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Both lists are declared here because each is assigned inside the condition that guards
        // its loop.
        ArrayList<CandlePoint> pendingList;
        ArrayList<CandlePoint> overlayList;
        switch (this.mode) {
            case 0:
                super.handleMessage(msg);
                // If the chart has already been collected, the message is dropped without touching
                // the timing state.
                KChartBaseView kChartBaseView = (KChartBaseView) this.viewRef.get();
                if (kChartBaseView == null) {
                    return;
                }
                // msg.obj must be a ShapeState or null. A null obj returns before the timing
                // check, so it never stamps lastDrawTime or sets drawIdle.
                ShapeState shapeState = (ShapeState) msg.obj;
                if (shapeState == null) {
                    return;
                }
                // Only what==1 with drawIdle set applies a shape; every other message falls through to
                // the timing check below.
                if (1 == msg.what && kChartBaseView.drawIdle) {
                    // The index window and scale are staged first, and the drawing copies below
                    // are filled from this staged state.
                    kChartBaseView.drawStartIndex = shapeState.startIndex;
                    kChartBaseView.drawStopIndex = shapeState.stopIndex;
                    kChartBaseView.drawMaxValue = shapeState.maxValue;
                    kChartBaseView.drawMinValue = shapeState.minValue;
                    kChartBaseView.drawYScale = shapeState.yScale;
                    kChartBaseView.drawGridSpace = shapeState.gridSpace;
                    // addPath appends to a Path, so each staging path is reset first; without the
                    // reset, old shapes would pile up frame after frame.
                    kChartBaseView.prevFillPath.reset();
                    kChartBaseView.prevLinePath.reset();
                    kChartBaseView.prevGridPath.reset();
                    kChartBaseView.prevTimeLinePath.reset();
                    kChartBaseView.prevFillPath.addPath(shapeState.fillPath);
                    kChartBaseView.prevLinePath.addPath(shapeState.linePath);
                    kChartBaseView.prevGridPath.addPath(shapeState.gridPath);
                    kChartBaseView.prevTimeLinePath.addPath(shapeState.timeLinePath);
                    // Each cache is replaced wholesale. The locked copy further down takes a cache
                    // only when it is non-empty.
                    kChartBaseView.candleCache.clear();
                    kChartBaseView.candleCache.addAll(shapeState.timeLabels);
                    kChartBaseView.pointCache.clear();
                    kChartBaseView.pointCache.addAll(shapeState.timeLabelX);
                    kChartBaseView.lineCache.clear();
                    kChartBaseView.lineCache.addAll(shapeState.yLabelY);
                    kChartBaseView.gridCache.clear();
                    kChartBaseView.gridCache.addAll(shapeState.yLabelTexts);
                    // targetMax and targetMin are compared with drawMaxValue and drawMinValue at
                    // the end to decide whether the range fade starts.
                    kChartBaseView.targetMax = shapeState.maxPrice;
                    kChartBaseView.targetMin = shapeState.minPrice;
                    kChartBaseView.targetScale = shapeState.scaleYRatio;
                    kChartBaseView.targetSpace = shapeState.yValueSpace;
                    kChartBaseView.animLastX = shapeState.lastX;
                    kChartBaseView.animLastY = shapeState.lastY;
                    // The flag is set only after every field of the shape state has been copied
                    // out.
                    shapeState.recycled = true;
                    // currentPoint stays null for chart type 1, which never reads it.
                    CandlePoint currentPoint = null;
                    ChartAdapter adapter = kChartBaseView.adapter;
                    // Positioning needs at least one candle; with no adapter or an empty one, animLastX
                    // and animLastY keep the values copied from the shape state.
                    if (adapter != null && ((PaymentHandler) adapter).size() != 0) {
                        // Types other than 1 recompute animLastX and animLastY from the current candle: x is the
                        // middle of its range plus amount, y is its close.
                        if (kChartBaseView.chartType != 1) {
                            // The callback is treated as a ChartHost whose target is the frame
                            // layout that owns the live candle.
                            Object callback = kChartBaseView.chartLastAnimaListener;
                            if (callback != null) {
                                KChartFrameLayout frameLayout = (KChartFrameLayout) ((ChartHost) callback).target;
                                PaymentHandler dataAdapter = frameLayout.chartAdapter;
                                // The frame adapter's last item is the newest candle in that
                                // adapter.
                                CandlePoint lastPoint = (CandlePoint) dataAdapter.getItem(dataAdapter.size() - 1);
                                if (lastPoint != null) {
                                    long rangeStart = lastPoint.startTime;
                                    CandlePoint framePoint = frameLayout.previousPoint;
                                    // Prefer the live point when it is the same candle as the adapter's last one.
                                    if (rangeStart == framePoint.startTime && lastPoint.endTime == framePoint.endTime) {
                                        currentPoint = framePoint;
                                    }
                                }
                            }
                            // This falls back to the chart's own last candle; the enclosing check
                            // has already made sure that adapter is non-empty.
                            if (currentPoint == null) {
                                PaymentHandler viewAdapter = (PaymentHandler) kChartBaseView.adapter;
                                currentPoint = (CandlePoint) viewAdapter.getItem(viewAdapter.size() - 1);
                            }
                            // getItem may yield null, in which case animLastX and animLastY keep
                            // the values from the shape state and the overlay is not moved.
                            if (currentPoint != null) {
                                // For example, timeToXLimited(start)-scrollX=100, timeToXLimited(end)-scrollX=120 and amount=-5 give
                                // animLastX=(120+100)/2-5=105.
                                float startX = kChartBaseView.timeToXLimited(currentPoint.startTime) - kChartBaseView.scrollX;
                                kChartBaseView.animLastX = (kChartBaseView.timeToXLimited(currentPoint.endTime) - kChartBaseView.scrollX + startX) / 2.0f + currentPoint.extraValue;
                                float closeY = kChartBaseView.animLastY = kChartBaseView.valueToY(currentPoint.close);
                                // The overlay gets the recomputed x together with the close price
                                // converted to a y pixel.
                                kChartBaseView.animalListener.onValueLayoutChanged(kChartBaseView.animLastX, closeY);
                            }
                        } else {
                            // Type 1 moves the overlay to the animLastX and animLastY copied from the shape
                            // state.
                            ChartOverlay overlay = kChartBaseView.animalListener;
                            if (overlay != null) {
                                overlay.onValueLayoutChanged(kChartBaseView.animLastX, kChartBaseView.animLastY);
                            }
                        }
                    }
                    // Type 1 draws pending order lines from markedPoints and skips null entries.
                    if (kChartBaseView.chartType == 1 && (pendingList = kChartBaseView.markedPoints) != null && pendingList.size() > 0) {
                        // Order lines are visited in list order, and each one that is not held
                        // back by the delay is reported to the listener.
                        for (CandlePoint point : (ArrayList<CandlePoint>) kChartBaseView.markedPoints) {
                            if (point == null) {
                                continue;
                            }
                            // Order lines are placed with timeToX on candleTime, while the
                            // extraMarks below use timeToXLimited on endTime.
                            float lineStartX = kChartBaseView.timeToX(point.candleTime) - kChartBaseView.scrollX;
                            // The duration sets the width: 2000 ms with pointWidth=10 puts lineEndX 20 px
                            // right of the point's x.
                            float lineEndX = (point.duration / 1000.0f) * kChartBaseView.pointWidth + lineStartX;
                            float lineY = kChartBaseView.valueToY(point.close);
                            float linkedPrice = point.interpolatedPrice;
                            // An interpolatedPrice of 0 or less means no linked level, so linkedPriceY
                            // stays 0.
                            float linkedPriceY = linkedPrice > 0.0f ? kChartBaseView.valueToY(linkedPrice) : 0.0f;
                            // Points right of the current candle are shown only after a 300 ms delay.
                            if (lineStartX > kChartBaseView.animLastX) {
                                // updateTime has three states. The value -1 means already shown.
                                // The value 0 means not yet seen, so the time is stamped and the
                                // point is skipped. Any other value is a stamp to measure from.
                                // For example, a point stamped at time T is skipped at T+120 and
                                // drawn at T+350.
                                long updateTime = point.updateTime;
                                if (updateTime != -1L) {
                                    if (updateTime == 0L) {
                                        point.updateTime = System.currentTimeMillis();
                                        continue;
                                    }
                                    long elapsed = System.currentTimeMillis() - point.updateTime;
                                    // An elapsed time of 0 or less, for example after the clock
                                    // moves backwards, does not hold the point back.
                                    if (elapsed > 0L && elapsed < 300L) {
                                        continue;
                                    }
                                }
                            }
                            // Once a point has been drawn it is marked -1, so later frames draw it
                            // at once, even if it is right of the current candle.
                            point.updateTime = -1L;
                            // The geometry is stored on the point only when a listener exists to
                            // receive it.
                            ChartEventListener pointListener = kChartBaseView.selectItemListener;
                            if (pointListener != null) {
                                float currentCandleX = kChartBaseView.animLastX;
                                point.lineStartX = lineStartX;
                                point.lineEndX = lineEndX;
                                point.lineY = lineY;
                                point.linkedPriceY = linkedPriceY;
                                // currentCandleX records where the current candle sits, so the
                                // listener can compare each line's position with it.
                                point.currentCandleX = currentCandleX;
                                ((KChartFrameLayout) pointListener).onOrderLineMoved(point, lineStartX, lineY);
                            }
                        }
                    }
                    ChartEventListener eventListener = kChartBaseView.selectItemListener;
                    if (eventListener != null) {
                        int visibleStart = kChartBaseView.drawStartIndex;
                        // drawStartIndex is copied from the frame's startIndex. At 0 an align task posted to the UI
                        // handler shifts by -scrollX. Above 1 the load-more control is hidden. At
                        // exactly 1 neither happens.
                        if (visibleStart == 0) {
                            // For example, scrollX=40 gives an offset of -40 for the align task.
                            float offset = 0.0f - kChartBaseView.scrollX;
                            KChartFrameLayout layout = (KChartFrameLayout) eventListener;
                            layout.post(new ChartAlignTask(layout, offset));
                        } else if (visibleStart > 1) {
                            eventListener.setLoadMoreGone();
                        }
                    }
                    // Other types draw only the marked points of extraMarks, anchored at their range end
                    // and with no bottom line.
                    if (kChartBaseView.chartType != 1 && (overlayList = kChartBaseView.extraMarks) != null) {
                        // A mark is drawn only when it is visible and a listener is set; its y
                        // comes from the open price rather than the close.
                        for (CandlePoint mark : overlayList) {
                            if (kChartBaseView.selectItemListener != null && mark.visible) {
                                float lineStartX = kChartBaseView.timeToXLimited(mark.endTime) - kChartBaseView.scrollX;
                                float lineEndX = ((mark.duration / 1000.0f) * kChartBaseView.pointWidth) + lineStartX;
                                float lineY = kChartBaseView.valueToY(mark.open);
                                ChartEventListener overlayListener = kChartBaseView.selectItemListener;
                                if (overlayListener != null) {
                                    float currentCandleX = kChartBaseView.animLastX;
                                    mark.lineStartX = lineStartX;
                                    mark.lineEndX = lineEndX;
                                    mark.lineY = lineY;
                                    mark.linkedPriceY = 0.0f;
                                    mark.currentCandleX = currentCandleX;
                                    ((KChartFrameLayout) overlayListener).onOrderLineMoved(mark, lineStartX, lineY);
                                }
                            }
                        }
                    }
                    // The staged shapes are copied into their drawing copies while holding drawLock, and
                    // drawIdle is checked again under the lock. An empty staged list or path leaves the
                    // previous copy in place.
                    synchronized (kChartBaseView.drawLock) {
                        // drawIdle is read again here because it can change between the earlier
                        // check and taking the lock.
                        if (kChartBaseView.drawIdle) {
                            if (kChartBaseView.candleCache.size() > 0) {
                                kChartBaseView.shownTimeLabels.clear();
                                kChartBaseView.shownTimeLabels.addAll(kChartBaseView.candleCache);
                            }
                            if (kChartBaseView.pointCache.size() > 0) {
                                kChartBaseView.shownTimeLabelX.clear();
                                kChartBaseView.shownTimeLabelX.addAll(kChartBaseView.pointCache);
                            }
                            if (!kChartBaseView.prevGridPath.isEmpty()) {
                                kChartBaseView.shownGridPath.reset();
                                kChartBaseView.shownGridPath.addPath(kChartBaseView.prevGridPath);
                            }
                            if (!kChartBaseView.prevTimeLinePath.isEmpty()) {
                                kChartBaseView.shownTimeLinePath.reset();
                                kChartBaseView.shownTimeLinePath.addPath(kChartBaseView.prevTimeLinePath);
                            }
                            if (kChartBaseView.lineCache.size() > 0) {
                                kChartBaseView.shownYLabelY.clear();
                                kChartBaseView.shownYLabelY.addAll(kChartBaseView.lineCache);
                            }
                            if (kChartBaseView.gridCache.size() > 0) {
                                kChartBaseView.shownYLabelTexts.clear();
                                kChartBaseView.shownYLabelTexts.addAll(kChartBaseView.gridCache);
                            }
                            if (!kChartBaseView.prevLinePath.isEmpty()) {
                                kChartBaseView.shownLinePath.reset();
                                kChartBaseView.shownLinePath.addPath(kChartBaseView.prevLinePath);
                            }
                            if (!kChartBaseView.prevFillPath.isEmpty()) {
                                kChartBaseView.shownFillPath.reset();
                                kChartBaseView.shownFillPath.addPath(kChartBaseView.prevFillPath);
                            }
                        }
                    }
                    // The draw thread is invalidated even when the locked copy was skipped, so it
                    // redraws from whatever shown data it holds.
                    DrawThread drawThread = kChartBaseView.drawThread;
                    if (drawThread != null) {
                        drawThread.invalidate();
                    }
                    // A matching range clears the lock at once. On a mismatch, only the first one
                    // while unlocked starts the fade. Later mismatches wait until
                    // ChartFadeListener clears rangeLocked at fraction 1.
                    if (kChartBaseView.targetMax == kChartBaseView.drawMaxValue && kChartBaseView.targetMin == kChartBaseView.drawMinValue) {
                        kChartBaseView.animState.rangeLocked = false;
                    } else {
                        AnimationState animState = kChartBaseView.animState;
                        if (!animState.rangeLocked) {
                            animState.rangeLocked = true;
                            if (kChartBaseView.fadeAnimator == null) {
                                // The 300 ms animator from 0 to 1 is created once, lazily, and
                                // reused for every later fade.
                                kChartBaseView.fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(300L);
                                kChartBaseView.fadeAnimator.setDuration(300L);
                                kChartBaseView.fadeAnimator.addUpdateListener(new ChartFadeListener(kChartBaseView, 0));
                            }
                            // A fade that is still running is not restarted, which would otherwise
                            // jump it back to 0.
                            if (!kChartBaseView.fadeAnimator.isRunning()) {
                                kChartBaseView.fadeAnimator.start();
                            }
                        }
                    }
                    // lastDrawTime stamps the last applied shape; the timing check below measures from it.
                    kChartBaseView.lastDrawTime = System.currentTimeMillis();
                    return;
                }
                // Without shape application, the first message only stamps lastDrawTime. Any later message
                // more than 1000 ms after it sets drawIdle, which re-enables application, and logs one
                // error.
                if (kChartBaseView.lastDrawTime == 0) {
                    // A lastDrawTime of 0 means nothing has been stamped yet, so this message only
                    // starts the clock.
                    kChartBaseView.lastDrawTime = System.currentTimeMillis();
                    return;
                }
                // For example, lastDrawTime=5000 and a current time of 6200 give 1200 ms, which is
                // more than 1000, so drawIdle is set. Without a listener, nothing is reported.
                if (System.currentTimeMillis() - kChartBaseView.lastDrawTime > 1000) {
                    kChartBaseView.drawIdle = true;
                    ChartEventListener errorListener = kChartBaseView.selectItemListener;
                    if (errorListener != null) {
                        ((KChartFrameLayout) errorListener).reportError("dexSurfaceTime>1", null);
                        return;
                    }
                    return;
                }
                return;
            default:
                // The values -3, -2 and -1 are the DialogInterface neutral, negative and positive
                // button identifiers. For these, msg.obj must be a click listener, and it is
                // called with the dialog from viewRef and the button id. For what 1, msg.obj must
                // be the dialog to dismiss. Any other value is ignored.
                int i = msg.what;
                if (i == -3 || i == -2 || i == -1) {
                    ((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface) this.viewRef.get(), msg.what);
                    return;
                } else {
                    if (i == 1) {
                        ((DialogInterface) msg.obj).dismiss();
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * This constructor binds to the calling thread's Looper and holds the chart weakly, so a chart
     * that has been collected makes its messages no-ops.
     */
    public ChartMessageHandler(KChartBaseView chart) {
        super();
        this.mode = 0;
        this.viewRef = new WeakReference(chart);
    }
}
