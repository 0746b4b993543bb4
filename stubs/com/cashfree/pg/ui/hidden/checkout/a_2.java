// Stand-in for Cashfree's checkout listeners (shrunk name): kind 0 confirms leaving the checkout, any other kind closes the sheet on top of it.
package com.cashfree.pg.ui.hidden.checkout;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

public class a_2 {
    private final CashfreeNativeCheckoutActivity activity;
    private final int kind;

    public a_2(CashfreeNativeCheckoutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void a() {
        if (kind == 0) {
            activity.p(new CFErrorResponse("CANCELLED", "payment cancelled by user", "action_cancelled", "request_failed"));
        } else {
            activity.o = null;
        }
    }
}
