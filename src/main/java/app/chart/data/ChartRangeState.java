/*
 * Holds a list of items, a range from minValue to maxValue and three state flags, all public.
 */
package app.chart.data;

import java.util.ArrayList;

public final class ChartRangeState {
    public ArrayList items;
    public boolean hasData;
    public boolean isActive;
    public float minValue;
    public boolean isSelected;
    public float maxValue;

    public ChartRangeState() {
    }
}
