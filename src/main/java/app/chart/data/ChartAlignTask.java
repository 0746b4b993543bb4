/*
 * Shows the chart layout's loading view, moves it so its right edge sits at offsetX, then starts
 * its animation; being a Runnable, it does this whenever it is posted and run.
 */
package app.chart.data;

import android.view.View;

import com.org.app2wintrade.chart.KChartFrameLayout;

public final class ChartAlignTask implements Runnable {
    public final KChartFrameLayout layout;
    public final float offsetX;

    public ChartAlignTask(KChartFrameLayout layout, float offsetX) {
        this.layout = layout;
        this.offsetX = offsetX;
    }

    @Override
    public final void run() {
        KChartFrameLayout chartFrameLayout = this.layout;
        int width = chartFrameLayout.loadingView.getWidth();
        if (chartFrameLayout.loadingView.getVisibility() != View.VISIBLE) {
            chartFrameLayout.loadingView.setVisibility(View.VISIBLE);
        }
        // Right-aligns the view to offsetX: offsetX 500 and width 120 give x 380. The width is
        // read before the visibility change, so it is the width from the last layout.
        float x = offsetX - (float) width;
        if (chartFrameLayout.loadingView.getX() != x) {
            chartFrameLayout.loadingView.setX(x);
        }
        chartFrameLayout.loadingView.startAnimation();
    }
}
