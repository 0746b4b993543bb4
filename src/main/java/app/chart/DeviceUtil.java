package app.chart;

/**
 * Hears the tab chosen in KChartTabView.
 */
public interface DeviceUtil {
    void onTabSelected(int position);
}
