package resources;

/**
 * Layout resource ids under the names its callers use, each the generated R id of that name.
 */
public abstract class LayoutRes {
    public static final int fragment_about = R.layout.fragment_about;
    public static final int view_about_img01 = R.layout.view_about_img01;
    public static final int view_about_img02 = R.layout.view_about_img02;
    public static final int view_about_img03 = R.layout.view_about_img03;
    public static final int view_about_img04 = R.layout.view_about_img04;
    public static final int view_about_img05 = R.layout.view_about_img05;
    public static final int view_about_img06 = R.layout.view_about_img06;
}
