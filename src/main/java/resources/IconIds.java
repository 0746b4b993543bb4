/*
 * Each field copies the R.mipmap field of the same name, so an image that is missing from the
 * resources fails compilation here. The icons come in small sets of variants rather than as single
 * images.
 */
package resources;

/**
 * Icon resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class IconIds {
    /**
     * bars, candle, chart and ha each have three icons: dark_normal, light_normal and select.
     */
    public static final int icon_bars_dark_normal = R.mipmap.icon_bars_dark_normal;
    public static final int icon_bars_light_normal = R.mipmap.icon_bars_light_normal;
    public static final int icon_bars_select = R.mipmap.icon_bars_select;
    public static final int icon_candle_dark_normal = R.mipmap.icon_candle_dark_normal;
    public static final int icon_candle_light_normal = R.mipmap.icon_candle_light_normal;
    public static final int icon_candle_select = R.mipmap.icon_candle_select;
    public static final int icon_chart_dark_normal = R.mipmap.icon_chart_dark_normal;
    public static final int icon_chart_light_normal = R.mipmap.icon_chart_light_normal;
    public static final int icon_chart_select = R.mipmap.icon_chart_select;
    /**
     * The check icon has three states: plain, defu and error.
     */
    public static final int icon_check = R.mipmap.icon_check;
    public static final int icon_check_defu = R.mipmap.icon_check_defu;
    public static final int icon_check_error = R.mipmap.icon_check_error;
    /**
     * full_name has green and yellow variants, and kyc_info_warn has a plain and a green one.
     */
    public static final int icon_full_name_green = R.mipmap.icon_full_name_green;
    public static final int icon_full_name_yellow = R.mipmap.icon_full_name_yellow;
    public static final int icon_ha_dark_normal = R.mipmap.icon_ha_dark_normal;
    public static final int icon_ha_light_normal = R.mipmap.icon_ha_light_normal;
    public static final int icon_ha_select = R.mipmap.icon_ha_select;
    public static final int icon_kyc_info_warn = R.mipmap.icon_kyc_info_warn;
    public static final int icon_kyc_info_warn_green = R.mipmap.icon_kyc_info_warn_green;
    /**
     * The pwd icons are a pair: close and open.
     */
    public static final int icon_pwd_close = R.mipmap.icon_pwd_close;
    public static final int icon_pwd_open = R.mipmap.icon_pwd_open;
}
