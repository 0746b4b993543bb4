package resources;

/**
 * View resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class Ids {
    public static final int cv_app = R.id.cv_app;
    public static final int iv_cf_upi_app = R.id.iv_cf_upi_app;
    public static final int tv_name = R.id.tv_name;
}
