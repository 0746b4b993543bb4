package candles;

import candleanim.CandleAnimationCallback;

import com.org.app2wintrade.chart.KChartFrameLayout;

import java.util.ArrayList;

/**
 * Moves the frame's price tag with the chart's last point and hands the y labels to its axis
 * view, for the candle types (kind 10).
 */
public final class CandleAnimationHandler implements CandleAnimationCallback {
    public final KChartFrameLayout frame;
    public final int kind;

    public CandleAnimationHandler(KChartFrameLayout frame, int kind) {
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public void onLastPoint(float x, float y) {
        frame.updateValueLayout(x, y);
    }

    @Override
    public void onPointMove(float x, float y) {
        frame.updateValueLayout(x, y);
    }

    @Override
    public void onDrawYLabels(ArrayList positions, ArrayList texts, float width) {
        if (frame.yAxisView != null) {
            frame.yAxisView.updateData(positions, texts, width);
        }
    }
}
