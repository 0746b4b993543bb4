package chartres;

/**
 * Drawable resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class Drawables {
    public static final int icon_chart_mf = R.drawable.icon_chart_mf;
}
