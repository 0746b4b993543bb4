package res;

/**
 * Array resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class ArrayIds {
    public static final int cf_upi_priority_apps = R.array.cf_upi_priority_apps;
}
