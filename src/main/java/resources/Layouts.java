package resources;

/**
 * Layout resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class Layouts {
    public static final int cf_item_upi_option = R.layout.cf_item_upi_option;
}
