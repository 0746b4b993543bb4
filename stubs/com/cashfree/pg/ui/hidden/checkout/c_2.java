// Stand-in for Cashfree's checkout-building step (shrunk name): the native checkout UI is not rebuilt, so the checkout ends with the payment not completed.
package com.cashfree.pg.ui.hidden.checkout;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

import java.util.ArrayList;

public class c_2 implements Runnable {
    private final CashfreeNativeCheckoutActivity activity;
    private final int modeCount;

    public c_2(CashfreeNativeCheckoutActivity activity, Object paymentMethods, Object order, int modeCount, ArrayList modes, Object options) {
        this.activity = activity;
        this.modeCount = modeCount;
    }

    @Override
    public void run() {
        activity.p(new CFErrorResponse("FAILED", "native checkout with " + modeCount + " payment modes is not available", "payment_not_completed", "request_failed"));
    }
}
