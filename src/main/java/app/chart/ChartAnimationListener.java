package app.chart;

import chartanim.AnimationState;
import progress.ProgressDrawable;
import progress.ProgressState;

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
        float f = ((Float) animator.getAnimatedValue()).floatValue();
        Object obj = payload;
        Object obj2 = target;
        switch (this.mode) {
            case 0:
                KChartBaseView kChartBaseView = (KChartBaseView) obj2;
                // lineAnimLastX holds the last fraction applied, so a repeated frame with the same value does
                // nothing.
                if (f == kChartBaseView.lineAnimLastX) {
                    return;
                }
                // Fraction 0 starts a new run, so the previous offset animProgress is cleared and the first
                // step is measured from zero.
                if (f == 0.0f) {
                    kChartBaseView.animProgress = 0.0f;
                }
                if (kChartBaseView.animState.hasPath) {
                    PathMeasure pathMeasure = kChartBaseView.pathMeasure;
                    // The sample distance is proportional: fraction 0.25 of a 400 px path samples
                    // at 100 px. The payload array must hold at least two floats.
                    float f2 = pathMeasure.getLength() * f;
                    float[] fArr = (float[]) obj;
                    pathMeasure.getPosTan(f2, fArr, null);
                    AnimationState animationState = kChartBaseView.animState;
                    // In reversed mode the point list is rebuilt at fraction 0 and then gains one
                    // sampled point per frame.
                    if (animationState.isLive) {
                        if (f == 0.0f) {
                            animationState.points.clear();
                        }
                        kChartBaseView.animState.points.add(new float[]{fArr[0], fArr[1]});
                    } else if (animationState.lastTime > 0) {
                        if (animationState.points.size() > 1) {
                            kChartBaseView.animState.points.clear();
                        }
                        if (kChartBaseView.animState.points.size() == 0) {
                            AnimationState lastState = kChartBaseView.animState;
                            lastState.points.add(new float[]{lastState.lastTime % kChartBaseView.timeModulus, fArr[1]});
                        } else {
                            ((float[]) kChartBaseView.animState.points.get(0))[1] = fArr[1];
                        }
                    }
                }
                int i = kChartBaseView.lineType;
                if (i == kChartBaseView.minute1Type || i == kChartBaseView.minute3Type || i == kChartBaseView.minute5Type) {
                    float f3 = kChartBaseView.needKLineNoDataMoveLength;
                    if (f3 > 0.0f && f > 0.0f) {
                        // f4 is the total offset this run should have reached and f5 the part not
                        // yet applied. For example, needKLineNoDataMoveLength=200 and f=0.5 give f4=100, and with animProgress=60
                        // the step f5 is 40.
                        float f4 = f3 * f;
                        float f5 = f4 - kChartBaseView.animProgress;
                        float f6 = kChartBaseView.scrollX += f5;
                        float f7 = kChartBaseView.totalWidth - kChartBaseView.rightMargin;
                        // scrollX is clamped to totalWidth - rightMargin when that bound is positive. Otherwise the step
                        // is charged to pendingLength first and any excess goes to moveLength:
                        // pendingLength 10 with step 40 leaves pendingLength 0 and adds 30.
                        if (f6 > f7 && f7 > 0.0f) {
                            kChartBaseView.scrollX = f7;
                        } else {
                            AnimationState animState = kChartBaseView.animState;
                            float f8 = animState.pendingLength;
                            if (f8 >= f5) {
                                animState.pendingLength = f8 - f5;
                            } else if (f8 > 0.0f) {
                                animState.moveLength = (f5 - f8) + animState.moveLength;
                                animState.pendingLength = 0.0f;
                            } else {
                                animState.moveLength += f5;
                            }
                        }
                        kChartBaseView.animProgress = f4;
                    }
                }
                // Redraw happens only after all state for this fraction is stored.
                kChartBaseView.requestRender();
                kChartBaseView.lineAnimLastX = f;
                return;
            default:
                // The state is updated before applyProgress so the drawable reads the refreshed
                // values, and invalidateSelf then schedules the redraw.
                ProgressDrawable progressDrawable = (ProgressDrawable) obj2;
                ProgressState progressState = (ProgressState) obj;
                ProgressDrawable.updateState(f, progressState);
                progressDrawable.applyProgress(f, progressState, false);
                progressDrawable.invalidateSelf();
                return;
        }
    }
}
