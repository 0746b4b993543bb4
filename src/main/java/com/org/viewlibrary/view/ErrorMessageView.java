/*
 * A message box with a styled TextView and an optional bottom image, inflated from error_view and
 * styled from XML attributes. Its setters change the text, colors and backgrounds after creation,
 * and setKeyword recolors a keyword inside the text already shown. Child views are looked up only
 * when attributes are given, so each setter checks them for null and does nothing when they are
 * missing.
 */
package com.org.viewlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.org.viewlibrary.R_2;
import com.org.viewlibrary.util.TextViewSpannableUtils;

/**
 * 错误信息提示
 */
public class ErrorMessageView extends LinearLayout {
    private ImageView img_bottom;
    private TextView tvErrorView;
    /**
     * Created on the first setKeyword call and reused afterwards.
     */
    TextViewSpannableUtils textViewSpannableUtils;

    public ErrorMessageView(Context context) {
        super(context);
        init(context, null);
    }

    public ErrorMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ErrorMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 获取 错误提示view
     */
    public TextView getTvErrorView() {
        return tvErrorView;
    }

    public void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R_2.layout.error_view, this, true);
        if (attrs != null) {
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R_2.styleable.ErrorView);
            int contentBgRes = mTypedArray.getResourceId(R_2.styleable.ErrorView_contentBgRes, R_2.mipmap.keynumber_msg_error_bg);
            // The default sizes and paddings here are raw pixel values, not dp, since getDimension
            // returns pixels and they are passed on unchanged.
            float tvTextSize = mTypedArray.getDimension(R_2.styleable.ErrorView_tvTextSize, 13);
            int tvTextColor = mTypedArray.getColor(R_2.styleable.ErrorView_tvTextColor, Color.WHITE);
            boolean bottomVisibility = mTypedArray.getBoolean(R_2.styleable.ErrorView_bottomVisibility, true);
            int tvPaddingStart = (int) mTypedArray.getDimension(R_2.styleable.ErrorView_tvPaddingStart, 22);
            int tvPaddingEnd = (int) mTypedArray.getDimension(R_2.styleable.ErrorView_tvPaddingEnd, 22);
            int tvPaddingTop = (int) mTypedArray.getDimension(R_2.styleable.ErrorView_tvPaddingTop, 30);
            int tvPaddingBottom = (int) mTypedArray.getDimension(R_2.styleable.ErrorView_tvPaddingBottom, 30);
            tvErrorView = findViewById(R_2.id.tv_error_view);
            tvErrorView.setPadding(tvPaddingStart, tvPaddingTop, tvPaddingEnd, tvPaddingBottom);
            tvErrorView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
            tvErrorView.setTextColor(tvTextColor);
            tvErrorView.setBackgroundResource(contentBgRes);

            // With no attribute the id is 0, which clears the image's background.
            int img_bottomBgRes = mTypedArray.getResourceId(R_2.styleable.ErrorView_bottomImgRes, 0);
            img_bottom = findViewById(R_2.id.img_bottom);
            img_bottom.setBackgroundResource(img_bottomBgRes);
            if (bottomVisibility)
                img_bottom.setVisibility(View.VISIBLE);
            else
                img_bottom.setVisibility(View.GONE);
            // The TypedArray is recycled only after the last attribute is read.
            mTypedArray.recycle();
        }
    }

    /**
     * 设置 主体背景
     */
    public void setContentBgRes(int contentBgRes) {
        if (tvErrorView != null) {
            tvErrorView.setBackgroundResource(contentBgRes);
        }
    }

    /**
     * 设置 底部ico 是否隐藏
     */
    public void setImgBottomVisibility(boolean Visibility) {
        if (img_bottom != null)
            if (Visibility)
                img_bottom.setVisibility(View.VISIBLE);
            else
                img_bottom.setVisibility(View.GONE);

    }

    /**
     * 设置 底部ico 背景
     */
    public void setImg_bottomBgRes(int img_bottomBgRes) {
        if (img_bottom != null) {
            img_bottom.setBackgroundResource(img_bottomBgRes);
        }
    }

    /**
     * 需要 给 某个范围的关键词变色
     */
    public void setKeyword(String keyword, int textColor) {
        if (tvErrorView == null)
            return;
        // setKeyword works on the text shown now, so call it after setText; when the keyword is
        // not in that text nothing changes.
        String s = tvErrorView.getText().toString();
        if (!s.contains(keyword)) return;
        if (textViewSpannableUtils == null)
            textViewSpannableUtils = new TextViewSpannableUtils();
        textViewSpannableUtils.setSpannable(s, keyword, textColor, tvErrorView);
    }

    public void setText(String text) {
        // Empty or null text is ignored, so this setter cannot clear the message.
        if (TextUtils.isEmpty(text)) return;
        if (tvErrorView != null) {
            tvErrorView.setText(text);
        }
    }

    public void setTextColor(int textColor) {
        if (tvErrorView != null) {
            tvErrorView.setTextColor(textColor);
        }
    }

    public void setText(SpannableStringBuilder spannable) {
        // A null builder is ignored and the current text stays.
        if (spannable == null)
            return;
        if (tvErrorView != null) {
            tvErrorView.setText(spannable);
        }
    }
}
