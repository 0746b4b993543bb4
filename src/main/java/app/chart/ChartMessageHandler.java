package app.chart;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import adapter.KLineAdapter;
import chartstate.AnimationState;
import app.chart.data.CandlePoint;
import app.chart.data.ChartAlignTask;
import app.chart.geometry.ShapeState;
import app.tracking2.ChartHost;

import com.github.zaldavex.kchartlib.chart.KChartBaseView;
import com.org.app2wintrade.chart.KChartFrameLayout;

import kline.ChartAdapter;
import kline.ChartCallback;
import kline.ChartEventListener;
import kline.ChartOverlay;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Mode 0, from the chart constructor, applies prepared shape state to a KChartBaseView. Mode 1,
 * from the no-arg constructor, routes dialog clicks and dismissals.
 */
public final class ChartMessageHandler extends Handler {
    public final int mode;
    public WeakReference viewRef;

    /**
     * Dialog mode.
     */
    public ChartMessageHandler() {
        super();
        this.mode = 1;
    }

    @Override
    public final void handleMessage(Message msg) {
        ArrayList<CandlePoint> pendingList;
        ArrayList<CandlePoint> overlayList;
        switch (this.mode) {
            case 0:
                super.handleMessage(msg);
                // A collected view or a message without a ShapeState is dropped.
                KChartBaseView kChartBaseView = (KChartBaseView) this.viewRef.get();
                if (kChartBaseView == null) {
                    return;
                }
                ShapeState shapeStateVar = (ShapeState) msg.obj;
                if (shapeStateVar == null) {
                    return;
                }
                // Only what==1 with k1 set applies a shape; every other message falls through to
                // the timing check below.
                if (1 == msg.what && kChartBaseView.k1) {
                    kChartBaseView.M = shapeStateVar.columnCount;
                    kChartBaseView.O = shapeStateVar.rowCount;
                    kChartBaseView.I = shapeStateVar.scale;
                    kChartBaseView.K = shapeStateVar.offsetX;
                    kChartBaseView.F = shapeStateVar.offsetY;
                    kChartBaseView.K0 = shapeStateVar.lineWidth;
                    // The staging paths are reset before addPath, otherwise the new geometry would
                    // be appended to the old.
                    kChartBaseView.f0.reset();
                    kChartBaseView.i0.reset();
                    kChartBaseView.m0.reset();
                    kChartBaseView.o0.reset();
                    kChartBaseView.f0.addPath(shapeStateVar.outlinePath);
                    kChartBaseView.i0.addPath(shapeStateVar.fillPath);
                    kChartBaseView.m0.addPath(shapeStateVar.clipPath);
                    kChartBaseView.o0.addPath(shapeStateVar.gridPath);
                    // Lists are replaced, not merged.
                    kChartBaseView.A0.clear();
                    kChartBaseView.A0.addAll(shapeStateVar.pointList);
                    kChartBaseView.C0.clear();
                    kChartBaseView.C0.addAll(shapeStateVar.segmentList);
                    kChartBaseView.M0.clear();
                    kChartBaseView.M0.addAll(shapeStateVar.markerList);
                    kChartBaseView.P0.clear();
                    kChartBaseView.P0.addAll(shapeStateVar.labelList);
                    kChartBaseView.m1 = shapeStateVar.minValue;
                    kChartBaseView.n1 = shapeStateVar.maxValue;
                    kChartBaseView.o1 = shapeStateVar.padding;
                    kChartBaseView.p1 = shapeStateVar.gap;
                    kChartBaseView.S0 = shapeStateVar.radius;
                    kChartBaseView.T0 = shapeStateVar.angle;
                    // Marks this ShapeState as applied.
                    shapeStateVar.visible = true;
                    CandlePoint currentPointVar = null;
                    ChartAdapter adapter = kChartBaseView.c0;
                    // Positioning needs at least one candle; with no adapter or an empty one, S0
                    // and T0 keep the values copied from the shape state.
                    if (adapter != null && ((KLineAdapter) adapter).size() != 0) {
                        // Types other than 1 recompute S0 and T0 from the current candle: x is the
                        // middle of its range plus amount, y is its close.
                        if (kChartBaseView.x != 1) {
                            ChartCallback callback = kChartBaseView.x1;
                            if (callback != null) {
                                KChartFrameLayout frameLayout = (KChartFrameLayout) ((ChartHost) callback).frame;
                                KLineAdapter dataAdapter = frameLayout.dataAdapter;
                                CandlePoint lastPoint = (CandlePoint) dataAdapter.getItem(dataAdapter.size() - 1);
                                if (lastPoint != null) {
                                    long rangeStart = lastPoint.startTime;
                                    CandlePoint framePoint = frameLayout.currentPoint;
                                    // Prefer the live point when it is the same candle as the adapter's last one.
                                    if (rangeStart == framePoint.startTime && lastPoint.endTime == framePoint.endTime) {
                                        currentPointVar = framePoint;
                                    }
                                }
                            }
                            // Falls back to the adapter's last item when the host has no matching
                            // live point.
                            if (currentPointVar == null) {
                                KLineAdapter viewAdapter = (KLineAdapter) kChartBaseView.c0;
                                currentPointVar = (CandlePoint) viewAdapter.getItem(viewAdapter.size() - 1);
                            }
                            if (currentPointVar != null) {
                                // For example, D(start)-z=100, D(end)-z=120 and amount=-5 give
                                // S0=(120+100)/2-5=105.
                                float xFloatAxis = kChartBaseView.D(currentPointVar.startTime) - kChartBaseView.z;
                                kChartBaseView.S0 = (kChartBaseView.D(currentPointVar.endTime) - kChartBaseView.z + xFloatAxis) / 2.0f + currentPointVar.amount;
                                float yLowPrice = kChartBaseView.T0 = kChartBaseView.x(currentPointVar.close);
                                kChartBaseView.U1.updatePosition(kChartBaseView.S0, yLowPrice);
                            }
                        } else {
                            // Type 1 moves the overlay to the S0 and T0 copied from the shape
                            // state.
                            ChartOverlay overlay = kChartBaseView.U1;
                            if (overlay != null) {
                                overlay.updatePosition(kChartBaseView.S0, kChartBaseView.T0);
                            }
                        }
                    }
                    // Type 1 draws pending order lines from F0 and skips null entries.
                    if (kChartBaseView.x == 1 && (pendingList = kChartBaseView.F0) != null && pendingList.size() > 0) {
                        for (CandlePoint currentPointVar2 : (ArrayList<CandlePoint>) kChartBaseView.F0) {
                            if (currentPointVar2 == null) {
                                continue;
                            }
                            float xFloatAxis3 = kChartBaseView.A(currentPointVar2.candleTime) - kChartBaseView.z;
                            // Volume sets the width: volume 2000 with P=10 puts highPrice 20 px
                            // right of the point's x.
                            float highPrice = (currentPointVar2.duration / 1000.0f) * kChartBaseView.P + xFloatAxis3;
                            float yLowPrice2 = kChartBaseView.x(currentPointVar2.close);
                            float linkedPrice = currentPointVar2.interpolatedPrice;
                            // An interpolatedPrice of 0 or less means no linked level, so pixelBottom
                            // stays 0.
                            float yLowPrice3 = linkedPrice > 0.0f ? kChartBaseView.x(linkedPrice) : 0.0f;
                            // Points right of the current candle are shown only after a 300 ms delay.
                            if (xFloatAxis3 > kChartBaseView.S0) {
                                // updateTime 0 means not seen yet: stamp it and skip. -1 means
                                // already shown: no delay. Any other value is the first-seen time.
                                // An elapsed time of 0 or less shows the point at once.
                                long updateTime = currentPointVar2.updateTime;
                                if (updateTime != -1L) {
                                    if (updateTime == 0L) {
                                        currentPointVar2.updateTime = System.currentTimeMillis();
                                        continue;
                                    }
                                    long elapsed = System.currentTimeMillis() - currentPointVar2.updateTime;
                                    if (elapsed > 0L && elapsed < 300L) {
                                        continue;
                                    }
                                }
                            }
                            // Once a point is shown, -1 keeps later messages from delaying it
                            // again.
                            currentPointVar2.updateTime = -1L;
                            ChartEventListener pointListener = kChartBaseView.W1;
                            if (pointListener != null) {
                                float left = kChartBaseView.S0;
                                currentPointVar2.pixelTop = xFloatAxis3;
                                currentPointVar2.highPrice = highPrice;
                                currentPointVar2.openPrice = yLowPrice2;
                                currentPointVar2.pixelBottom = yLowPrice3;
                                currentPointVar2.pixelLeft = left;
                                ((KChartFrameLayout) pointListener).showOrderLine(currentPointVar2, xFloatAxis3, yLowPrice2);
                            }
                        }
                    }
                    ChartEventListener eventListener = kChartBaseView.W1;
                    if (eventListener != null) {
                        int visibleStart = kChartBaseView.M;
                        // M is copied from columnCount. At 0 an align task posted to the UI
                        // handler shifts by -z. Above 1 the load-more control is hidden. At
                        // exactly 1 neither happens.
                        if (visibleStart == 0) {
                            float offset = 0.0f - kChartBaseView.z;
                            KChartFrameLayout layout = (KChartFrameLayout) eventListener;
                            layout.uiHandler.post(new ChartAlignTask(layout, offset));
                        } else if (visibleStart > 1) {
                            eventListener.setLoadMoreGone();
                        }
                    }
                    // Other types draw only the marked points of G0, anchored at their range end
                    // and with no bottom line.
                    if (kChartBaseView.x != 1 && (overlayList = kChartBaseView.G0) != null) {
                        for (CandlePoint currentPointVar3 : overlayList) {
                            if (kChartBaseView.W1 != null && currentPointVar3.visible) {
                                float xFloatAxis4 = kChartBaseView.D(currentPointVar3.endTime) - kChartBaseView.z;
                                float highPrice2 = ((currentPointVar3.duration / 1000.0f) * kChartBaseView.P) + xFloatAxis4;
                                float yLowPrice4 = kChartBaseView.x(currentPointVar3.open);
                                ChartEventListener overlayListener = kChartBaseView.W1;
                                if (overlayListener != null) {
                                    float left2 = kChartBaseView.S0;
                                    currentPointVar3.pixelTop = xFloatAxis4;
                                    currentPointVar3.highPrice = highPrice2;
                                    currentPointVar3.openPrice = yLowPrice4;
                                    currentPointVar3.pixelBottom = 0.0f;
                                    currentPointVar3.pixelLeft = left2;
                                    ((KChartFrameLayout) overlayListener).showOrderLine(currentPointVar3, xFloatAxis4, yLowPrice4);
                                }
                            }
                        }
                    }
                    // The staged shapes are copied into their drawing copies while holding l1, and
                    // k1 is checked again under the lock. An empty staged list or path leaves the
                    // previous copy in place.
                    synchronized (kChartBaseView.l1) {
                        if (kChartBaseView.k1) {
                            if (kChartBaseView.A0.size() > 0) {
                                kChartBaseView.B0_3.clear();
                                kChartBaseView.B0_3.addAll(kChartBaseView.A0);
                            }
                            if (kChartBaseView.C0.size() > 0) {
                                kChartBaseView.D0.clear();
                                kChartBaseView.D0.addAll(kChartBaseView.C0);
                            }
                            if (!kChartBaseView.m0.isEmpty()) {
                                kChartBaseView.n0.reset();
                                kChartBaseView.n0.addPath(kChartBaseView.m0);
                            }
                            if (!kChartBaseView.o0.isEmpty()) {
                                kChartBaseView.p0.reset();
                                kChartBaseView.p0.addPath(kChartBaseView.o0);
                            }
                            if (kChartBaseView.M0.size() > 0) {
                                kChartBaseView.N0.clear();
                                kChartBaseView.N0.addAll(kChartBaseView.M0);
                            }
                            if (kChartBaseView.P0.size() > 0) {
                                kChartBaseView.Q0.clear();
                                kChartBaseView.Q0.addAll(kChartBaseView.P0);
                            }
                            if (!kChartBaseView.i0.isEmpty()) {
                                kChartBaseView.j0.reset();
                                kChartBaseView.j0.addPath(kChartBaseView.i0);
                            }
                            if (!kChartBaseView.f0.isEmpty()) {
                                kChartBaseView.g0.reset();
                                kChartBaseView.g0.addPath(kChartBaseView.f0);
                            }
                        }
                    }
                    RefreshListener refreshListener = kChartBaseView.b;
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                    if (kChartBaseView.m1 == kChartBaseView.I && kChartBaseView.n1 == kChartBaseView.K) {
                        kChartBaseView.V0.running = false;
                    } else {
                        AnimationState animState = kChartBaseView.V0;
                        if (!animState.running) {
                            animState.running = true;
                            if (kChartBaseView.B1 == null) {
                                kChartBaseView.B1 = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(300L);
                                kChartBaseView.B1.setDuration(300L);
                                kChartBaseView.B1.addUpdateListener(new ChartFadeListener(kChartBaseView, 0));
                            }
                            if (!kChartBaseView.B1.isRunning()) {
                                kChartBaseView.B1.start();
                            }
                        }
                    }
                    // j1 stamps the last applied shape; the timing check below measures from it.
                    kChartBaseView.j1 = System.currentTimeMillis();
                    return;
                }
                // Without shape application, the first message only stamps j1. Any later message
                // more than 1000 ms after it sets k1, which re-enables application, and logs one
                // error.
                if (kChartBaseView.j1 == 0) {
                    kChartBaseView.j1 = System.currentTimeMillis();
                    return;
                }
                if (System.currentTimeMillis() - kChartBaseView.j1 > 1000) {
                    kChartBaseView.k1 = true;
                    ChartEventListener errorListener = kChartBaseView.W1;
                    if (errorListener != null) {
                        ((KChartFrameLayout) errorListener).logError("dexSurfaceTime>1", null);
                        return;
                    }
                    return;
                }
                return;
            default:
                // -1, -2 and -3 are the DialogInterface button codes: msg.obj must be the click
                // listener, and viewRef must hold the dialog. what==1 dismisses msg.obj as a
                // dialog, and other codes are ignored.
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
     * Chart mode. The view is held weakly so that queued messages do not keep it alive.
     */
    public ChartMessageHandler(KChartBaseView chart) {
        super();
        this.mode = 0;
        this.viewRef = new WeakReference(chart);
    }
}
