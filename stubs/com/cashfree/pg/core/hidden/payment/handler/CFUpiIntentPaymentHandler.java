// Stand-in for Cashfree's UPI intent payment handler (billing): no UPI app is opened, so each payment it handles ends "not completed".
package com.cashfree.pg.core.hidden.payment.handler;

import android.util.Log;

import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.payment.model.response.PaymentResponse;

public class CFUpiIntentPaymentHandler {
    private final CFCheckoutResponseCallback callback;

    public CFUpiIntentPaymentHandler(CFCheckoutResponseCallback callback) {
        this.callback = callback;
    }

    /** Goes on with the gateway's answer: the UPI app is not opened and the payment is reported not completed. */
    public static void a(CFUpiIntentPaymentHandler handler, PaymentResponse response) {
        String orderId = response != null ? response.getOrderId() : null;
        Log.i("Cashfree", "UPI intent for order " + orderId + " not completed");
        if (handler.callback != null) {
            handler.callback.onPaymentFailure(new CFErrorResponse("FAILED", "payment not completed", "payment_not_completed", "request_failed"), orderId);
        }
    }
}
