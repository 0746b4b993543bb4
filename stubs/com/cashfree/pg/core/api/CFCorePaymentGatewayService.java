// Stand-in for Cashfree's payment gateway (billing): no payment is made; each payment ends "not completed" unless a test has set another result.
package com.cashfree.pg.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.base.IPaymentService;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.utils.CFErrorResponse;

public class CFCorePaymentGatewayService implements IPaymentService {
    private static final CFCorePaymentGatewayService INSTANCE = new CFCorePaymentGatewayService();
    /** Set only by a test: the next payment is reported verified instead of not completed. */
    public static volatile boolean testVerifyNextPayment;

    private CFCheckoutResponseCallback callback;

    public static CFCorePaymentGatewayService getInstance() {
        return INSTANCE;
    }

    @Override
    public void setCheckoutCallback(CFCheckoutResponseCallback callback) {
        this.callback = callback;
    }

    /** The callback the checkout answers to, or null. */
    public CFCheckoutResponseCallback getCheckoutCallback() {
        return callback;
    }

    @Override
    public void doPayment(Context context, CFPayment payment) throws CFException {
        if (payment == null || payment.getCfSession() == null) {
            throw new CFException("session object is missing");
        }
        String orderId = payment.getCfSession().getOrderId();
        boolean verify = testVerifyNextPayment;
        testVerifyNextPayment = false;
        Log.i("Cashfree", "payment for order " + orderId + (verify ? " verified (test)" : " not completed"));
        CFCheckoutResponseCallback cb = callback;
        if (cb == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (verify) {
                cb.onPaymentVerify(orderId);
            } else {
                cb.onPaymentFailure(new CFErrorResponse("FAILED", "payment not completed", "payment_not_completed", "request_failed"), orderId);
            }
        });
    }

    /** The payment was never opened, so there is nothing to cancel. */
    @Override
    public void cancelPayment() {
        Log.i("Cashfree", "cancel payment");
    }
}
