package com.org.app2wintrade.util;

import app.resources.StyleableIds;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import app.payment.sheet.MultiTextWatcher;
import ui.ActivityCallback;
import app.ui.AutofitHelper;
import ui.AutofitLayoutListener;

import java.util.ArrayList;

/**
 * TextView whose text size is fitted by an AutofitHelper. The view registers itself as one of the
 * helper's listeners.
 */
public class AutofitTextView extends TextView implements ActivityCallback {

    /**
     * The auto size helper
     */
    public AutofitHelper helper;

    public AutofitTextView(Context context) {
        super(context);

        initHelper(null, 0);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initHelper(attrs, 0);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initHelper(attrs, defStyleAttr);
    }

    /**
     * Called from every constructor after super(). helper is assigned only at the end, so
     * overrides invoked before then see null; that is why they check helper != null.
     */
    public final void initHelper(AttributeSet attrs, int defStyleAttr) {
        AutofitHelper autofitHelper = new AutofitHelper();
        autofitHelper.textWatcher = new MultiTextWatcher(autofitHelper, 3);
        autofitHelper.layoutListener = new AutofitLayoutListener(autofitHelper);

        // The default minimum is 8 scaled pixels. For example, with scaledDensity 2.0 it is 16px.
        final float density = getContext().getResources().getDisplayMetrics().scaledDensity;

        autofitHelper.textView = this;
        autofitHelper.paint = new TextPaint();
        float textSize = getTextSize();
        if (autofitHelper.originalSize != textSize) {
            autofitHelper.originalSize = textSize;
        }
        // a single-line TextView is limited to one line
        TransformationMethod transformationMethod = getTransformationMethod();
        boolean sizeToFit = true;
        // A single-line transformation forces one line regardless of getMaxLines().
        autofitHelper.maxLines = transformationMethod instanceof SingleLineTransformationMethod ? 1 : getMaxLines();
        // set a default minimum text size
        autofitHelper.minSize = density * 8.0f;
        // the current text size is the upper limit
        autofitHelper.maxSize = autofitHelper.originalSize;
        // set a default precision to use when calculating best text size
        autofitHelper.precision = 0.5f;
        // read the attributes if they are provided
        if (attrs != null) {
            Context context = getContext();
            // Truncated to int for getDimensionPixelSize. For example, 8 × 1.33 = 10.64 becomes
            // 10px.
            int defaultMinTextSize = (int) autofitHelper.minSize;
            float defaultPrecision = autofitHelper.precision;
            TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.AutofitTextView, defStyleAttr, 0);
            sizeToFit = ta.getBoolean(StyleableIds.AutofitTextView_sizeToFit, true);
            int minTextSize = ta.getDimensionPixelSize(StyleableIds.AutofitTextView_minTextSize, defaultMinTextSize);
            float precision = ta.getFloat(StyleableIds.AutofitTextView_precision, defaultPrecision);
            // The TypedArray is recycled once all three attributes are read; it must not be used
            // after this.
            ta.recycle();
            // getDimensionPixelSize already returned pixels, hence COMPLEX_UNIT_PX.
            autofitHelper.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
            // A refit happens only when the precision attribute differs from the 0.5 default.
            if (autofitHelper.precision != precision) {
                autofitHelper.precision = precision;
                autofitHelper.autofit();
            }
        }
        // sizeToFit defaults to true both without attributes and when the attribute is absent.
        autofitHelper.setEnabled(sizeToFit);
        if (autofitHelper.resizeListeners == null) {
            autofitHelper.resizeListeners = new ArrayList<>();
        }
        autofitHelper.resizeListeners.add(this);
        helper = autofitHelper;
    }

    /**
     * @return AutofitHelper instance tied to this TextView
     */
    public AutofitHelper getAutofitHelper() {
        return helper;
    }

    /**
     * @return The biggest text size that &#39;SizeToFit&#39; can use
     */
    public float getMaxTextSize() {
        return helper.maxSize;
    }

    /**
     * @return The smallest text size that &#39;SizeToFit&#39; can use
     */
    public float getMinTextSize() {
        return helper.minSize;
    }

    /**
     * @return the amount of precision used to calculate the correct text size to fit within it's bounds
     */
    public float getPrecision() {
        return helper.precision;
    }

    /**
     * Set the lower text size limit
     *
     * @param minTextSize the minimum acceptable text size
     */
    public void setMinTextSize(int minTextSize) {
        // This overload reads the value as sp.
        helper.setMinTextSize(TypedValue.COMPLEX_UNIT_SP, minTextSize);
    }

    /**
     * Set the lower text size limit in the given unit
     *
     * @param unit        the unit of the size
     * @param minTextSize the minimum acceptable text size
     */
    public void setMinTextSize(int unit, float minTextSize) {
        helper.setMinTextSize(unit, minTextSize);
    }

    /**
     * Set the upper text size limit
     *
     * @param maxTextSize the maximum acceptable text size
     */
    public void setMaxTextSize(float maxTextSize) {
        // This overload reads the value as sp.
        helper.setMaxTextSize(TypedValue.COMPLEX_UNIT_SP, maxTextSize);
    }

    /**
     * Set the upper text size limit in the given unit
     *
     * @param unit        the unit of the size
     * @param maxTextSize the maximum acceptable text size
     */
    public void setMaxTextSize(int unit, float maxTextSize) {
        helper.setMaxTextSize(unit, maxTextSize);
    }

    /**
     * Set the amount of precision used to calculate the correct text size to fit within it's bounds.
     *
     * @param precision the precision to use
     */
    public void setPrecision(float precision) {
        AutofitHelper autofitHelper = this.helper;
        // Refits only on an actual change.
        if (autofitHelper.precision != precision) {
            autofitHelper.precision = precision;
            autofitHelper.autofit();
        }
    }

    /**
     * Set whether or not to 'AutoFit' this TextView.
     * This enables the text size to scale so it fits within the bounds of this TextView.
     */
    public void setSizeToFit() {
        setSizeToFit(true);
    }

    /**
     * Sets whether or not to enable 'sizeToFit' functionality.
     *
     * @param sizeToFit true to enable 'sizeToFit'; false to disable
     */
    public void setSizeToFit(boolean sizeToFit) {
        helper.setEnabled(sizeToFit);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (helper != null) {
            // While the helper is resizing, its own size changes leave helper.originalSize alone; only
            // outside calls update it.
            if (!helper.resizing) {
                // keep the helper's text size in pixels
                Context context = helper.textView.getContext();
                Resources system = Resources.getSystem();
                // Converted to pixels. For example, 14sp with scaledDensity 2.0 gives 28px. If the
                // helper's view has no context, system metrics are used.
                float textSize = TypedValue.applyDimension(unit, size,
                        (context != null ? context.getResources() : system).getDisplayMetrics());
                if (helper.originalSize != textSize) {
                    helper.originalSize = textSize;
                }
            }
        }
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        if (helper != null) {
            // A refit runs only when the line count changes.
            if (helper.maxLines != lines) {
                helper.maxLines = lines;
                helper.autofit();
            }
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        if (helper != null) {
            if (helper.maxLines != maxLines) {
                helper.maxLines = maxLines;
                helper.autofit();
            }
        }
    }
}
