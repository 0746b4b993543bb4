package app.chart;

import chartanim.AnimationState;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import android.animation.ValueAnimator;
import android.graphics.PathMeasure;

import com.github.zaldavex.kchartlib.chart.KChartBaseView;

// Mode 0 animates the chart line; any other mode drives a progress drawable.
public final class ChartAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    public ChartAnimationListener(Object target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must emit Float values; any other type throws ClassCastException.
        float fraction = ((Float) animator.getAnimatedValue()).floatValue();
        switch (this.mode) {
            case 0:
                KChartBaseView kChartBaseView = (KChartBaseView) target;
                // lineAnimLastX holds the last fraction applied, so a repeated frame with the same value does
                // nothing.
                if (fraction == kChartBaseView.lineAnimLastX) {
                    return;
                }
                // Fraction 0 starts a new run, so the previous offset animProgress is cleared and the first
                // step is measured from zero.
                if (fraction == 0.0f) {
                    kChartBaseView.animProgress = 0.0f;
                }
                if (kChartBaseView.animState.hasPath) {
                    PathMeasure pathMeasure = kChartBaseView.pathMeasure;
                    // The sample distance is proportional: fraction 0.25 of a 400 px path samples
                    // at 100 px. The payload array must hold at least two floats.
                    float sampleDistance = pathMeasure.getLength() * fraction;
                    float[] position = (float[]) payload;
                    pathMeasure.getPosTan(sampleDistance, position, null);
                    AnimationState animationState = kChartBaseView.animState;
                    // In reversed mode the point list is rebuilt at fraction 0 and then gains one
                    // sampled point per frame.
                    if (animationState.isLive) {
                        if (fraction == 0.0f) {
                            animationState.points.clear();
                        }
                        kChartBaseView.animState.points.add(new float[]{position[0], position[1]});
                    } else if (animationState.lastTime > 0) {
                        if (animationState.points.size() > 1) {
                            kChartBaseView.animState.points.clear();
                        }
                        if (kChartBaseView.animState.points.size() == 0) {
                            AnimationState lastState = kChartBaseView.animState;
                            lastState.points.add(new float[]{lastState.lastTime % kChartBaseView.timeModulus, position[1]});
                        } else {
                            ((float[]) kChartBaseView.animState.points.get(0))[1] = position[1];
                        }
                    }
                }
                int lineType = kChartBaseView.lineType;
                if (lineType == kChartBaseView.minute1Type || lineType == kChartBaseView.minute3Type || lineType == kChartBaseView.minute5Type) {
                    float noDataMoveLength = kChartBaseView.needKLineNoDataMoveLength;
                    if (noDataMoveLength > 0.0f && fraction > 0.0f) {
                        // reached is the total offset this run should have reached and step the part not
                        // yet applied. For example, needKLineNoDataMoveLength=200 and fraction=0.5 give reached=100, and with animProgress=60
                        // the step is 40.
                        float reached = noDataMoveLength * fraction;
                        float step = reached - kChartBaseView.animProgress;
                        float newScrollX = kChartBaseView.scrollX += step;
                        float maxScrollX = kChartBaseView.totalWidth - kChartBaseView.rightMargin;
                        // scrollX is clamped to totalWidth - rightMargin when that bound is positive. Otherwise the step
                        // is charged to pendingLength first and any excess goes to moveLength:
                        // pendingLength 10 with step 40 leaves pendingLength 0 and adds 30.
                        if (newScrollX > maxScrollX && maxScrollX > 0.0f) {
                            kChartBaseView.scrollX = maxScrollX;
                        } else {
                            AnimationState animState = kChartBaseView.animState;
                            float pending = animState.pendingLength;
                            if (pending >= step) {
                                animState.pendingLength = pending - step;
                            } else if (pending > 0.0f) {
                                animState.moveLength = (step - pending) + animState.moveLength;
                                animState.pendingLength = 0.0f;
                            } else {
                                animState.moveLength += step;
                            }
                        }
                        kChartBaseView.animProgress = reached;
                    }
                }
                // Redraw happens only after all state for this fraction is stored.
                kChartBaseView.requestRender();
                kChartBaseView.lineAnimLastX = fraction;
                return;
            default:
                // The state is updated before applyTransformation so the drawable reads the refreshed
                // values, and invalidateSelf then schedules the redraw.
                CircularProgressDrawable progressDrawable = (CircularProgressDrawable) target;
                CircularProgressDrawable.Ring ring = (CircularProgressDrawable.Ring) payload;
                CircularProgressDrawable.updateRingColor(fraction, ring);
                progressDrawable.applyTransformation(fraction, ring, false);
                progressDrawable.invalidateSelf();
                return;
        }
    }
}
