/*
 * Cashfree reports each checkout result to the deposit activity held in the public activity field,
 * which must be set before checkout; while it is null, results are dropped.
 */
package com.sec.sdk.function.deposit;

import callbacks.PaymentPageCallback;

import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.org.app2wintrade.base.ExtentBase2wintradeActivity;

/**
 * Hands the Cashfree checkout result to the deposit page (a PaymentPageCallback).
 */
public final class CFreeCheckPayResCallBack implements CFCheckoutResponseCallback {
    /**
     * The activity must also implement PaymentPageCallback, because both callbacks cast it to that
     * interface.
     */
    public ExtentBase2wintradeActivity activity;

    @Override
    public void onPaymentVerify(String orderId) {
        if (activity != null) ((PaymentPageCallback) activity).cfSuccess(orderId, "");
    }

    @Override
    public void onPaymentFailure(CFErrorResponse cfErrorResponse, String orderId) {
        // On failure, the error's message goes to the page along with the order id.
        if (activity != null) ((PaymentPageCallback) activity).cfCallFail(orderId, cfErrorResponse.getMessage());
    }
}
