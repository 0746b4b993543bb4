package app.chart;

import android.animation.ValueAnimator;

import com.github.zaldavex.kchartlib.chart.KChartBaseView;

public final class ChartFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final KChartBaseView view;

    public ChartFadeListener(KChartBaseView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        KChartBaseView chart = this.view;
        switch (mode) {
            // updateAnimatedRange gets true only on the frame at fraction 0. Reaching 1 clears rangeLocked, which lets
            // the message handler start the fade again.
            case 0:
                float f = ((Float) animator.getAnimatedValue()).floatValue();
                chart.updateAnimatedRange(f == 0.0f, f);
                if (f == 1.0f) {
                    chart.animState.rangeLocked = false;
                    return;
                }
                return;
            default:
                float f2 = ((Float) animator.getAnimatedValue()).floatValue();
                // initialScale = -1 means no value has been applied yet, and fraction 1 puts it back.
                if (f2 == 1.0f) {
                    chart.initialScale = -1.0f;
                }
                if (f2 < 1.0f) {
                    float f3 = chart.candleMoveOffset;
                    if (f3 > 0.0f) {
                        if (f2 == 0.0f) {
                            chart.initialScale = f2;
                        } else {
                            float f4 = chart.initialScale;
                            // Skip steps smaller than 0.03 since the last applied value.
                            if (f4 != -1.0f && f4 - f2 < 0.03d) {
                                return;
                            }
                            chart.initialScale = f2;
                        }
                        // Each applied frame shrinks candleMoveOffset to candleMoveOffset*f2 and adds the removed part to scrollX.
                        // For example, candleMoveOffset=100 and f2=0.25 add 75 to scrollX and leave candleMoveOffset at 25. The
                        // shrink compounds across frames.
                        float f5 = f3 - (f3 * f2);
                        if (f5 >= 0.0f) {
                            chart.scrollX += f5;
                        }
                        chart.candleMoveOffset = f3 * f2;
                        chart.requestRender();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
