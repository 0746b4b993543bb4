/*
 * Revalidates the typed UPI id on every keystroke: it clears any error, stores a COLLECT
 * UpiSelection on the pay button and enables the button only for a well-formed id.
 */
package checkout.modes;

import util.StringUtil;

import android.text.Editable;
import android.text.TextWatcher;

import com.cashfree.pg.core.api.upi.CFUPI;

import java.util.regex.Pattern;

public final class UpiIdTextWatcher implements TextWatcher {

    public final UpiPaymentMode owner;

    public UpiIdTextWatcher(UpiPaymentMode owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String upiId = s.toString();
        UpiPaymentMode section = owner;
        section.vpaLayout.setError("");
        section.vpaLayout.setErrorEnabled(false);
        // The tag is replaced even for invalid text; the button stays disabled in that case.
        section.payButton.setTag(new UpiSelection(CFUPI.Mode.COLLECT, upiId, null));
        // Uses the same pattern as the Done handler, so typing and submitting agree on what counts
        // as valid.
        section.payButton.setEnabled(
                !StringUtil.isNullOrEmpty(upiId)
                        && Pattern.matches("([\\w.-]{2,64}/*[@][\\w]{2,64})", upiId));
    }
}
