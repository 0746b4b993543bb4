// Stand-in for Cashfree's PaymentResponse: the gateway's answer to a payment request (order id and the url or intent data to go on with).
package com.cashfree.pg.core.hidden.payment.model.response;

public class PaymentResponse {
    private final String orderId;
    private final String data;

    public PaymentResponse(String orderId, String data) {
        this.orderId = orderId;
        this.data = data;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getData() {
        return data;
    }
}
