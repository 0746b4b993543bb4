package app.payment.contract;

import app.payment.TaskHolder;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

/**
 * Hears the checkout's order details: the details to open the checkout with, or the error.
 */
public interface PaymentResultListener {
    void deliverError(CFErrorResponse error);

    void processCheckout(TaskHolder taskHolder);
}
