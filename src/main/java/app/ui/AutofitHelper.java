/*
 * Shrinks the text of an AutofitTextView until it fits the view's inner width in at most maxLines
 * lines, keeping the size between minSize and maxSize. autofit first measures at maxSize and only
 * runs the recursive search in findFittingSize when the text overflows, then clamps the result to
 * minSize. setEnabled adds or removes the text watcher and layout listener, and then refits or
 * restores originalSize. The min and max setters convert their input to pixels and refit on
 * change. textView, paint and both listeners must be assigned before these methods run.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.payment.sheet.MultiTextWatcher;

import ui.ActivityCallback;
import ui.AutofitLayoutListener;

import com.org.app2wintrade.util.AutofitTextView;

import java.util.ArrayList;
import java.util.Iterator;

public final class AutofitHelper {
    /**
     * The search stops once the remaining size range is narrower than this many pixels.
     */
    public float precision;
    public AutofitTextView textView;
    public AutofitLayoutListener layoutListener;
    /**
     * True only while autofit is running.
     */
    public boolean resizing;
    public float minSize;
    public float maxSize;
    public int maxLines;
    /**
     * Pixel size restored when autofit is disabled.
     */
    public float originalSize;
    /**
     * Scratch paint used for measuring, so the view's own paint is not resized during the search.
     */
    public TextPaint paint;
    public ArrayList resizeListeners;
    public boolean enabled;
    public MultiTextWatcher textWatcher;

    // binary search for the largest text size that fits the width and line count
    public static float findFittingSize(CharSequence charSequence, TextPaint textPaint, float width, int lines, float low, float high, float precision, DisplayMetrics displayMetrics) {
        int lineCount;
        // COMPLEX_UNIT_PX leaves the value unchanged, so the paint is set to mid pixels.
        float mid = (low + high) / 2.0f;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mid, displayMetrics));
        StaticLayout staticLayout = null;
        // A single line is never wrapped here, so its count is taken as 1 and only its width is
        // checked; staticLayout stays null and is read only when lines != 1.
        if (lines != 1) {
            staticLayout = new StaticLayout(charSequence, textPaint, (int) width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            lineCount = staticLayout.getLineCount();
        } else {
            lineCount = 1;
        }
        // Too many lines means the text is too big, so the search moves below mid; fewer lines
        // than allowed means there is room above mid. E.g. low 0, high 40: mid 20 with too many
        // lines moves to [0, 20] and tries 10.
        if (lineCount > lines) {
            if (high - low < precision) {
                return low;
            }
            return findFittingSize(charSequence, textPaint, width, lines, low, mid, precision, displayMetrics);
        }
        if (lineCount < lines) {
            return findFittingSize(charSequence, textPaint, width, lines, mid, high, precision, displayMetrics);
        }
        float measuredWidth;
        if (lines == 1) {
            measuredWidth = textPaint.measureText(charSequence, 0, charSequence.length());
        } else {
            // With the line count matching, fit is judged by the widest line.
            measuredWidth = 0.0f;
            for (int i = 0; i < lineCount; i++) {
                if (staticLayout.getLineWidth(i) > measuredWidth) {
                    measuredWidth = staticLayout.getLineWidth(i);
                }
            }
        }
        // Once the range is below precision, low is returned; it starts at 0 and only ever takes
        // sizes that were not too large.
        if (high - low < precision) {
            return low;
        }
        if (measuredWidth > width) {
            return findFittingSize(charSequence, textPaint, width, lines, low, mid, precision, displayMetrics);
        }
        if (measuredWidth < width) {
            return findFittingSize(charSequence, textPaint, width, lines, mid, high, precision, displayMetrics);
        }
        // An exact width match ends the search at mid.
        return mid;
    }

    public final void autofit() {
        AutofitTextView autofitTextView = this.textView;
        // Compared with the final size to decide whether resize listeners are visited.
        float textSize = autofitTextView.getTextSize();
        this.resizing = true;
        TextPaint paint = this.paint;
        float minTextSize = this.minSize;
        float maxTextSize = this.maxSize;
        int lines = this.maxLines;
        float sizePrecision = this.precision;
        // A maxLines of 0 or less, or Integer.MAX_VALUE, leaves the size alone. So does an inner
        // width of 0 or less, e.g. before the first layout.
        if ((lines > 0) && (lines != Integer.MAX_VALUE)) {
            int width = (autofitTextView.getWidth() - autofitTextView.getPaddingLeft()) - autofitTextView.getPaddingRight();
            if (width > 0) {
                CharSequence text = autofitTextView.getText();
                TransformationMethod transformationMethod = autofitTextView.getTransformationMethod();
                if (transformationMethod != null) {
                    // The transformed text is measured so the fit matches what the view actually
                    // draws.
                    text = transformationMethod.getTransformation(text, autofitTextView);
                }
                Context context = autofitTextView.getContext();
                Resources system = Resources.getSystem();
                DisplayMetrics displayMetrics = (context == null ? system : context.getResources()).getDisplayMetrics();
                // Copying the view's paint makes font and style match before measuring at maxSize.
                paint.set(autofitTextView.getPaint());
                paint.setTextSize(maxTextSize);
                // A single line that is too wide at maxSize goes straight to the search. Otherwise
                // a layout at maxSize is built and searched only if it needs more than maxLines
                // lines, so text that fits keeps maxSize.
                if (!(lines == 1) || !(paint.measureText(text, 0, text.length()) > width)) {
                    paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, maxTextSize, displayMetrics));
                    if (new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true).getLineCount() > lines) {
                        maxTextSize = findFittingSize(text, paint, width, lines, 0.0f, maxTextSize, sizePrecision, displayMetrics);
                    }
                } else {
                    maxTextSize = findFittingSize(text, paint, width, lines, 0.0f, maxTextSize, sizePrecision, displayMetrics);
                }
                // The floor wins over the fit, so text can still overflow at minSize.
                if (maxTextSize < minTextSize) {
                    maxTextSize = minTextSize;
                }
                autofitTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
            }
        }
        this.resizing = false;
        if (autofitTextView.getTextSize() != textSize) {
            ArrayList arrayList = this.resizeListeners;
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((ActivityCallback) it.next()).getClass();
                }
            }
        }
    }

    public final void setEnabled(boolean enabled) {
        // Ignored when the state is unchanged, so the watcher and listener are never added twice.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            AutofitLayoutListener onLayoutChangeListener = this.layoutListener;
            MultiTextWatcher multiTextWatcher = this.textWatcher;
            AutofitTextView textView2 = this.textView;
            if (enabled) {
                textView2.addTextChangedListener(multiTextWatcher);
                textView2.addOnLayoutChangeListener(onLayoutChangeListener);
                // Refits at once so the current text is sized without waiting for a change.
                autofit();
                return;
            }
            textView2.removeTextChangedListener(multiTextWatcher);
            textView2.removeOnLayoutChangeListener(onLayoutChangeListener);
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.originalSize);
        }
    }

    public final void setMaxTextSize(int unit, float size) {
        Context context = this.textView.getContext();
        Resources system = Resources.getSystem();
        // Converts to pixels with the view's display metrics, or the system's when the context is
        // null; e.g. 20 sp at a scaled density of 2 gives 40 px.
        float applyDimension = TypedValue.applyDimension(unit, size, (context == null ? system : context.getResources()).getDisplayMetrics());
        // Only a changed pixel value triggers a refit.
        if (applyDimension != this.maxSize) {
            this.maxSize = applyDimension;
            autofit();
        }
    }

    public final void setMinTextSize(int unit, float size) {
        Context context = this.textView.getContext();
        Resources system = Resources.getSystem();
        float applyDimension = TypedValue.applyDimension(unit, size, (context == null ? system : context.getResources()).getDisplayMetrics());
        // Same conversion and change check as setMaxTextSize, applied to the lower bound.
        if (applyDimension != this.minSize) {
            this.minSize = applyDimension;
            autofit();
        }
    }
}
