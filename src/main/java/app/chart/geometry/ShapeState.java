package app.chart.geometry;

import android.graphics.Path;

import java.util.ArrayList;

/**
 * Plain mutable drawing state. Nothing is set here, so paths and lists start null.
 */
public final class ShapeState {
    public float angle, radius, minValue, maxValue, lineWidth, offsetX, offsetY, padding, scale, gap;
    public Path fillPath, outlinePath, clipPath, gridPath;
    public int labelCount, tickCount;
    public ArrayList labelList;
    public ArrayList pointList;
    public ArrayList segmentList;
    public ArrayList markerList;
    public boolean invertX;
}
