package app.res;

import com.org.app2wintrade.R;

/**
 * Colour resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class ColorRes {
    public static final int colorText1 = R.color.colorText1;
    public static final int colorTextGreen = R.color.colorTextGreen;
    public static final int colorTextWhite = R.color.colorTextWhite;
    public static final int color_002042 = R.color.color_002042;
    public static final int color_333333 = R.color.color_333333;
    public static final int color_F3F6F9 = R.color.color_F3F6F9;
    public static final int color_F73535 = R.color.color_F73535;
    public static final int white = R.color.white;
}
