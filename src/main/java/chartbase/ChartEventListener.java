package chartbase;

/**
 * The chart's host: hides the history loading view once the first item is drawn.
 */
public interface ChartEventListener {
    void setLoadMoreGone();
}
