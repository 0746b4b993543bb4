/*
 * Supplies ViewPager pages from the pages list, using each View itself as the page key.
 * instantiateItem adds the view at the position to the container and returns it. isViewFromObject
 * compares by identity, and destroyItem removes the view again. pagerType 0 and 1 treat pages as
 * an ArrayList of views; any other value treats it as a plain List.
 */
package com.org.app2wintrade.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 页面适配器
 */
public final class TradePagerAdapter extends PagerAdapter {
    
    public final int pagerType;
    /**
     * This must be assigned before the pager asks for a count, because null fails with
     * NullPointerException. Every element must be a View, and types 0 and 1 need an ArrayList.
     */
    public List pages;
    
    public TradePagerAdapter(int pagerType) {
        this.pagerType = pagerType;
    }
    
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        switch (pagerType) {
            case 0:
                ArrayList<View> viewList = (ArrayList<View>) pages;
                // A null entry is skipped here.
                if (viewList.get(position) != null) {
                    ((ViewPager) container).removeView(viewList.get(position));
                }
                break;
            case 1:
                ArrayList<View> sViewList = (ArrayList<View>) pages;
                if (sViewList.get(position) != null) {
                    ((ViewPager) container).removeView(sViewList.get(position));
                }
                break;
            default:
                ((ViewPager) container).removeView((View) pages.get(position));
                break;
        }
    }
    
    @Override
    public int getCount() {
        switch (pagerType) {
            case 0:
                return ((ArrayList<View>) pages).size();
            case 1:
                return ((ArrayList<View>) pages).size();
            default:
                return pages.size();
        }
    }
    
    @Override
    public boolean isViewFromObject(View o, Object o2) {
        switch (pagerType) {
            case 0:
                // Identity comparison works because instantiateItem returns the view itself as the
                // key.
                return o2 == o;
            case 1:
                return o2 == o;
            default:
                return o == o2;
        }
    }
    
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        switch (pagerType) {
            case 0:
                ArrayList<View> viewList = (ArrayList<View>) pages;
                // A view can have only one parent, so the same view must not be instantiated twice
                // without destroyItem in between.
                container.addView(viewList.get(position));
                return viewList.get(position);
            case 1:
                ArrayList<View> sViewList = (ArrayList<View>) pages;
                container.addView(sViewList.get(position));
                return sViewList.get(position);
            default:
                View view_2 = (View) pages.get(position);
                container.addView(view_2);
                return view_2;
        }
    }
}
