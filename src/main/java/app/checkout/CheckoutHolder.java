package app.checkout;

import android.app.Activity;

/**
 * The native checkout screen as its result handlers see it: a result code from a payment app
 * ends the screen with that code.
 */
public class CheckoutHolder {
    public final Activity activity;

    public CheckoutHolder(Activity activity) {
        this.activity = activity;
    }

    public void handleResultCode(int resultCode) {
        activity.setResult(resultCode);
        activity.finish();
    }
}
