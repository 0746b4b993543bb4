package chartcore;

/**
 * Touch state of the chart's current gesture: where it went down and the last fling position.
 */
public final class ChartGestureState {
    public float downX;
    public float lastFlingX;

    public void reset() {
        downX = 0.0F;
        lastFlingX = 0.0F;
    }
}
