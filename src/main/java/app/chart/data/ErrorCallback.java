package app.chart.data;

/**
 * The chart layout's listener; KChartFrameLayout casts it back to TradeFragmentCallback.
 */
public interface ErrorCallback {
}
