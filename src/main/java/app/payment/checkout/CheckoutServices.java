/*
 * Builds the order client and the payment client over one executor and one network object, so both
 * run on the same threads and connection; callers reach each client through these fields.
 */
package app.payment.checkout;

import app.payment.service.OrderClient;
import app.payment.service.PaymentClient;

import com.cashfree.pg.network.c_2;

import java.util.concurrent.ExecutorService;

public final class CheckoutServices {
    public final OrderClient orderService;
    public final PaymentClient paymentService;

    public CheckoutServices(ExecutorService executorService, c_2 network) {
        orderService = new OrderClient(executorService, network);
        paymentService = new PaymentClient(executorService, network);
    }
}
