package app.chart;

import chartstate.AnimationState;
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
                // A1 holds the last fraction applied, so a repeated frame with the same value does
                // nothing.
                if (f == kChartBaseView.A1) {
                    return;
                }
                // Fraction 0 starts a new run, so the previous offset z1 is cleared and the first
                // step is measured from zero.
                if (f == 0.0f) {
                    kChartBaseView.z1 = 0.0f;
                }
                if (kChartBaseView.V0.active) {
                    PathMeasure pathMeasure = kChartBaseView.v1;
                    // The sample distance is proportional: fraction 0.25 of a 400 px path samples
                    // at 100 px. The payload array must hold at least two floats.
                    float f2 = pathMeasure.getLength() * f;
                    float[] fArr = (float[]) obj;
                    pathMeasure.getPosTan(f2, fArr, null);
                    AnimationState animationState = kChartBaseView.V0;
                    // In reversed mode the point list is rebuilt at fraction 0 and then gains one
                    // sampled point per frame.
                    if (animationState.reversed) {
                        if (f == 0.0f) {
                            animationState.points.clear();
                        }
                        kChartBaseView.V0.points.add(new float[]{fArr[0], fArr[1]});
                    } else if (animationState.startTime > 0) {
                        if (animationState.points.size() > 1) {
                            kChartBaseView.V0.points.clear();
                        }
                        if (kChartBaseView.V0.points.size() == 0) {
                            AnimationState lastState = kChartBaseView.V0;
                            lastState.points.add(new float[]{lastState.startTime % kChartBaseView.l2, fArr[1]});
                        } else {
                            ((float[]) kChartBaseView.V0.points.get(0))[1] = fArr[1];
                        }
                    }
                }
                int i = kChartBaseView.d0;
                if (i == kChartBaseView.s || i == kChartBaseView.t || i == kChartBaseView.u) {
                    float f3 = kChartBaseView.q2;
                    if (f3 > 0.0f && f > 0.0f) {
                        // f4 is the total offset this run should have reached and f5 the part not
                        // yet applied. For example, q2=200 and f=0.5 give f4=100, and with z1=60
                        // the step f5 is 40.
                        float f4 = f3 * f;
                        float f5 = f4 - kChartBaseView.z1;
                        float f6 = kChartBaseView.z += f5;
                        float f7 = kChartBaseView.G - kChartBaseView.O1;
                        // z is clamped to G - O1 when that bound is positive. Otherwise the step
                        // is charged to remainder first and any excess goes to accumulated:
                        // remainder 10 with step 40 leaves remainder 0 and adds 30.
                        if (f6 > f7 && f7 > 0.0f) {
                            kChartBaseView.z = f7;
                        } else {
                            AnimationState animState = kChartBaseView.V0;
                            float f8 = animState.remainder;
                            if (f8 >= f5) {
                                animState.remainder = f8 - f5;
                            } else if (f8 > 0.0f) {
                                animState.accumulated = (f5 - f8) + animState.accumulated;
                                animState.remainder = 0.0f;
                            } else {
                                animState.accumulated += f5;
                            }
                        }
                        kChartBaseView.z1 = f4;
                    }
                }
                // Redraw happens only after all state for this fraction is stored.
                kChartBaseView.d();
                kChartBaseView.A1 = f;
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
