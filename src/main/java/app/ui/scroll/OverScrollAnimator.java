/*
 * Tracks one content view for refresh and load-more dragging. canScrollUp and canScrollDown ask
 * SmartUtil about the touch point held in dragState. findTargetChild picks the innermost content
 * view under a point. translateViews shifts the root, top, bottom, header and footer views by a
 * drag offset. As a ValueAnimator listener, it scrolls scrollTarget by the change in animated
 * value; startScroll seeds lastOffset beforehand.
 */
package app.ui.scroll;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import app.ui.DataHandler;

public final class OverScrollAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final View rootView;
    public final DataHandler dragState;
    public View headerView;
    public View footerView;

    public View scrollTarget;
    public int lastOffset = 0;

    public boolean scrollDownEnabled = true, scrollUpEnabled = true;
    public View contentView;

    public OverScrollAnimator(View target) {
        this.rootView = this.scrollTarget = this.contentView = target;

        DataHandler wrapper = new DataHandler(1);
        wrapper.flag = true;
        dragState = wrapper;
    }

    public static View findTargetChild(View parent, PointF point, View fallback) {
        if (parent instanceof ViewGroup) {
            ViewGroup form = (ViewGroup) parent;

            PointF childOffset = new PointF();
            // Children are scanned from last to first, so the topmost drawn child under the point
            // wins.
            for (int index = form.getChildCount(); index > 0; index--) {
                View child = form.getChildAt(index - 1);

                if (SmartUtil.isTransformedTouchPointInView(form, child, point.x, point.y, childOffset)) {
                    if (child instanceof ViewPager || !SmartUtil.isContentView(child)) {
                        // A ViewPager or non-content child is searched deeper with the point
                        // shifted into its coordinates and restored afterwards. If nothing inside
                        // matches, fallback replaces that child as the result.
                        point.offset(childOffset.x, childOffset.y);

                        child = findTargetChild(child, point, fallback);

                        point.offset(-childOffset.x, -childOffset.y);
                    }

                    return child;
                }
            }
        }
        return fallback;
    }

    public final boolean canScrollUp() {
        return scrollUpEnabled && SmartUtil.canLoadMore(
                contentView,
                (PointF) dragState.target,
                dragState.flag
        );
    }

    public final boolean canScrollDown() {
        return scrollDownEnabled && SmartUtil.canRefresh(
                contentView,
                (PointF) dragState.target
        );
    }

    public final void translateViews(int offset, int topViewId, int bottomViewId) {
        boolean contentIsMoving = false;

        View view = rootView;

        if (topViewId != -1) {
            View topView = view.findViewById(topViewId);
            if (topView != null) {
                // Positive offsets move only the top view and negative offsets only the bottom
                // view; the view not moved is reset if left displaced in its own direction.
                if (offset > 0) {
                    contentIsMoving = true;
                    topView.setTranslationY(offset);
                } else if (topView.getTranslationY() > 0) {
                    topView.setTranslationY(0);
                }
            }
        }

        if (bottomViewId != -1) {
            View bottomView = view.findViewById(bottomViewId);
            if (bottomView != null) {
                if (offset < 0) {
                    contentIsMoving = true;
                    bottomView.setTranslationY(offset);
                } else if (bottomView.getTranslationY() < 0) {
                    bottomView.setTranslationY(0);
                }
            }
        }

        // When a top or bottom view takes the offset, the root stays at 0. Example: offset 30 with
        // a found top view gives top 30, root 0, header 30.
        if (!contentIsMoving) {
            view.setTranslationY(offset);
        } else {
            view.setTranslationY(0);
        }

        if (headerView != null) {
            headerView.setTranslationY(Math.max(0, offset));
        }
        if (footerView != null) {
            footerView.setTranslationY(Math.min(0, offset));
        }
    }

    /**
     * Returns this only if scrollTarget has room to move: a negative direction needs
     * canScrollVertically(1), a positive one canScrollVertically(-1). Otherwise it returns null
     * with lastOffset unchanged.
     */
    public final OverScrollAnimator startScroll(int direction) {
        if (scrollTarget != null
                && direction != 0
                && (direction < 0 && scrollTarget.canScrollVertically(1) || direction > 0 && scrollTarget.canScrollVertically(-1))) {
            this.lastOffset = direction;
            return this;
        }
        return null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animatedValue) {
        int offset = (Integer) animatedValue.getAnimatedValue();
        try {
            // Only the change since the previous frame is scrolled, scaled by scaleY; e.g. values
            // 10 then 25 at scale 1 scroll 15 pixels.
            float delta = ((float) (offset - this.lastOffset)) * this.scrollTarget.getScaleY();

            View scrollTarget = this.scrollTarget;
            if (scrollTarget instanceof AbsListView) {
                AbsListView absListView = (AbsListView) scrollTarget;
                float factor = SmartUtil.density;
                absListView.scrollListBy((int) delta);
            } else {
                scrollTarget.scrollBy(0, (int) delta);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // lastOffset is updated even when scrolling threw, so the next frame does not repeat this
        // delta.
        this.lastOffset = offset;
    }
}
