package app.chart.data;

/**
 * Receives the last candle's animation; KChartFrameLayout is one.
 */
public interface CandleAnimalListener {
}
