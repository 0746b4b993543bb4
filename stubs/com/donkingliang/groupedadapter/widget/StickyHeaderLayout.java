// Stand-in for GroupedRecyclerViewAdapter's StickyHeaderLayout: a frame holding the list b; sticky headers are on when e is set.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderLayout extends FrameLayout {
    /** The list inside. */
    public RecyclerView b;
    /** Whether headers stick. */
    public boolean e = true;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        if (b == null && child instanceof RecyclerView) {
            b = (RecyclerView) child;
        }
        super.addView(child, index, params);
    }

    public void setSticky(boolean sticky) {
        e = sticky;
    }
}
