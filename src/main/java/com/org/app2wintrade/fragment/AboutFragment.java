/*
 * Shows six inflated image pages in a ViewPager with a row of dot indicators, and keeps the status
 * bar colour in step with the theme setting. initData binds the views, sizes the pager, builds one
 * dot per page, then wires a TradePagerAdapter and an IndicatorPageChangeListener of variant 0.
 * Static getters expose the page list and the dot array to other classes. When isLand() is true,
 * the full-screen image also gets a click handler and touch effects.
 */
package com.org.app2wintrade.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.binding.ImagePagerBaseBinding;

import app.ui.AppUtil;

import resources.ColorRes;
import resources.DrawableRes;
import resources.LayoutRes;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.base.Base2wintradeBindingFragment;
import com.org.viewlibrary.util.CommonTools;
import com.org.viewlibrary.util.SystemUtil;
import com.org.viewlibrary.view.ZoomOutPageTransformer;

import java.util.ArrayList;

public class AboutFragment extends Base2wintradeBindingFragment {
    private ImagePagerBaseBinding binding;
    ViewPager viewPager;//对应的viewPager
    private ArrayList<View> pageview = new ArrayList<>();//存放图片的list
    private ImageView imageView;// 图片
    LinearLayout viewGroup;//圆点引导布局
    private ImageView[] tips = new ImageView[6];//存放引导小圆点的数组
    TextView viewTitleText;
    ImageView imgSrc;
    ImageView img_full;

    /**
     * Copies the binding's views into fields. It must run before calculateImageWidth and the dot
     * loop, because both read viewPager and viewGroup.
     */
    public void initBindingView() {
        viewTitleText = binding.viewTitleText;
        viewPager = binding.viewPager;
        viewGroup = binding.viewGroup;
        img_full = binding.imgFull;
        imgSrc = binding.imgSrc;
    }

    @Override
    public int layoutID() {
        return LayoutRes.fragment_about;
    }

    @Override
    public void initData() {
        // The cast requires the base binding to be an ImagePagerBaseBinding; otherwise initData
        // throws before any view is set up.
        binding = (ImagePagerBaseBinding) baseBinding;
        initBindingView();

        //实例化每个展示页面布局文件
        View view1 = getLayoutInflater().inflate(LayoutRes.view_about_img01, null);
        View view2 = getLayoutInflater().inflate(LayoutRes.view_about_img02, null);
        View view3 = getLayoutInflater().inflate(LayoutRes.view_about_img03, null);
        View view4 = getLayoutInflater().inflate(LayoutRes.view_about_img04, null);
        View view5 = getLayoutInflater().inflate(LayoutRes.view_about_img05, null);
        View view6 = getLayoutInflater().inflate(LayoutRes.view_about_img06, null);

        pageview.add(view1);
        pageview.add(view2);
        pageview.add(view3);
        pageview.add(view4);
        pageview.add(view5);
        pageview.add(view6);

        calculateImageWidth();

        // 初始化引导小圆点
        int imageWidth = CommonTools.dip2px(MyContext.instance, 5);
        int imageMargin = CommonTools.dip2px(MyContext.instance, 5);
        // Half the margin goes on each side, so neighbouring dots sit about one margin apart. For
        // example, at density 3, 5dp is 15px, so each side gets 7px after integer division and the
        // gap between dots is 14px.
        int imageHMargin = imageMargin / 2;
        // The six-slot array from the field initializer is replaced by one sized to the page list,
        // so there is always exactly one dot per page.
        tips = new ImageView[pageview.size()];
        for (int i = 0; i < pageview.size(); i++) {
            imageView = new ImageView(mActivity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageWidth, imageWidth);
            params.setMargins(imageHMargin, 0, imageHMargin, 0);
            imageView.setLayoutParams(params);
            tips[i] = imageView;
            if (i == 0) {
                imageView.setBackgroundResource(DrawableRes.page_indicator_focused);// 初始值,小圆点初始时获取焦点
            } else {
                imageView.setBackgroundResource(DrawableRes.page_indicator_unfocused);// 其他图片都设置未选中状态
            }
            viewGroup.addView(tips[i]);// 将小圆点加入到ViewGroup中
        }

        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        int imageDistance = CommonTools.dip2px(MyContext.instance, 30);
        viewPager.setPageMargin(imageDistance);// 加入图片间距
        // The offscreen limit equals the page count, so all six pages stay attached and swiping
        // never inflates them again.
        viewPager.setOffscreenPageLimit(pageview.size());// 缓存指定页面数量
        TradePagerAdapter adapter = new TradePagerAdapter(0);
        // The adapter reads its pages from this field, so the field is set before setAdapter.
        adapter.pages = pageview;
        viewPager.setAdapter(adapter);// 绑定适配器
        viewPager.addOnPageChangeListener(new IndicatorPageChangeListener(this, 0));// 绑定监听器

        if(isLand()) {
            img_full.setOnClickListener(new ActionClickListener(this, 0));
            initViewTouchEffects(new View[]{img_full});
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Both onHiddenChanged and onResume set the colour. A fragment shown again through
        // show/hide gets onHiddenChanged but not onResume, while returning to the activity gets
        // onResume. Theme setting 1 uses colorBar from getAppSource; any other value uses white.
        if (!hidden) {
            if (this.getActivity() == null) return;
            if (AppUtil.getThemeSetting() == 1) {
                setStatusBarColor(this.getActivity(), getAppSource().getColor(ColorRes.colorBar));
            } else {
                setStatusBarColor(this.getActivity(), getResources().getColor(ColorRes.white));
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.getActivity() == null) return;
        if (AppUtil.getThemeSetting() == 1) {
            setStatusBarColor(this.getActivity(), getAppSource().getColor(ColorRes.colorBar));
        } else {
            setStatusBarColor(this.getActivity(), getResources().getColor(ColorRes.white));
        }

    }

    private void calculateImageWidth() {
        try {
            // Width is the screen width minus 100dp. Height is fixed at 666 px in landscape;
            // otherwise it is the width divided by 0.7507508. At 1080 px wide and density 3, that
            // gives 1080 − 300 = 780 wide and (int)(780 / 0.7507508) = 1038 high.
            int margin = CommonTools.dip2px(MyContext.instance, 100);
            int imageWidth = SystemUtil.Width() - margin;
            int imageHeight = isLand() ? 666 : (int) (imageWidth / 0.7507508F);
            // The cast requires the pager's parent to be a RelativeLayout; if it is not, the
            // exception is caught and the pager keeps its layout size.
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
            linearParams.width = imageWidth;
            linearParams.height = imageHeight;
            viewPager.setLayoutParams(linearParams);//使设置好的布局参数应用到控件上
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ArrayList getPageViews(AboutFragment fragment) {
        return fragment.pageview;
    }

    public static ImageView[] getTips(AboutFragment fragment) {
        return fragment.tips;
    }

}
