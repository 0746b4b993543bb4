// Stand-in for androidx.recyclerview.widget.FastScroller (recyclerview AAR): the scrollbar thumb state that app.scroll.ScrollSyncListener keeps up to date.
package androidx.recyclerview.widget;

public class FastScroller {

    /** Smallest extent that shows a bar. */
    public int mScrollbarMinimumRange;
    /** Vertical thumb length and centre. */
    public int mVerticalThumbHeight;
    public int mVerticalThumbCenterY;
    /** Horizontal thumb length and centre. */
    public int mHorizontalThumbWidth;
    public int mHorizontalThumbCenterX;
    /** Horizontal and vertical visible extent. */
    public int mRecyclerViewWidth;
    public int mRecyclerViewHeight;
    /** The list the bar belongs to. */
    public RecyclerView mRecyclerView;
    /** Whether the vertical and the horizontal bar are needed. */
    public boolean mNeedVerticalScrollbar;
    public boolean mNeedHorizontalScrollbar;
    /** 0 hidden, 1 visible, 2 dragging. */
    public int mState;

    /** Sets the state and redraws the list. */
    public void setState(int state) {
        mState = state;
        if (mRecyclerView != null) {
            mRecyclerView.invalidate();
        }
    }
}
