package chartbase;

import java.util.ArrayList;

/**
 * The line chart's overlay on its frame: follows the last point (x, y on the chart), applies a
 * pinch zoom and takes the y-axis labels.
 */
public interface ChartOverlay {
    void onValueLayoutChanged(float x, float y);

    void onScaleChanged(float scale, float oldScale);

    void onAxisValuesChanged(ArrayList values, ArrayList labels, float width);
}
