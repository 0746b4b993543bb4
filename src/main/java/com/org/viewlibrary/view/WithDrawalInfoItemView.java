/*
 * Builds a horizontal row in code with two 13 sp TextViews, title first and then content. Each has
 * zero width and weight 1, so they share the width equally. setBankInfo fills the two texts, and
 * setTheme or setTextColor colours them.
 */
package com.org.viewlibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提现信息确认中的一行: 左边标题, 右边内容
 */
public class WithDrawalInfoItemView extends LinearLayout {
    private TextView tvTitle;
    private TextView tvContent;

    public WithDrawalInfoItemView(Context context) {
        this(context, null);
    }

    public WithDrawalInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Sides get 12 dp and top and bottom get 6 dp. For example, at density 2 that is 24 px and
        // 12 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvContent = new TextView(context);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // End gravity keeps the content text against the row's end edge.
        tvContent.setGravity(Gravity.END);
        addView(tvContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * 一行总占满给它的宽度, 以 wrap_content 加入时也一样, 两列各占一半
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Turning an at-most width into an exact one makes the weights split the full offered
        // width. An unspecified width is left as it is.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 主题: 2 为浅色主题, 其它为深色主题
     */
    public void setTheme(int theme) {
        if (theme == 2) {
            setTextColor(Color.parseColor("#999999"), Color.parseColor("#333333"));
        } else {
            setTextColor(Color.parseColor("#99FFFFFF"), Color.WHITE);
        }
    }

    public void setBankInfo(String title, String content) {
        tvTitle.setText(title);
        tvContent.setText(content);
    }

    public void setTextColor(int titleColor, int contentColor) {
        tvTitle.setTextColor(titleColor);
        tvContent.setTextColor(contentColor);
    }
}
