package chartbase;

/**
 * The chart's data source; the list behind it is read through the adapter class itself.
 */
public interface ChartAdapter {
}
