/*
 * Routes ValueAnimator ticks to one of several views or holders, chosen by an integer mode fixed
 * at construction, so one listener class serves many different animations. Each mode casts the
 * stored target to the type it expects, copies the animated value into that object's fields, then
 * asks it to redraw or move. Modes 0, 3, 4, 7 and 8 read an Integer animated value, modes 1, 2, 5
 * and 6 read a Float, and any other mode forwards a controller's source value to its callback. The
 * target and mode must match, or the cast throws ClassCastException on the first tick.
 */
package app.chart;

import android.animation.ValueAnimator;

import app.chart.data.AnimationListener;

import callback.ValueCallback;

import com.github.zaldavex.kchartlib.chart.KChartBaseView;
import com.github.zaldavex.kchartlib.chart.KChartLineView;
import com.jcodecraeer.xrecyclerview.ArrowRefreshHeader;
import com.org.app2wintrade.chart.ChartAnimalView;
import com.org.app2wintrade.chart.ChartLoadingView;
import com.org.app2wintrade.chart.DialogChartLoadingView;
import com.org.app2wintrade.chart.KChartFrameLayout;
import com.org.app2wintrade.chart.KChartLastLineView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import indicator.ProgressRenderer;

import java.util.ArrayList;

import refresh.RefreshAnimationHolder;
import transition.ValueAnimationController;

