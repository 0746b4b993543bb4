/*
 * Clickable, underlined span that copies the real or simulated amount from a BalanceDataBean into
 * a numeric keypad. On a tap that is not a fast repeat, the chosen value is formatted with
 * decimalFormat3 and selected into the keypad; the keypad is then submitted and its message and
 * click views are hidden.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.org.commonrequestlibrary.bean.user.BalanceDataBean;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.util.StringUtil;
import com.org.viewlibrary.view.NumericKeypadView;

public final class BalanceSpan extends ClickableSpan {
    /**
     * Read only inside onClick, and only when keypad is non-null, so it must be set whenever a
     * keypad is given.
     */
    public final BalanceDataBean balance;
    public final NumericKeypadView keypad;
    public final boolean useBalance;

    public BalanceSpan(NumericKeypadView numericKeypadView, boolean useBalance, BalanceDataBean balanceDataBean) {
        this.keypad = numericKeypadView;
        this.useBalance = useBalance;
        this.balance = balanceDataBean;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        NumericKeypadView numericKeypadView = this.keypad;
        // With a null keypad the click does nothing.
        if (numericKeypadView != null) {
            BalanceDataBean balanceDataBean = this.balance;
            // Unlike AmountSpan, the value goes in through selectIpunt before applySubmit, and its
            // source is the bean's getBalance or getSimulation rather than stored doubles.
            numericKeypadView.selectIpunt(StringUtil.decimalFormat3(this.useBalance ? balanceDataBean.getBalance() : balanceDataBean.getSimulation()).toString());
            numericKeypadView.applySubmit();
            numericKeypadView.getLayout_msg().setVisibility(View.GONE);
            numericKeypadView.getViewNumericKeypadMsg().setVisibility(View.GONE);
            numericKeypadView.getViewClick().setVisibility(View.GONE);
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(true);
    }
}
