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
                float fraction = ((Float) animator.getAnimatedValue()).floatValue();
                chart.updateAnimatedRange(fraction == 0.0f, fraction);
                if (fraction == 1.0f) {
                    chart.animState.rangeLocked = false;
                    return;
                }
                return;
            default:
                float progress = ((Float) animator.getAnimatedValue()).floatValue();
                // initialScale = -1 means no value has been applied yet, and fraction 1 puts it back.
                if (progress == 1.0f) {
                    chart.initialScale = -1.0f;
                }
                if (progress < 1.0f) {
                    float moveOffset = chart.candleMoveOffset;
                    if (moveOffset > 0.0f) {
                        if (progress == 0.0f) {
                            chart.initialScale = progress;
                        } else {
                            float lastApplied = chart.initialScale;
                            // Skip steps smaller than 0.03 since the last applied value.
                            if (lastApplied != -1.0f && lastApplied - progress < 0.03d) {
                                return;
                            }
                            chart.initialScale = progress;
                        }
                        // Each applied frame shrinks candleMoveOffset to candleMoveOffset*progress and adds the removed part to scrollX.
                        // For example, candleMoveOffset=100 and progress=0.25 add 75 to scrollX and leave candleMoveOffset at 25. The
                        // shrink compounds across frames.
                        float consumed = moveOffset - (moveOffset * progress);
                        if (consumed >= 0.0f) {
                            chart.scrollX += consumed;
                        }
                        chart.candleMoveOffset = moveOffset * progress;
                        chart.requestRender();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
