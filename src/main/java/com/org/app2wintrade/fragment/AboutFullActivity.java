/*
 * Activity form of the about pager. It inflates the same six pages into a ViewPager, sizes it,
 * adds one dot indicator per page into containerLayout, and wires a TradePagerAdapter and an
 * IndicatorPageChangeListener of variant 1. Unlike the fragment it has no landscape case, and it
 * shows the back image with a variant 1 ActionClickListener when the binding provides one. Static
 * getters expose the page list and the dots to other classes.
 */
package com.org.app2wintrade.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.binding.ImagePagerBaseBinding;

import resources.DrawableRes;
import resources.LayoutRes;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.viewlibrary.util.CommonTools;
import com.org.viewlibrary.util.SystemUtil;
import com.org.viewlibrary.view.ZoomOutPageTransformer;

import java.util.ArrayList;

public class AboutFullActivity extends Base2wintradeBindingActivity {
    private ImagePagerBaseBinding binding;
    private ArrayList<View> pageViewList = new ArrayList<>();
    private ImageView imageView;
    private ImageView[] tips = new ImageView[6];

    public static ArrayList getPageViewList(AboutFullActivity aboutFullActivity) {
        return aboutFullActivity.pageViewList;
    }

    public static ImageView[] getTips(AboutFullActivity aboutFullActivity) {
        return aboutFullActivity.tips;
    }

    @Override
    public int layoutResID() {
        return LayoutRes.fragment_about;
    }

    @Override
    public void initData(Bundle bundle) {
        // The binding must be assigned first, because calculateImageWidth and the dot loop reach
        // every view through it.
        this.binding = (ImagePagerBaseBinding) this.baseBinding;
        View inflate = getLayoutInflater().inflate(LayoutRes.view_about_img01, null);
        View inflate2 = getLayoutInflater().inflate(LayoutRes.view_about_img02, null);
        View inflate3 = getLayoutInflater().inflate(LayoutRes.view_about_img03, null);
        View inflate4 = getLayoutInflater().inflate(LayoutRes.view_about_img04, null);
        View inflate5 = getLayoutInflater().inflate(LayoutRes.view_about_img05, null);
        View inflate6 = getLayoutInflater().inflate(LayoutRes.view_about_img06, null);
        this.pageViewList.add(inflate);
        this.pageViewList.add(inflate2);
        this.pageViewList.add(inflate3);
        this.pageViewList.add(inflate4);
        this.pageViewList.add(inflate5);
        this.pageViewList.add(inflate6);
        calculateImageWidth();
        int dip2px = CommonTools.dip2px(MyContext.instance, 5.0f);
        // Each dot gets half of 5dp as its side margin. At density 2, 5dp is 10px, halved to 5px,
        // so neighbouring dots sit 10px apart.
        int dip2px2 = CommonTools.dip2px(MyContext.instance, 5.0f) / 2;
        // The array is resized to the page list, keeping exactly one dot per page.
        this.tips = new ImageView[this.pageViewList.size()];
        for (int i = 0; i < this.pageViewList.size(); i++) {
            this.imageView = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dip2px, dip2px);
            layoutParams.setMargins(dip2px2, 0, dip2px2, 0);
            this.imageView.setLayoutParams(layoutParams);
            this.tips[i] = this.imageView;
            if (i == 0) {
                this.imageView.setBackgroundResource(DrawableRes.page_indicator_focused);
            } else {
                this.imageView.setBackgroundResource(DrawableRes.page_indicator_unfocused);
            }
            this.binding.containerLayout.addView(this.tips[i]);
        }
        this.binding.viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        this.binding.viewPager.setPageMargin(CommonTools.dip2px(MyContext.instance, 30.0f));
        // With the limit equal to the page count, all pages stay attached while swiping.
        this.binding.viewPager.setOffscreenPageLimit(this.pageViewList.size());
        TradePagerAdapter tradePagerAdapter = new TradePagerAdapter(1);
        tradePagerAdapter.pages = this.pageViewList;
        this.binding.viewPager.setAdapter(tradePagerAdapter);
        this.binding.viewPager.addOnPageChangeListener(new IndicatorPageChangeListener(this, 1));
        ImageView imageView = this.binding.backImage;
        // The back image may be absent from the binding, so it is shown and given its click
        // handler only when present.
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            this.binding.backImage.setOnClickListener(new ActionClickListener(this, 1));
        }
    }

    private void calculateImageWidth() {
        try {
            int margin = CommonTools.dip2px(MyContext.instance, 100.0f);
            int imageWidth = SystemUtil.Width() - margin;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.binding.viewPager.getLayoutParams();
            layoutParams.width = imageWidth;
            // Height is always the width divided by 0.7507508. At 720 px wide and density 2, that
            // gives 720 − 200 = 520 wide and (int)(520 / 0.7507508) = 692 high.
            layoutParams.height = (int) (imageWidth / 0.7507508F);
            this.binding.viewPager.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
