// Stand-in for Cashfree's native checkout screen (billing): the checkout UI is not rebuilt; every way out of it reports the payment not completed, and a payment started from it goes to the gateway stand-in.
package com.cashfree.pg.ui.hidden.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.upi.CFUPI;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.api.utils.CFErrorResponse;

import app.payment.sheet.CheckoutHost;

import presenter.CheckoutPresenter;

public class CashfreeNativeCheckoutActivity extends Activity implements CheckoutHost {
    /** The checkout presenter. */
    public CheckoutPresenter d;
    /** The checkout theme. */
    public CFTheme n;
    /** The sheet on top of the checkout, or null. */
    public Dialog o;
    /** The payment section that is open, or null. */
    private PaymentMode openMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n = new CFTheme.CFThemeBuilder().build();
        d = new CheckoutPresenter(this, null);
    }

    /** A payment section was opened. */
    public void o(PaymentMode mode) {
        openMode = mode;
    }

    /** The open payment section was closed. */
    public void l() {
        openMode = null;
    }

    /** A UPI app or id was picked: the UPI payment goes to the gateway. */
    public void onUpiSelected(CFUPI.Mode mode, String upiId, String label) {
        try {
            CFUPI upi = new CFUPI.CFUPIBuilder().setMode(mode).setUPIID(upiId).build();
            CFUPIPayment payment = new CFUPIPayment.CFUPIPaymentBuilder().setSession(d.session).setCfUPI(upi).build();
            g_2 data = new g_2(mode == CFUPI.Mode.INTENT ? PaymentMode.UPI_INTENT : PaymentMode.UPI_COLLECT);
            data.c = label;
            d.paymentInitiator.startPayment(payment, data);
        } catch (CFInvalidArgumentException e) {
            p(new CFErrorResponse("FAILED", e.getMessage(), "invalid_request", "request_failed"));
        }
    }

    /** The checkout ends with this error. */
    public void p(CFErrorResponse error) {
        finishWith(error, d != null && d.session != null ? d.session.getOrderId() : null);
    }

    /** The payment for the order came back: no payment is made here, so it is not completed. */
    public void q(String orderId) {
        finishWith(new CFErrorResponse("FAILED", "payment not completed", "payment_not_completed", "request_failed"), orderId);
    }

    private void finishWith(CFErrorResponse error, String orderId) {
        CFCheckoutResponseCallback callback = CFCorePaymentGatewayService.getInstance().getCheckoutCallback();
        if (callback != null) {
            callback.onPaymentFailure(error, orderId);
        }
        finish();
    }
}