/**
 * Both fields are final, so an instance always drives the same target in the same way for its
 * whole life.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    /**
     * Selects the branch in onAnimationUpdate; values 0 to 8 have their own case and anything else
     * falls to the default.
     */
    public final int mode;

    public AnimatorUpdateHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                ((ArrowRefreshHeader) this.target).setVisibleHeight(((Integer) valueAnimator.getAnimatedValue()).intValue());
                break;
            // The progress field is set before refresh() so the redraw uses the new value.
            case 1:
                ((ProgressRenderer) this.target).progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ((ProgressRenderer) this.target).refresh();
                break;
            // Progress is read from the view's own animator, not the one passed in, and the path
            // length goes into offset; a zero-length or empty path skips positioning and redraw.
            case 2:
                ChartAnimalView chartAnimalView = (ChartAnimalView) this.target;
                chartAnimalView.progress = ((Float) chartAnimalView.animator.getAnimatedValue()).floatValue();
                chartAnimalView.offset = chartAnimalView.pathMeasure.getLength();
                if (!(chartAnimalView.offset <= 0.0f) && !chartAnimalView.path.isEmpty()) {
                    // Progress scales the path length to a distance along it, e.g. progress 0.25
                    // on a path of length 200 asks for the point at 50, written into posTan.
                    chartAnimalView.pathMeasure.getPosTan(chartAnimalView.progress * chartAnimalView.offset, chartAnimalView.posTan, null);
                    chartAnimalView.getClass();
                    float[] position = chartAnimalView.posTan;
                    float pointX = position[0];
                    float pointY = position[1];
                    float pointProgress = chartAnimalView.progress;
                    chartAnimalView.invalidate();
                }
                break;
            // Work happens only when the integer frame index changes, so repeated ticks with the
            // same value do nothing.
            case 3:
                ChartLoadingView chartLoadingView = (ChartLoadingView) this.target;
                int loadingIndex = chartLoadingView.currentIndex;
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                if (intValue != loadingIndex) {
                    chartLoadingView.currentIndex = intValue;
                    // Offsets grow linearly with the index and are clamped at xStep and yStep;
                    // e.g. animStepX 4 at index 30 gives 120, cut to 100 if xStep is 100.
                    float loadingX = chartLoadingView.animStepX * intValue;
                    chartLoadingView.xOffset = loadingX;
                    float loadingY = chartLoadingView.animStepY * intValue;
                    chartLoadingView.yOffset = loadingY;
                    float maxX = chartLoadingView.xStep;
                    if (loadingX > maxX) {
                        chartLoadingView.xOffset = maxX;
                    }
                    float maxY = chartLoadingView.yStep;
                    if (loadingY > maxY) {
                        chartLoadingView.yOffset = maxY;
                    }
                    // Line points are rebuilt from the new offsets before invalidate, so the next
                    // draw uses them.
                    ChartLoadingView.refreshLinePoints(chartLoadingView);
                    chartLoadingView.invalidate();
                }
                break;
            // Same index stepping and clamping as mode 3, applied to the dialog loading view.
            case 4:
                DialogChartLoadingView dialogChartLoadingView = (DialogChartLoadingView) this.target;
                int dialogIndex = dialogChartLoadingView.currentIndex;
                int intValue2 = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                if (intValue2 != dialogIndex) {
                    dialogChartLoadingView.currentIndex = intValue2;
                    float dialogX = dialogChartLoadingView.animStepX * intValue2;
                    dialogChartLoadingView.xOffset = dialogX;
                    float dialogY = dialogChartLoadingView.animStepY * intValue2;
                    dialogChartLoadingView.yOffset = dialogY;
                    float dialogMaxX = dialogChartLoadingView.xStep;
                    if (dialogX > dialogMaxX) {
                        dialogChartLoadingView.xOffset = dialogMaxX;
                    }
                    float dialogMaxY = dialogChartLoadingView.yStep;
                    if (dialogY > dialogMaxY) {
                        dialogChartLoadingView.yOffset = dialogMaxY;
                    }
                    DialogChartLoadingView.refreshLinePoints(dialogChartLoadingView);
                    dialogChartLoadingView.invalidate();
                }
                break;
            // Eases the frame layout's pending scroll toward zero: each tick scrolls the chart by
            // a fraction of the remaining scrollStartX and removes that amount, e.g. 100 remaining
            // at fraction 0.5 scrolls 50 and leaves 50.
            case 5:
                float fraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                KChartFrameLayout frameLayout = (KChartFrameLayout) this.target;
                float startX = frameLayout.scrollStartX;
                float delta = startX * fraction;
                frameLayout.scrollStartX = startX - delta;
                // From fraction 0.8 on, the animator is cancelled and cleared and the chart's
                // scroll is reset to zero before a render, ending the scroll at that point.
                if (fraction < 0.8d) {
                    frameLayout.chartView.onScrollBy(delta);
                } else {
                    frameLayout.pointAnimator.cancel();
                    frameLayout.pointAnimator = null;
                    KChartBaseView kChartBaseView = frameLayout.chartView;
                    kChartBaseView.scrollOffset = 0.0f;
                    kChartBaseView.updateScroll(0.0f);
                    kChartBaseView.requestRender();
                }
                break;
            // Moves a point along the last-line path as in mode 2 and, when a listener is set,
            // drives the chart's range animation and the value label from that point.
            case 6:
                KChartLastLineView lastLineView = (KChartLastLineView) this.target;
                lastLineView.progress = ((Float) lastLineView.animator.getAnimatedValue()).floatValue();
                if (!((lastLineView.lastValue = lastLineView.pathMeasure.getLength()) <= 0.0f) && !lastLineView.path.isEmpty()) {
                    lastLineView.pathMeasure.getPosTan(lastLineView.progress * lastLineView.lastValue, lastLineView.position, null);
                    AnimationListener animalListener = lastLineView.animalListener;
                    if (animalListener != null) {
                        float[] position = lastLineView.position;
                        float pointX = position[0];
                        float pointY = position[1];
                        float pointProgress = lastLineView.progress;
                        // The listener is cast to KChartFrameLayout, so any other listener type
                        // throws here.
                        KChartFrameLayout listenerLayout = (KChartFrameLayout) animalListener;
                        KChartLineView kChartLineView = listenerLayout.chartView;
                        kChartLineView.getClass();
                        try {
                            // Outside a long press, the selection is cleared on every tick.
                            if (!kChartLineView.isLongPress) {
                                kChartLineView.selectedIndex = -1;
                            }
                            // The range animation runs only while the user is not touching and the
                            // drawn min or max still differs from its target.
                            if (!kChartLineView.isTouching && (kChartLineView.targetMax != kChartLineView.drawMaxValue || kChartLineView.targetMin != kChartLineView.drawMinValue)) {
                                // The progress 0..1 becomes a percent, and percent / 10 picks one
                                // of the 20 flags. For example, 0.37 gives 37 and bucket 3, so postRender()
                                // fires at most once per bucket until percent returns to 0.
                                int percent = (int) (100.0f * pointProgress);
                                // A progress of exactly zero marks the start of the range
                                // animation.
                                kChartLineView.updateAnimatedRange(pointProgress == 0.0f, pointProgress);
                                // At zero the 20 flags are created on first use and all reset, so
                                // each bucket can trigger a render again in the next pass.
                                if (percent == 0) {
                                    if (kChartLineView.boolFlags == null) {
                                        kChartLineView.boolFlags = new ArrayList<>();
                                        for (int index = 0; index < 20; index++) {
                                            kChartLineView.boolFlags.add(Boolean.FALSE);
                                        }
                                    }
                                    for (int index = 0; index < kChartLineView.boolFlags.size(); index++) {
                                        kChartLineView.boolFlags.set(index, Boolean.FALSE);
                                    }
                                } else if (percent > 0) {
                                    int bucket = percent / 10;
                                    if (!((Boolean) kChartLineView.boolFlags.get(bucket)).booleanValue()) {
                                        kChartLineView.postRender();
                                        // The flag is set only when the bucket is inside the list.
                                        if (bucket <= kChartLineView.boolFlags.size() - 1) {
                                            kChartLineView.boolFlags.set(bucket, Boolean.TRUE);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Errors in the range update are printed and swallowed, so the label
                            // below is still moved.
                            e.printStackTrace();
                        }
                        // The label follows the path point computed above, whether or not the
                        // range update ran.
                        listenerLayout.updateValueLayout(pointX, pointY);
                    }
                    float lineProgress = lastLineView.progress;
                    if (lineProgress == 0.0f) {
                        float[] startPosition = lastLineView.position;
                        float startX2 = startPosition[0];
                        float startY2 = startPosition[1];
                    }
                    if (lineProgress != 0.0f) {
                        float[] endPosition = lastLineView.position;
                        float endX = endPosition[0];
                        float endY = endPosition[1];
                    }
                    // Redraws only when the path has length and is not empty.
                    lastLineView.invalidate();
                }
                break;
            // Feeds the integer value straight to the refresh kernel as the spinner position.
            case 7:
                ((SmartRefreshLayout) this.target).mKernel.moveSpinner(((Integer) valueAnimator.getAnimatedValue()).intValue(), false);
                break;
            case 8:
                SmartRefreshLayout smartRefreshLayout = ((RefreshAnimationHolder) this.target).layout;
                // Ticks move the spinner only while the layout still holds a rebound animator and
                // s0 is set; otherwise they are ignored.
                if (smartRefreshLayout.reboundAnimator != null && smartRefreshLayout.s0 != null) {
                    smartRefreshLayout.mKernel.moveSpinner(((Integer) valueAnimator.getAnimatedValue()).intValue(), true);
                }
                break;
            default:
                // Reads the value from the controller's source on each tick instead of the
                // animated value, and does nothing without a callback.
                ValueAnimationController controller = (ValueAnimationController) this.target;
                ValueCallback callback = controller.callback;
                if (callback != null) {
                    callback.onValue(controller.source.getValue());
                }
                break;
        }
    }
}
