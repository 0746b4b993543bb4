/*
 * Underlined clickable text span that, when tapped, fills a numeric keypad with either a stored
 * balance or a simulation amount. The chosen double is turned into a string, formatted by
 * StringUtil.decimalFormat3, and wrapped in a StringBuilder. The keypad is then submitted, its
 * message and click views are hidden, and the formatted amount is set as its input.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.view.NumericKeypadView;

public final class AmountSpan extends ClickableSpan {
    public final NumericKeypadView keypad;
    public final double simulation;
    public final boolean useBalance;
    public final double balance;

    public AmountSpan(NumericKeypadView numericKeypadView, boolean useBalance, double balance, double simulation) {
        this.keypad = numericKeypadView;
        this.useBalance = useBalance;
        this.balance = balance;
        this.simulation = simulation;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // A fast repeat tap returns here, before any keypad state is touched.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        NumericKeypadView numericKeypadView = this.keypad;
        // useBalance picks the source, e.g. true with balance 12.5 passes "12.5" to
        // decimalFormat3, while false uses simulation instead.
        StringBuilder obj = new StringBuilder().append(StringUtil.decimalFormat3(String.valueOf(this.useBalance ? this.balance : this.simulation)).toString());
        // Submit and hide the helper views first; the formatted amount is written into the keypad
        // last.
        numericKeypadView.applySubmit();
        numericKeypadView.getLayout_msg().setVisibility(View.GONE);
        numericKeypadView.getViewNumericKeypadMsg().setVisibility(View.GONE);
        numericKeypadView.getViewClick().setVisibility(View.GONE);
        numericKeypadView.setInput(obj, false);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // Only underlining is set, so the text keeps its other styling from the paint it is drawn
        // with.
        textPaint.setUnderlineText(true);
    }
}
