package resources;

/**
 * Font resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class FontIds {
    public static final int roboto = R.font.roboto;
    public static final int roboto_medium = R.font.roboto_medium;
}
