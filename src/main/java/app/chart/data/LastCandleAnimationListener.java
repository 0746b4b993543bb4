/*
 * Moves a last-candle view along its path on each animation frame: it turns the animated fraction
 * into a position on the view's path and redraws. Type 0 follows the view's rise animator, while
 * any other type follows the calling animator and skips frames that barely advance.
 */
package app.chart.data;

import android.animation.ValueAnimator;
import android.graphics.PathMeasure;

import com.org.app2wintrade.chart.KChartLastCandleView;

public final class LastCandleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final KChartLastCandleView view;

    public LastCandleAnimationListener(KChartLastCandleView kChartLastCandleView, int type) {
        this.type = type;
        this.view = kChartLastCandleView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        KChartLastCandleView kChartLastCandleView = this.view;
        switch (this.type) {
            case 0:
                // This reads riseAnimator rather than the animator passed in, and keeps the
                // fraction in lastValue for drawing.
                kChartLastCandleView.lastValue = ((Float) kChartLastCandleView.riseAnimator.getAnimatedValue()).floatValue();
                kChartLastCandleView.getClass();
                PathMeasure pathMeasure = kChartLastCandleView.pathMeasure;
                // The fraction times the path length gives the distance whose position and tangent
                // are written into posTan.
                pathMeasure.getPosTan(pathMeasure.getLength() * kChartLastCandleView.lastValue, kChartLastCandleView.posTan, null);
                float tangentY = kChartLastCandleView.posTan[1];
                kChartLastCandleView.getClass();
                kChartLastCandleView.getClass();
                kChartLastCandleView.getClass();
                float f = kChartLastCandleView.lastValue;
                if (f > 0.0f) {
                    kChartLastCandleView.getClass();
                    kChartLastCandleView.getClass();
                    kChartLastCandleView.getClass();
                }
                kChartLastCandleView.invalidate();
                return;
            default:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // A frame at 0 that differs from the stored progress marks a new run, and -1
                // clears the throttle.
                if (floatValue == 0.0f && floatValue != kChartLastCandleView.startProgress) {
                    kChartLastCandleView.startProgress = -1.0f;
                }
                float startProgress = kChartLastCandleView.startProgress;
                // Frames less than 0.02 past the last drawn one are skipped, unless the frame is
                // the final one or the throttle is clear. Example: if 0.30 was drawn last, 0.31 is
                // skipped and 0.33 is drawn.
                if (floatValue != 1.0f && startProgress != -1.0f && floatValue - startProgress < 0.02) {
                    return;
                }
                PathMeasure pathMeasure2 = kChartLastCandleView.pathMeasure;
                pathMeasure2.getPosTan(pathMeasure2.getLength() * floatValue, kChartLastCandleView.posTan, null);
                float tangentY2 = kChartLastCandleView.posTan[1];
                // The next frame is measured against this stored value.
                kChartLastCandleView.startProgress = floatValue;
                kChartLastCandleView.invalidate();
                return;
        }
    }
}
