// Stand-in for SmartRefreshLayout's SmartUtil (scroll and touch helpers).
package com.scwang.smart.refresh.layout.util;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public final class SmartUtil {
    /** Screen density. */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    private SmartUtil() {
    }

    /**
     * Whether the content under the touch point can not scroll further down (so pulling up may
     * load more); with contentFull false it must also be able to scroll up.
     */
    public static boolean canLoadMore(View targetView, PointF touch, boolean contentFull) {
        if (targetView.canScrollVertically(1) && targetView.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (targetView instanceof ViewGroup && touch != null && !isScrollableView(targetView)) {
            ViewGroup group = (ViewGroup) targetView;
            PointF point = new PointF();
            for (int i = group.getChildCount(); i > 0; i--) {
                View child = group.getChildAt(i - 1);
                if (isTransformedTouchPointInView(group, child, touch.x, touch.y, point)) {
                    touch.offset(point.x, point.y);
                    boolean can = canLoadMore(child, touch, contentFull);
                    touch.offset(-point.x, -point.y);
                    return can;
                }
            }
        }
        return contentFull || targetView.canScrollVertically(-1);
    }

    /** Whether the content under the touch point can not scroll further up (so it may refresh). */
    public static boolean canRefresh(View targetView, PointF touch) {
        if (targetView.canScrollVertically(-1) && targetView.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (targetView instanceof ViewGroup && touch != null) {
            ViewGroup group = (ViewGroup) targetView;
            PointF point = new PointF();
            for (int i = group.getChildCount(); i > 0; i--) {
                View child = group.getChildAt(i - 1);
                if (isTransformedTouchPointInView(group, child, touch.x, touch.y, point)) {
                    touch.offset(point.x, point.y);
                    boolean can = canRefresh(child, touch);
                    touch.offset(-point.x, -point.y);
                    return can;
                }
            }
        }
        return true;
    }

    /** Whether the view is scrolling content itself (a list, scroll view, web view or pager). */
    public static boolean isContentView(View view) {
        return isScrollableView(view) || view instanceof ViewPager;
    }

    static boolean isScrollableView(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof WebView
                || view instanceof RecyclerView || view instanceof NestedScrollView;
    }

    /**
     * Whether the point (in group's coordinates) lies in the visible child; then outLocalPoint
     * gets the offset from group's to child's coordinates.
     */
    public static boolean isTransformedTouchPointInView(ViewGroup group, View child, float x, float y, PointF outLocalPoint) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float localX = x + group.getScrollX() - child.getLeft();
        float localY = y + group.getScrollY() - child.getTop();
        boolean inView = localX >= 0 && localY >= 0 && localX < child.getWidth() && localY < child.getHeight();
        if (inView && outLocalPoint != null) {
            outLocalPoint.set(localX - x, localY - y);
        }
        return inView;
    }
}
