// Stand-in for androidx.drawerlayout.widget.DrawerLayout (drawerlayout AAR): content plus drawers that lie off screen until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

public class DrawerLayout extends FrameLayout {

    /** Whether a cancel event has been sent to the children for the current peek. */
    public boolean mChildrenCanceledTouch;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static int drawerGravity(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        int gravity = lp instanceof FrameLayout.LayoutParams ? ((FrameLayout.LayoutParams) lp).gravity : 0;
        return Gravity.getAbsoluteGravity(gravity, child.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** The drawer with the given absolute gravity (3 left, 5 right), or null. */
    public View findDrawerWithGravity(int gravity) {
        int absGravity = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (drawerGravity(child) == absGravity) {
                return child;
            }
        }
        return null;
    }

    /** The lock mode of a drawer; drawers here are never locked. */
    public int getDrawerLockMode(View drawerView) {
        return 0;
    }

    /** Closes a drawer. */
    public void closeDrawer(View drawerView) {
        int gravity = drawerGravity(drawerView);
        int left = gravity == Gravity.LEFT ? -drawerView.getWidth() : getWidth();
        drawerView.offsetLeftAndRight(left - drawerView.getLeft());
        ViewGroup.LayoutParams lp = drawerView.getLayoutParams();
        if (lp instanceof LayoutParams) {
            ((LayoutParams) lp).isPeeking = false;
        }
        invalidate();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams ? new LayoutParams((LayoutParams) p) : new LayoutParams(p);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        /** Whether the drawer is peeking. */
        public boolean isPeeking;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** The drag callback of one edge: what app.chart.DispatchTask's peek step reads. */
    public static class ViewDragCallback {

        /** The edge gravity this callback serves. */
        public final int mAbsGravity;
        /** The drag helper of that edge. */
        public ViewDragHelper mDragger;
        /** The drawer layout. */
        public final DrawerLayout drawerLayout;

        public ViewDragCallback(DrawerLayout layout, int gravity) {
            this.drawerLayout = layout;
            this.mAbsGravity = gravity;
        }
    }
}
