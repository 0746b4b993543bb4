// Stand-in for androidx.viewpager.widget.PagerAdapter (viewpager AAR): supplies a ViewPager's pages; the R8 names (d, a, f, h, b) stand beside the public ones.
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    public static final int POSITION_UNCHANGED = -1;
    public static final int POSITION_NONE = -2;

    private final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public Object instantiateItem(ViewGroup container, int position) {
        return d((ViewPager) container, position);
    }

    /** Creates the page at a position. */
    public Object d(ViewPager container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        a((ViewPager) container, position, object);
    }

    /** Removes the page at a position. */
    public void a(ViewPager container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        f(object);
    }

    /** Tells which page is the current one. */
    public void f(Object object) {
    }

    public void startUpdate(ViewGroup container) {
        h((ViewPager) container);
    }

    /** Called before the pages change. */
    public void h(ViewPager container) {
    }

    public void finishUpdate(ViewGroup container) {
        b();
    }

    /** Called when the pages have changed. */
    public void b() {
    }

    public int getItemPosition(Object object) {
        return POSITION_UNCHANGED;
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }
}
