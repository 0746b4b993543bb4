package loader;

/**
 * A target whose load is handed over through ChartMessageHandler's loader mode.
 */
public interface DelayedTarget {
}
