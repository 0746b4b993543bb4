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
    public int mCurrentItem;
    /** The list that shows the pages. */
    public final RecyclerView mRecyclerView;
    /** Whether the user may swipe and page by accessibility actions. */
    public boolean mUserInputEnabled = true;
    private final LinearLayoutManager mLayoutManager;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, ORIENTATION_HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
        mCurrentItem = 0;
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecyclerView.getAdapter();
    }

    public int getOrientation() {
        return mLayoutManager.getOrientation();
    }

    public void setOrientation(int orientation) {
        mLayoutManager.setOrientation(orientation);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItemInternal(item, true);
    }

    /** Moves to an item, clamped to the adapter's range. */
    public void setCurrentItemInternal(int item, boolean smoothScroll) {
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        mCurrentItem = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (smoothScroll) {
            mRecyclerView.smoothScrollToPosition(mCurrentItem);
        } else {
            mRecyclerView.scrollToPosition(mCurrentItem);
        }
    }
}
