/*
 * A numeric EditText that hides its own text, cursor and background and instead draws codeLength
 * boxes, one digit per box, centered in the view. Box size, spacing, text size and the three box
 * drawables come from CodeEditTextAttrs, with dp defaults. isError, set through setError or
 * setIsError, draws every box with the error drawable until the text length changes. That change
 * clears the flag and calls OnClearWarnInfoListener. Without an error, the next empty box gets the
 * focus drawable while the view is focused.
 */
package com.org.viewlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.org.viewlibrary.R_2;

/**
 * 验证码输入框: 每位一个格子, 当前位用焦点背景, 出错时全部用错误背景; 再次输入时清除错误并回调
 */
public class CodeEditTextView extends AppCompatEditText {
    private int codeLength;
    private float codeWidth;
    private float codeHeight;
    private float codePadding;
    private Drawable codeDrawable;
    private Drawable codeFocusDrawable;
    private Drawable codeErrorDrawable;
    private boolean isError;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnClearWarnInfoListener onClearWarnInfoListener;

    public CodeEditTextView(Context context) {
        this(context, null);
    }

    public CodeEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CodeEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R_2.styleable.CodeEditTextAttrs);
        // Defaults apply when an attribute is missing: 6 boxes of 44 by 48 dp, 8 dp apart, with 20
        // dp text. Multiplying by density turns dp into pixels.
        codeLength = typedArray.getInt(R_2.styleable.CodeEditTextAttrs_codeEditTextLength, 6);
        codeWidth = typedArray.getDimension(R_2.styleable.CodeEditTextAttrs_codeEditTextWidth, 44 * density);
        codeHeight = typedArray.getDimension(R_2.styleable.CodeEditTextAttrs_codeEditTextHeight, 48 * density);
        codePadding = typedArray.getDimension(R_2.styleable.CodeEditTextAttrs_codeEditTextPadding, 8 * density);
        textPaint.setTextSize(typedArray.getDimension(R_2.styleable.CodeEditTextAttrs_codeEditTextSize, 20 * density));
        codeDrawable = typedArray.getDrawable(R_2.styleable.CodeEditTextAttrs_codeEditTextDrawable);
        codeFocusDrawable = typedArray.getDrawable(R_2.styleable.CodeEditTextAttrs_codeEditTextFocusDrawable);
        codeErrorDrawable = typedArray.getDrawable(R_2.styleable.CodeEditTextAttrs_codeEditTextErrorDrawable);
        typedArray.recycle();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        // Removing the background, the cursor and the long-click menu leaves only the boxes drawn
        // in onDraw visible, and it blocks pasting through that menu.
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter stops input at codeLength characters, so the text never outruns the
        // boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
    }

    public void setOnClearWarnInfoListener(OnClearWarnInfoListener onClearWarnInfoListener) {
        this.onClearWarnInfoListener = onClearWarnInfoListener;
    }

    /**
     * 主题: 2 为浅色主题 (深色文字), 其它为深色主题 (白色文字)
     */
    public void setTheme(int theme) {
        textPaint.setColor(theme == 2 ? Color.parseColor("#333333") : Color.WHITE);
        invalidate();
    }

    public void setError(boolean isError) {
        setIsError(isError);
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
        invalidate();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // A replacement of the same length keeps the error state; any insert or delete clears it.
        if (isError && lengthBefore != lengthAfter) {
            isError = false;
            if (onClearWarnInfoListener != null) {
                onClearWarnInfoListener.clearWarnInfo();
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the boxes plus the gaps plus padding. At density 2 with the defaults that is 6
        // * 88 + 5 * 16 = 608 px before padding. resolveSize then fits it to the parent's spec.
        int width = resolveSize((int) (codeLength * codeWidth + (codeLength - 1) * codePadding) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) codeHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        float totalWidth = codeLength * codeWidth + (codeLength - 1) * codePadding;
        // Boxes are centered in the full view size, so padding changes only the measured size, not
        // where the boxes go.
        float left = (getWidth() - totalWidth) / 2f;
        float top = (getHeight() - codeHeight) / 2f;
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent plus descent centers the glyphs
        // vertically in the box.
        float baseline = top + codeHeight / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2f;
        for (int i = 0; i < codeLength; i++) {
            float x = left + i * (codeWidth + codePadding);
            // Error wins over focus. The focus box is the one at index length, the next to fill,
            // so a full code shows no focus box. A missing focus or error drawable falls back to
            // codeDrawable; if that is also missing, only the digits are drawn.
            Drawable drawable = isError ? codeErrorDrawable : (isFocused() && i == length ? codeFocusDrawable : codeDrawable);
            if (drawable == null) {
                drawable = codeDrawable;
            }
            if (drawable != null) {
                drawable.setBounds((int) x, (int) top, (int) (x + codeWidth), (int) (top + codeHeight));
                drawable.draw(canvas);
            }
            if (i < length) {
                canvas.drawText(String.valueOf(text.charAt(i)), x + codeWidth / 2f, baseline, textPaint);
            }
        }
    }

    /**
     * 清除警告信息回调
     */
    public interface OnClearWarnInfoListener {
        void clearWarnInfo();
    }
}
