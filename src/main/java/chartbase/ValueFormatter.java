package chartbase;

/**
 * Formats a price for the chart.
 */
public interface ValueFormatter {
}
