package app.chart;

import android.animation.ValueAnimator;
import android.graphics.PathMeasure;

import app.chart.data.CandlePoint;
import app.tracking.ChartHost;

import com.github.zaldavex.kchartlib.chart.KChartBaseView;
import com.org.app2wintrade.chart.KChartFrameLayout;



public final class ChartPathListener implements ValueAnimator.AnimatorUpdateListener {
    public final KChartBaseView view;
    public final float[] pos;
    public final float[] tangent;

    public ChartPathListener(KChartBaseView view, float[] pos, float[] tangent) {
        this.view = view;
        this.pos = pos;
        this.tangent = tangent;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float fraction = ((Float) animator.getAnimatedValue()).floatValue();
        KChartBaseView chart = view;
        // candleAnimLastX holds the last fraction applied, so identical frames are skipped.
        if (fraction == chart.candleAnimLastX) {
            return;
        }
        float moveOffset = chart.candleMoveOffset;
        float extraOffset = 0.0f;
        // When newDataCount is 1 and candleMoveOffset is positive, extraOffset runs from -newCandleMoveLength up to 0 as fraction goes from 0 to 1. For
        // example, newCandleMoveLength=50 and fraction=0.4 give -30.
        float moveLength = moveOffset > 0.0f ? chart.newCandleMoveLength : 0.0f;
        if (chart.newDataCount == 1 && moveLength > 0.0f) {
            extraOffset = (fraction * moveLength) - moveLength;
        }
        // Path sampling runs only while candlePathEmpty is false and pathMeasure exists.
        if (!chart.candlePathEmpty) {
            PathMeasure pathMeasure = chart.pathMeasure;
            if (pathMeasure != null) {
                float length = pathMeasure.getLength() * fraction;
                pathMeasure.getPosTan(length, pos, null);
                // The second path is sampled into tangent only for chart type 4 with a non-empty
                // animPath2.
                if (chart.chartType == 4 && chart.pathMeasure2 != null && !chart.animPath2.isEmpty()) {
                    PathMeasure secondMeasure = chart.pathMeasure2;
                    secondMeasure.getPosTan(secondMeasure.getLength() * fraction, tangent, null);
                }
                ChartHost callback = chart.chartLastAnimaListener;
                if (callback != null) {
                    float y = pos[1];
                    CandlePoint point = ((KChartFrameLayout) callback.frame).previousPoint;
                    // Only a point with startTime above 0 follows the line. Its close takes the
                    // sampled y, and its max and min widen to include it.
                    if (point.startTime > 0L) {
                        point.close = y;
                        if (point.high < y) {
                            point.high = y;
                        }
                        if (point.low > y) {
                            point.low = y;
                        }
                        KChartFrameLayout.updateLastPoint((KChartFrameLayout) callback.frame, point);
                    }
                }
            }
        }
        // extraValue is written on every frame, even without sampling, so it falls back to 0 whenever
        // the newDataCount/candleMoveOffset condition fails.
        ChartHost callback2 = chart.chartLastAnimaListener;
        if (callback2 != null) {
            ((KChartFrameLayout) callback2.frame).previousPoint.extraValue = extraOffset;
        }
        chart.candleAnimLastX = fraction;
        chart.requestRender();
    }
}
