package res;

/**
 * Theme attribute resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class AttrRes {
    public static final int bg_alert_window_bg = R.attr.bg_alert_window_bg;
    public static final int bg_key_apply_button_bg = R.attr.bg_key_apply_button_bg;
    public static final int bg_key_cancel_button_bg = R.attr.bg_key_cancel_button_bg;
    public static final int bg_view_alert_bg_top_2 = R.attr.bg_view_alert_bg_top_2;
    public static final int color_FFFFFF_333333 = R.attr.color_FFFFFF_333333;
    public static final int res_icon_close = R.attr.res_icon_close;
}
