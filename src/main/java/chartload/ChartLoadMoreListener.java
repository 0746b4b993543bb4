package chartload;

/**
 * Asked for older history when the chart scrolls near its first point.
 */
public interface ChartLoadMoreListener {
    void loadMore();
}
