package chartbase;

import java.util.ArrayList;

/**
 * Follows the line chart's last point and draws its y labels.
 */
public interface ChartOverlay {
    void onLastPoint(float x, float y);

    void onPointMove(float x, float y);

    void onDrawYLabels(ArrayList positions, ArrayList texts, float width);
}
