package app.colors;

import com.org.app2wintrade.R;

/**
 * Colour resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class ColorIds {
    public static final int web_bg3 = R.color.web_bg3;
    public static final int web_bg_2 = R.color.web_bg_2;
}
