/*
 * A ViewPager with its own touch handling switched off. It never intercepts a touch, so child
 * views still receive each one, and it never consumes one, so swiping does nothing.
 */
package com.org.viewlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能用手势左右滑动的 ViewPager, 只能通过 setCurrentItem 切换
 */
public class WidgetNoScrollViewPager extends ViewPager {

    public WidgetNoScrollViewPager(Context context) {
        super(context);
    }

    public WidgetNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false tells the parent that the pager did not take the gesture.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
