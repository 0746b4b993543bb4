// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (recyclerview AAR): items one after another, vertically or horizontally.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int mOrientation = VERTICAL;

    public LinearLayoutManager() {
    }

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored here; the library lays items out from the end when it is true.
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        mOrientation = orientation;
        if (mRecyclerView != null) {
            mRecyclerView.markDataChanged();
        }
    }

    public int getOrientation() {
        return mOrientation;
    }

    @Override
    int getOrientationInternal() {
        return mOrientation;
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        // The offset is ignored here; the library places the item's start edge that many pixels
        // from the list's start edge.
        scrollToPosition(position);
    }

    private int findVisible(boolean first, boolean completely) {
        RecyclerView rv = mRecyclerView;
        if (rv == null) {
            return RecyclerView.NO_POSITION;
        }
        boolean vertical = mOrientation == VERTICAL;
        int start = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
        int end = vertical ? rv.getHeight() - rv.getPaddingBottom() : rv.getWidth() - rv.getPaddingRight();
        int found = RecyclerView.NO_POSITION;
        for (RecyclerView.ViewHolder holder : rv.mHolders) {
            int a = vertical ? holder.itemView.getTop() : holder.itemView.getLeft();
            int b = vertical ? holder.itemView.getBottom() : holder.itemView.getRight();
            boolean visible = completely ? a >= start && b <= end : b > start && a < end;
            if (visible) {
                found = holder.getLayoutPosition();
                if (first) {
                    return found;
                }
            }
        }
        return found;
    }
}
