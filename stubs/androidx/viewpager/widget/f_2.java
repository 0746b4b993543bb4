// Stand-in for androidx.viewpager.widget.ViewPager.ItemInfo (viewpager AAR) under its R8 name: one page the pager holds.
package androidx.viewpager.widget;

public class f_2 {

    /** The adapter's key object for the page. */
    public Object a;
    /** The page position. */
    public int b;
}
