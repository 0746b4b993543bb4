// Stand-in for Cashfree's native checkout service: it passes payments to the gateway stand-in, which answers "not completed".
package com.cashfree.pg.ui.api;

import android.app.Activity;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;

public class CFNativePaymentService {
    private static final CFNativePaymentService INSTANCE = new CFNativePaymentService();

    public static CFNativePaymentService getInstance() {
        return INSTANCE;
    }

    public void setCallback(CFCheckoutResponseCallback callback) {
        CFCorePaymentGatewayService.getInstance().setCheckoutCallback(callback);
    }

    public void doPayment(Activity activity, CFPayment payment) throws CFException {
        CFCorePaymentGatewayService.getInstance().doPayment(activity, payment);
    }
}
