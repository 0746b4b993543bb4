// Stand-in for material's TextInputLayout: a vertical frame around an EditText, with an error line below it.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private EditText editText;
    private TextView errorView;
    private boolean errorEnabled;
    private boolean hintEnabled = true;
    private CharSequence hint;
    private int boxStrokeColor;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
            // Copies the field's own hint and leaves it on the EditText; the library shows the
            // hint as its own floating label.
            if (hint == null) {
                hint = editText.getHint();
            }
        }
        super.addView(child, index, params);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
        if (!enabled && errorView != null) {
            errorView.setVisibility(GONE);
        }
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    /** Shows the error below the field; null or empty hides it. */
    public void setError(CharSequence error) {
        boolean show = error != null && error.length() > 0;
        if (show) {
            errorEnabled = true;
            if (errorView == null) {
                errorView = new TextView(getContext());
                errorView.setTextColor(Color.RED);
                super.addView(errorView, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            errorView.setText(error);
            errorView.setVisibility(VISIBLE);
        } else if (errorView != null) {
            errorView.setText(null);
            errorView.setVisibility(GONE);
        }
    }

    public CharSequence getError() {
        return errorView != null && errorView.getVisibility() == VISIBLE ? errorView.getText() : null;
    }

    public void setHintEnabled(boolean enabled) {
        hintEnabled = enabled;
        if (editText != null) {
            editText.setHint(enabled ? hint : null);
        }
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (editText != null && hintEnabled) {
            editText.setHint(hint);
        }
    }

    public CharSequence getHint() {
        return hint;
    }

    /**
     * Both hint colour setters colour the field's hint here; the library colours its floating
     * label.
     */
    public void setHintTextColor(ColorStateList color) {
        if (editText != null) {
            editText.setHintTextColor(color);
        }
    }

    public void setDefaultHintTextColor(ColorStateList color) {
        setHintTextColor(color);
    }

    /**
     * Stored only; no box outline is drawn here.
     */
    public void setBoxStrokeColor(int color) {
        boxStrokeColor = color;
    }

    public int getBoxStrokeColor() {
        return boxStrokeColor;
    }
}
