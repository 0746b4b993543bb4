/*
 * ViewPager whose paging by swipe can be switched off with setScrollble.
 */
package com.org.viewlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止滑动的viewpager
 */
public class MyViewPager extends ViewPager {
    private boolean scrollble = true;

    public boolean isScrollble() {
        return scrollble;
    }

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves touches to the children, so content inside a page still reacts
        // while paging is off.
        if (!scrollble)
            return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true consumes the event without passing it to ViewPager, so no drag or page
        // change happens.
        if (!scrollble)
            return true;
        return super.onTouchEvent(ev);
    }
}
