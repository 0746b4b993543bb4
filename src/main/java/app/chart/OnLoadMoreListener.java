package app.chart;

/**
 * The chart's load-more listener; the listener set on the chart also implements
 * chartload.ChartLoadMoreListener.
 */
public interface OnLoadMoreListener {
}
