package resources;

/**
 * Dimension resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class DimenIds {
    public static final int dp_40 = R.dimen.dp_40;
}
