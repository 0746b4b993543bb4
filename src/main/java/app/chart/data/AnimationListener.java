package app.chart.data;

/**
 * Receives the last line's animated point; the listener is a KChartFrameLayout.
 */
public interface AnimationListener {
}
