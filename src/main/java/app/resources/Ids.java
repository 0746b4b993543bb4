package app.resources;

/**
 * View resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class Ids {
    public static final int view_radio_1_3 = R.id.view_radio_1_3;
}
