package resources;

/**
 * View resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class ViewIds {
    public static final int layout_back = R.id.layout_back;
    public static final int tv_back = R.id.tv_back;
    public static final int tv_submit = R.id.tv_submit;
}
