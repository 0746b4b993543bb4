package resources;

/**
 * Colour resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class ColorIds {
    public static final int colorBar = R.color.colorBar;
    public static final int color_20B972 = R.color.color_20B972;
    public static final int color_FF7700 = R.color.color_FF7700;
    public static final int white = R.color.white;
}
