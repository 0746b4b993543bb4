// Stand-in for Cashfree's native checkout service: it passes payments to the gateway stand-in, which answers "not completed".
package com.cashfree.pg.ui.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;

public class CFNativePaymentService {
    private static final CFNativePaymentService INSTANCE = new CFNativePaymentService();

    public static CFNativePaymentService getInstance() {
        return INSTANCE;
    }

    /** Whether the device has a network connection. */
    public static boolean a(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public void setCallback(CFCheckoutResponseCallback callback) {
        CFCorePaymentGatewayService.getInstance().setCheckoutCallback(callback);
    }

    /**
     * Unlike the SDK, which opens its native checkout screen for the payment, this stub hands the
     * payment straight to CFCorePaymentGatewayService.
     */
    public void doPayment(Context context, CFPayment payment) throws CFException {
        CFCorePaymentGatewayService.getInstance().doPayment(context, payment);
    }
}
