/*
 * ViewPager whose height follows a chosen child view plus 100 px. addHeight stores the view and
 * asks for layout; onMeasure then measures that view at its natural height and forces the pager to
 * that height plus 100.
 */
package com.org.viewlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 高度随指定子视图(额外加100px)调整的viewpager
 */
public class MyViewPagerForScroll extends ViewPager {

    /**
     * Last computed height in pixels; it stays in use after clear(), and stays 0 until a view has
     * been set.
     */
    int height = 0;
    private View itemView;


    public MyViewPagerForScroll(Context context) {
        super(context);
    }

    public MyViewPagerForScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        // Only drops the reference; no layout is requested, so the pager keeps its last height
        // until something else measures it.
        this.itemView = null;
    }

    // 指定用于计算高度的子视图
    public void addHeight(View view) {
        this.itemView = view;
        // A new layout pass measures the pager at the new item's height.
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemView != null) {
            // UNSPECIFIED height lets the child report its full natural height, limited only by
            // the pager's width spec.
            itemView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height = itemView.getMeasuredHeight() + 100;
        }
        // The height is forced with EXACTLY; a 400 px child gives a 500 px pager, whatever the
        // parent offered.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}
