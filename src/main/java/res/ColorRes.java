package res;

/**
 * Colour resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class ColorRes {
    public static final int colorBar = R.color.colorBar;
    public static final int white = R.color.white;
}
