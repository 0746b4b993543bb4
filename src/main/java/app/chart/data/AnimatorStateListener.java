package app.chart.data;

import android.animation.AnimatorListenerAdapter;

/**
 * Start and end listener of the chart's last-point animators: kind 0 for ChartAnimalView, kind 1
 * for KChartLastLineView. Neither kind reacts to the animator's state.
 */
public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final int kind;

    public AnimatorStateListener(int kind) {
        this.kind = kind;
    }
}
