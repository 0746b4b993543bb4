package resources;

/**
 * Image resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class DrawableRes {
    public static final int ic_launcher = R.mipmap.ic_launcher;
    public static final int icon_dow = R.mipmap.icon_dow;
    public static final int icon_dow_day = R.mipmap.icon_dow_day;
    public static final int page_indicator_focused = R.mipmap.page_indicator_focused;
    public static final int page_indicator_unfocused = R.mipmap.page_indicator_unfocused;
}
