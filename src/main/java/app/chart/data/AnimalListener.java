package app.chart.data;

/**
 * Receives the area animation of ChartAnimalView.
 */
public interface AnimalListener {
}
