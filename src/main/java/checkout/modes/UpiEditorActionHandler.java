/*
 * Lets the keyboard's Done action submit a UPI id: a valid id is paid by calling the section's pay
 * listener with its pay button, and an invalid one shows a field error.
 */
package checkout.modes;

import util.StringUtil;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.regex.Pattern;

public final class UpiEditorActionHandler implements TextView.OnEditorActionListener {

    public final UpiPaymentMode owner;

    public UpiEditorActionHandler(UpiPaymentMode owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        UpiPaymentMode section = owner;
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                String vpa = section.vpaInput.getText().toString();
                // The pattern needs 2 to 64 word characters, dots or hyphens, optional slashes,
                // '@', then 2 to 64 word characters; "user@bank" passes, "a@b" fails.
                if (!StringUtil.isNullOrEmpty(vpa) && Pattern.matches("([\\w.-]{2,64}/*[@][\\w]{2,64})", vpa)) {
                    section.payClickListener.onClick(section.payButton);
                } else {
                    section.vpaLayout.setError("Please enter a valid upi id.");
                    section.vpaLayout.setErrorEnabled(true);
                }
                // Returning true consumes Done whatever the outcome; other actions return false
                // and get default handling.
                return true;
            default:
                return false;
        }
    }
}
