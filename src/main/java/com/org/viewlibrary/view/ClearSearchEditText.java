/*
 * A search field that keeps a clear icon in its right compound drawable slot, visible only while
 * the field is focused and has text, and that empties the field when the icon is tapped. Every
 * TextWatcher callback is forwarded to an optional OnSearchTextChangeListener; in onTextChanged
 * the icon state is updated first. setClearDrawable can swap the icon at runtime: it sets the new
 * icon's bounds and applies the visibility rule again.
 */
package com.org.viewlibrary.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.org.viewlibrary.R_2;

/**
 * 搜索输入框: 有焦点且有内容时显示清除图标, 点击清空; 文本变化转给 OnSearchTextChangeListener
 */
public class ClearSearchEditText extends AppCompatEditText {
    private Drawable mClearDrawable;
    private boolean hasFocus;
    private OnSearchTextChangeListener onSearchTextChangeListener;

    public ClearSearchEditText(Context context) {
        this(context, null);
    }

    public ClearSearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearSearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A right drawable from XML wins over the bundled delete icon. setClearDrawable then hides
        // it, because the new view has no focus yet.
        setClearDrawable(getCompoundDrawables()[2] != null ? getCompoundDrawables()[2] : getResources().getDrawable(R_2.mipmap.icon_edittext_delete));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                onBeforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextChange(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                onAfterTextChanged(s);
            }
        });
    }

    public void setClearDrawable(Drawable drawable) {
        mClearDrawable = drawable;
        if (mClearDrawable != null) {
            // Bounds are needed because setCompoundDrawables uses them as given. A null drawable
            // is allowed and means no icon ever shows.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        // Visibility is recomputed from the current state, so swapping the drawable while the icon
        // is visible shows the new one at once.
        setClearIconVisible(hasFocus && length() > 0);
    }

    public void setOnSearchTextChangeListener(OnSearchTextChangeListener onSearchTextChangeListener) {
        this.onSearchTextChangeListener = onSearchTextChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon's area spans from the start of the total right padding to the inner padding
            // edge. The check runs only while the icon is shown.
            int left = getWidth() - getTotalPaddingRight();
            if (event.getX() > left && event.getX() < getWidth() - getPaddingRight()) {
                // Clearing goes through the text watcher, so the listener sees this change like a
                // typed one. super still handles the event.
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        hasFocus = focused;
        setClearIconVisible(focused && length() > 0);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    private void onBeforeTextChanged(CharSequence s, int start, int count, int after) {
        if (onSearchTextChangeListener != null) {
            onSearchTextChangeListener.beforeTextChanged(s, start, count, after);
        }
    }

    private void onTextChange(CharSequence s, int start, int before, int count) {
        // A field changed in code while unfocused keeps its icon hidden.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
        if (onSearchTextChangeListener != null) {
            onSearchTextChangeListener.onTextChanged(s, start, before, count);
        }
    }

    private void onAfterTextChanged(Editable s) {
        if (onSearchTextChangeListener != null) {
            onSearchTextChangeListener.afterTextChanged(s);
        }
    }

    /**
     * 搜索文本变化回调
     */
    public interface OnSearchTextChangeListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }
}
