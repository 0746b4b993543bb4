// Stand-in for androidx.viewpager2.widget.ViewPager2 (viewpager2 AAR): pages from a RecyclerView adapter in a horizontal or vertical list, one current item.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewPager2 extends FrameLayout {

    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;

    /** The current item. */
    public int d;
    /** The list that shows the pages. */
    public final RecyclerView h;
    /** Whether the user may swipe and page by accessibility actions. */
    public boolean s = true;
    private final LinearLayoutManager mLayoutManager;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        h = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, ORIENTATION_HORIZONTAL, false);
        h.setLayoutManager(mLayoutManager);
        addView(h, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        h.setAdapter(adapter);
        d = 0;
    }

    public RecyclerView.Adapter getAdapter() {
        return h.getAdapter();
    }

    public int getOrientation() {
        return mLayoutManager.getOrientation();
    }

    public void setOrientation(int orientation) {
        mLayoutManager.setOrientation(orientation);
    }

    public int getCurrentItem() {
        return d;
    }

    public void setCurrentItem(int item) {
        c(item, true);
    }

    /** Moves to an item, clamped to the adapter's range. */
    public void c(int item, boolean smoothScroll) {
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        d = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (smoothScroll) {
            h.smoothScrollToPosition(d);
        } else {
            h.scrollToPosition(d);
        }
    }
}
