package chartres;

/**
 * Dimen resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class Dimens {
    public static final int chart_bottom_padding = R.dimen.chart_bottom_padding;
    public static final int chart_top_padding = R.dimen.chart_top_padding;
}
