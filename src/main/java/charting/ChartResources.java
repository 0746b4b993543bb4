package charting;

import com.org.app2wintrade.R;

/**
 * Color resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class ChartResources {
    public static final int chart_text_day = R.color.chart_text_day;
    public static final int color_chart_surface_bg_dark = R.color.color_chart_surface_bg_dark;
    public static final int color_chart_surface_bg_light = R.color.color_chart_surface_bg_light;
}
