// Stand-in for androidx.customview.widget.ViewDragHelper (customview AAR): moves a child of a parent view and keeps the drag state.
package androidx.customview.widget;

import android.view.View;

public class ViewDragHelper {

    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    /** The drag state. */
    public int mDragState;
    /** Size of the edge that starts a drag, in pixels. */
    public int mEdgeSize;

    /** Sets the drag state. */
    public void setDragState(int state) {
        mDragState = state;
    }

    /** Moves the child to the given position; returns whether it moved. */
    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        int dx = finalLeft - child.getLeft();
        int dy = finalTop - child.getTop();
        if (dx == 0 && dy == 0) {
            setDragState(STATE_IDLE);
            return false;
        }
        child.offsetLeftAndRight(dx);
        child.offsetTopAndBottom(dy);
        setDragState(STATE_IDLE);
        return true;
    }
}
