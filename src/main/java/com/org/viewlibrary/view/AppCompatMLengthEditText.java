/*
 * Adds no behavior to AppCompatEditText; its three constructors pass straight to the parent, so it
 * can be inflated from layouts with or without a default style attribute.
 */
package com.org.viewlibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 布局中使用的输入框 (邮箱, 密码, 手机号等)
 */
public class AppCompatMLengthEditText extends AppCompatEditText {

    public AppCompatMLengthEditText(Context context) {
        super(context);
    }

    public AppCompatMLengthEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatMLengthEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
