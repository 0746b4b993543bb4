// Stand-in for Cashfree's payment-initiation data (shrunk name): the mode and the logo shown while a payment runs.
package com.cashfree.pg.ui.hidden.checkout;

import com.cashfree.pg.core.api.state.PaymentMode;

public class g_2 {
    /** Base64 logo, or null. */
    public String b;
    /** Logo url, or null. */
    public String c;
    /** The payment mode. */
    public final PaymentMode e;

    public g_2(PaymentMode mode) {
        this.e = mode;
    }
}
