/*
 * Keeps the page indicator dots of an about-screen ViewPager in step with the selected page.
 * pageState 0 binds the listener to an AboutFragment and any other value to an AboutFullActivity,
 * and the target is cast to match. Only page selection has an effect: it marks the selected dot
 * focused and every other dot unfocused. Scroll and scroll state callbacks do nothing.
 */
package com.org.app2wintrade.fragment;

import androidx.viewpager.widget.ViewPager;

import resources.DrawableRes;

// 关于页轮播 indicator 切换监听器（AboutFragment 与 AboutFullActivity 共用）
public final class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * This must be the AboutFragment when pageState is 0 and the AboutFullActivity otherwise.
     */
    public final Object target;
    public final int pageState;
    
    public IndicatorPageChangeListener(Object target, int pageState) {
        this.pageState = pageState;
        this.target = target;
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (pageState) {
            case 0: // AboutFragment
                onPageMoving(position, positionOffset, positionOffsetPixels);
                break;
            default: // AboutFullActivity
                onPageDragging(position);
                break;
        }
    }
    
    @Override
    public void onPageSelected(int position) {
        switch (pageState) {
            case 0: // AboutFragment
                onPageMoved(position, 0, 0);
                break;
            default: // AboutFullActivity
                onPageSettled(position);
                break;
        }
    }
    
    @Override
    public void onPageScrollStateChanged(int state) {
        switch (pageState) {
            case 0: // AboutFragment
                // AboutFragment 的 onPageScrollStateChanged 是空实现
                break;
            case 1: // AboutFullActivity
                // AboutFullActivity 的 onPageScrollStateChanged 是空实现
                break;
        }
    }
    
    // 区分 AboutFragment 和 AboutFullActivity 的滚动方法
    private void onPageMoving(int position, float positionOffset, int positionOffsetPixels) {
        // AboutFragment 的 onPageScrolled 是空实现
    }
    
    private void onPageDragging(int position) {
        // AboutFullActivity 的 onPageScrolled 是空实现
    }
    
    /**
     * Only the position is used; the two zero arguments are ignored. Example with three pages and
     * position 1: dot 1 becomes focused first, then the loop sets dots 0 and 2 unfocused and skips
     * 1.
     */
    private void onPageMoved(int position, float positionOffset, int positionOffsetPixels) {
        // AboutFragment 的 onPageSelected: 更新指示器颜色
        AboutFragment fragment = (AboutFragment) target;
        AboutFragment.getTips(fragment)[position].setBackgroundResource(DrawableRes.page_indicator_focused);
        // The loop bound is the page count, so the tips array needs at least as many entries as
        // there are pages, or indexing fails with ArrayIndexOutOfBoundsException.
        for (int i = 0; i < AboutFragment.getPageViews(fragment).size(); i++) {
            if (position != i)
                AboutFragment.getTips(fragment)[i].setBackgroundResource(DrawableRes.page_indicator_unfocused);
        }
    }
    
    /**
     * This is the same focused-then-unfocused update as for the fragment, but it reads the
     * activity's tips and page list.
     */
    private void onPageSettled(int position) {
        // AboutFullActivity 的 onPageSelected: 更新指示器颜色
        AboutFullActivity activity = (AboutFullActivity) target;
        AboutFullActivity.getTips(activity)[position].setBackgroundResource(DrawableRes.page_indicator_focused);
        for (int i = 0; i < AboutFullActivity.getPageViewList(activity).size(); i++) {
            if (position != i)
                AboutFullActivity.getTips(activity)[i].setBackgroundResource(DrawableRes.page_indicator_unfocused);
        }
    }
}
