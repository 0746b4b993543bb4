/*
 * Gives final names to the bars, candle, chart and ha icons and to three swich toggles, each value
 * taken from R.mipmap. MipmapIds holds mutable literal ints under the same names, but this class
 * never reads them. A write to a MipmapIds field therefore leaves these values unchanged.
 */
package app.resources;

/**
 * Image resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class DrawableRes {
    /**
     * Each of the four families here has dark_normal, line_dark, line_light and select. The
     * light_normal entry that MipmapIds has for every family has no field here.
     */
    public static final int icon_bars_dark_normal = R.mipmap.icon_bars_dark_normal;
    public static final int icon_bars_line_dark = R.mipmap.icon_bars_line_dark;
    public static final int icon_bars_line_light = R.mipmap.icon_bars_line_light;
    public static final int icon_bars_select = R.mipmap.icon_bars_select;
    public static final int icon_candle_dark_normal = R.mipmap.icon_candle_dark_normal;
    public static final int icon_candle_line_dark = R.mipmap.icon_candle_line_dark;
    public static final int icon_candle_line_light = R.mipmap.icon_candle_line_light;
    public static final int icon_candle_select = R.mipmap.icon_candle_select;
    public static final int icon_chart_dark_normal = R.mipmap.icon_chart_dark_normal;
    public static final int icon_chart_line_dark = R.mipmap.icon_chart_line_dark;
    public static final int icon_chart_line_light = R.mipmap.icon_chart_line_light;
    public static final int icon_chart_select = R.mipmap.icon_chart_select;
    public static final int icon_ha_dark_normal = R.mipmap.icon_ha_dark_normal;
    public static final int icon_ha_line_dark = R.mipmap.icon_ha_line_dark;
    public static final int icon_ha_line_light = R.mipmap.icon_ha_line_light;
    public static final int icon_ha_select = R.mipmap.icon_ha_select;
    /**
     * Only three swich variants appear, and there is no icon_swich_open_light_new even in
     * MipmapIds.
     */
    public static final int icon_swich_close_light_new = R.mipmap.icon_swich_close_light_new;
    public static final int icon_swich_close_new = R.mipmap.icon_swich_close_new;
    public static final int icon_swich_open_new = R.mipmap.icon_swich_open_new;
}
