package chartbase;

/**
 * Draws the candle types of the main chart.
 */
public interface MainDrawer {
}
