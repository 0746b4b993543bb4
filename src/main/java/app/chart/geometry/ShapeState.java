package app.chart.geometry;

import android.graphics.Path;

import java.util.ArrayList;

/**
 * One computed chart frame, pooled by KChartBaseView.publishFrame and applied on the UI thread by
 * ChartMessageHandler. Nothing is set here, so paths and lists start null.
 */
public final class ShapeState {
    public float maxValue, minValue, yScale, gridSpace, maxPrice, minPrice, scaleYRatio, yValueSpace, lastX, lastY;
    public Path fillPath, linePath, gridPath, timeLinePath;
    public int startIndex, stopIndex;
    public ArrayList timeLabels;
    public ArrayList timeLabelX;
    public ArrayList yLabelY;
    public ArrayList yLabelTexts;
    public boolean recycled;
}
