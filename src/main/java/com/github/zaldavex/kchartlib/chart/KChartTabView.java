/*
 * Tab bar that inflates layout_tab into a 30dp-high strip holding a container of tabs and a
 * full-screen label. A click moves the selected state from the previously selected child to the
 * clicked one and reports the new index to tabSelectListener. The colour setters store the value
 * and push it to every child present in the container at the time of the call.
 */
package com.github.zaldavex.kchartlib.chart;

import app.chart.DeviceUtil;
import ui.ClickDispatcher;

import com.github.zaldavex.kchartlib.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class KChartTabView extends RelativeLayout implements View.OnClickListener {
    public TextView fullScreenView;
    public LinearLayout tabContainer;
    public int indicatorColor;
    public ColorStateList textColor;
    public int selectedIndex = 0;
    /**
     * Receives onTabSelected with the clicked child's index; while it is null, clicks only change
     * the selection.
     */
    public DeviceUtil tabSelectListener;

    public KChartTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public KChartTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public KChartTabView(Context context) {
        super(context);
        initViews();
    }

    public final void initViews() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab, null, false);
        // Converts 30dp to pixels and rounds by truncating after adding 0.5: at density 1.5, 45.5
        // becomes 45, and at 2.0, 60.5 becomes 60.
        int height = (int) (30 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        v.setLayoutParams(lp);
        addView(v);

        tabContainer = (LinearLayout) findViewById(R.id.ll_container);
        fullScreenView = (TextView) findViewById(R.id.tv_fullScreen);
        fullScreenView.setOnClickListener(new ClickDispatcher(this, 1));
        fullScreenView.setSelected(true);
        if (textColor != null) {
            fullScreenView.setTextColor(textColor);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // 解决滑动冲突，禁止父布局拦截触摸事件
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public void setOnTabSelectListener(DeviceUtil listener) {
        tabSelectListener = listener;
        tabContainer.getChildCount();
    }

    @Override
    public final void onClick(View v) {
        // The bounds check covers a selectedIndex of -1, which indexOfChild returns when the
        // clicked view is not a child of tabContainer.
        if (selectedIndex >= 0 && selectedIndex < tabContainer.getChildCount()) {
            tabContainer.getChildAt(selectedIndex).setSelected(false);
        }
        selectedIndex = tabContainer.indexOfChild(v);
        v.setSelected(true);
        // The tab-select listener hears the new index, when one is set.
        if (tabSelectListener != null) {
            tabSelectListener.onTabSelected(selectedIndex);
        }
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            // Every child must be a TabView, or the cast throws ClassCastException.
            TabView tabView = (TabView) tabContainer.getChildAt(i);
            tabView.setIndicatorColor(this.indicatorColor);
        }
    }

    public void setTextColor(ColorStateList colorStateList) {
        this.textColor = colorStateList;
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TabView tabView = (TabView) tabContainer.getChildAt(i);
            tabView.setTextColor(this.textColor);
        }
        // Tabs receive a null list as it is, but the full-screen label keeps its colour when null
        // is passed.
        if (this.textColor != null) {
            fullScreenView.setTextColor(this.textColor);
        }
    }
}
