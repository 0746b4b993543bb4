// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager (recyclerview AAR, under its R8 name): places the item views of a RecyclerView in lanes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public abstract class S_2 {

    RecyclerView mRecyclerView;

    int getOrientationInternal() {
        return RecyclerView.VERTICAL;
    }

    /** Number of lanes (columns of a vertical list). */
    int laneCount() {
        return 1;
    }

    /** How many lanes the item takes. */
    int spanOf(int position, View child) {
        return 1;
    }

    /** Whether items fill lanes row by row (grid) instead of going to the shortest lane (staggered). */
    boolean rowAligned() {
        return true;
    }

    public boolean canScrollVertically() {
        return getOrientationInternal() == RecyclerView.VERTICAL;
    }

    public boolean canScrollHorizontally() {
        return getOrientationInternal() == RecyclerView.HORIZONTAL;
    }

    public int getItemCount() {
        return mRecyclerView != null && mRecyclerView.mAdapter != null ? mRecyclerView.mAdapter.getItemCount() : 0;
    }

    public int getChildCount() {
        return mRecyclerView != null ? mRecyclerView.getChildCount() : 0;
    }

    public View getChildAt(int index) {
        return mRecyclerView != null ? mRecyclerView.getChildAt(index) : null;
    }

    public View findViewByPosition(int position) {
        RecyclerView.ViewHolder holder = mRecyclerView != null ? mRecyclerView.findViewHolderForAdapterPosition(position) : null;
        return holder != null ? holder.itemView : null;
    }

    public void scrollToPosition(int position) {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(position);
        }
    }

    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return getOrientationInternal() == RecyclerView.VERTICAL
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new RecyclerView.LayoutParams(c, attrs);
    }

    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new RecyclerView.LayoutParams(lp);
    }

    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp != null;
    }

    private static int childSpec(int available, int lpSize, boolean bounded) {
        if (lpSize >= 0) {
            return View.MeasureSpec.makeMeasureSpec(lpSize, View.MeasureSpec.EXACTLY);
        }
        if (!bounded) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        return View.MeasureSpec.makeMeasureSpec(Math.max(0, available),
                lpSize == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }

    /**
     * Measures the item views, stores where each goes in its LayoutParams (content coordinates),
     * sets the RecyclerView's measured size and returns the extent of the items along the orientation.
     */
    int layoutItems(RecyclerView rv, int widthSpec, int heightSpec) {
        boolean vertical = getOrientationInternal() == RecyclerView.VERTICAL;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossPadStart = vertical ? rv.getPaddingLeft() : rv.getPaddingTop();
        int crossPadEnd = vertical ? rv.getPaddingRight() : rv.getPaddingBottom();
        int mainPadStart = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
        int mainPadEnd = vertical ? rv.getPaddingBottom() : rv.getPaddingRight();
        boolean crossBounded = View.MeasureSpec.getMode(crossSpec) != View.MeasureSpec.UNSPECIFIED;
        int crossAvail = View.MeasureSpec.getSize(crossSpec) - crossPadStart - crossPadEnd;
        int lanes = Math.max(1, laneCount());
        int laneSize = crossAvail / lanes;
        int[] laneEnds = new int[lanes];
        int rowStart = 0;
        int rowEnd = 0;
        int lane = 0;
        int maxCross = 0;
        Rect insets = new Rect();
        for (int position = 0; position < rv.mHolders.size(); position++) {
            View child = rv.mHolders.get(position).itemView;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            rv.getItemDecorInsets(child, insets);
            int span = Math.max(1, Math.min(lanes, spanOf(position, child)));
            int crossInsets = vertical ? insets.left + insets.right + lp.leftMargin + lp.rightMargin
                    : insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            int mainInsets = vertical ? insets.top + insets.bottom + lp.topMargin + lp.bottomMargin
                    : insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int crossRoom = (lanes == 1 ? crossAvail : laneSize * span) - crossInsets;
            int crossLp = vertical ? lp.width : lp.height;
            int mainLp = vertical ? lp.height : lp.width;
            int crossChildSpec = childSpec(crossRoom, crossLp, crossBounded);
            int mainChildSpec = childSpec(0, mainLp == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.WRAP_CONTENT : mainLp, false);
            if (vertical) {
                child.measure(crossChildSpec, mainChildSpec);
            } else {
                child.measure(mainChildSpec, crossChildSpec);
            }
            int crossSize = vertical ? child.getMeasuredWidth() : child.getMeasuredHeight();
            int mainSize = (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainInsets;
            int start;
            if (rowAligned()) {
                if (lane + span > lanes) {
                    rowStart = rowEnd;
                    lane = 0;
                }
                start = rowStart;
                rowEnd = Math.max(rowEnd, rowStart + mainSize);
            } else {
                if (span >= lanes) {
                    start = 0;
                    for (int end : laneEnds) {
                        start = Math.max(start, end);
                    }
                    lane = 0;
                } else {
                    lane = 0;
                    for (int i = 1; i < lanes; i++) {
                        if (laneEnds[i] < laneEnds[lane]) {
                            lane = i;
                        }
                    }
                    start = laneEnds[lane];
                }
            }
            for (int i = lane; i < lane + span; i++) {
                laneEnds[i] = start + mainSize;
            }
            int crossPos = crossPadStart + lane * laneSize + (vertical ? insets.left + lp.leftMargin : insets.top + lp.topMargin);
            int mainPos = mainPadStart + start + (vertical ? insets.top + lp.topMargin : insets.left + lp.leftMargin);
            lp.mLeft = vertical ? crossPos : mainPos;
            lp.mTop = vertical ? mainPos : crossPos;
            maxCross = Math.max(maxCross, (lanes == 1 ? 0 : lane * laneSize) + crossSize + crossInsets);
            lane += span;
            if (!rowAligned()) {
                lane = 0;
            }
        }
        int content = rowEnd;
        for (int end : laneEnds) {
            content = Math.max(content, end);
        }
        int crossMeasured = View.resolveSize(maxCross + crossPadStart + crossPadEnd, crossSpec);
        int mainMeasured = View.resolveSize(content + mainPadStart + mainPadEnd, vertical ? heightSpec : widthSpec);
        if (View.MeasureSpec.getMode(crossSpec) == View.MeasureSpec.EXACTLY || lanes > 1 && crossBounded) {
            crossMeasured = View.MeasureSpec.getSize(crossSpec);
        }
        rv.setMeasuredDimensionInternal(vertical ? crossMeasured : mainMeasured, vertical ? mainMeasured : crossMeasured);
        return content;
    }
}
