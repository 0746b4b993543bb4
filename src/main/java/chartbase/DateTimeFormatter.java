package chartbase;

/**
 * Formats a time for the chart.
 */
public interface DateTimeFormatter {
}
