/*
 * An EditText that keeps a clear icon in its right compound drawable slot, shown only while the
 * field is focused and not empty. Tapping the icon empties the field. Text changes, including that
 * clearing, notify ClearEditErrorInfo, and focus changes notify EditFocusChangeListener. The
 * hasFocus field, set in onFocusChanged, tells the text watcher whether it may show the icon.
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
 * 带清除图标的输入框: 有焦点且有内容时显示清除图标, 点击清空; 内容变化或清空时回调清除错误信息
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable mClearDrawable;
    private boolean hasFocus;
    private ClearEditErrorInfo clearErrorListener;
    private EditFocusChangeListener editFocusChangeListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A right drawable set in XML is reused as the icon; the bundled delete icon applies only
        // when none is set.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R_2.mipmap.icon_edittext_delete);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size; with empty bounds the icon would not show.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // The icon starts hidden, which also removes any right drawable from XML from display
        // until the field has focus and text.
        setClearIconVisible(false);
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

    public void setClearErrorListener(ClearEditErrorInfo clearErrorListener) {
        this.clearErrorListener = clearErrorListener;
    }

    public void setEditFocusChangeListener(EditFocusChangeListener editFocusChangeListener) {
        this.editFocusChangeListener = editFocusChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area runs from the start of the total right padding to the inner padding
            // edge, which covers the icon and its drawable padding. The check runs only while the
            // icon is shown.
            int left = getWidth() - getTotalPaddingRight();
            if (event.getX() > left && event.getX() < getWidth() - getPaddingRight()) {
                // setText also fires the text watcher, whose afterTextChanged calls clearErrorInfo
                // too. The event still reaches super, so normal touch handling goes on.
                setText("");
                if (clearErrorListener != null) {
                    clearErrorListener.clearErrorInfo();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        hasFocus = focused;
        setClearIconVisible(focused && length() > 0);
        if (editFocusChangeListener != null) {
            editFocusChangeListener.hasFocus(focused);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and swaps only the right one.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    private void onBeforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    private void onTextChange(CharSequence s, int start, int count, int after) {
        // Without focus the icon stays as onFocusChanged left it, so text set in code on an
        // unfocused field shows no icon.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    private void onAfterTextChanged(Editable s) {
        if (clearErrorListener != null) {
            clearErrorListener.clearErrorInfo();
        }
    }

    /**
     * 清除错误信息回调
     */
    public interface ClearEditErrorInfo {
        void clearErrorInfo();
    }

    /**
     * 焦点变化回调
     */
    public interface EditFocusChangeListener {
        void hasFocus(boolean isFocus);
    }

    /**
     * 输入的文本
     */
    public String getEditText() {
        return getText() == null ? "" : getText().toString();
    }
}
