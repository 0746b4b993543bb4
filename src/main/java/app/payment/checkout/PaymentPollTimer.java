/*
 * Drives repeated payment-status polls on a countdown. Each tick cancels whatever order and
 * payment calls are pending, then starts a fresh payment request and stores its PaymentHandler on
 * the shared payment client, so that the next tick or the finish can find and cancel it. onFinish
 * only cancels and starts nothing. The cancel targets come from the mutable handler and tracker
 * fields of the CheckoutServices clients, so any other code holding the same CheckoutServices sees
 * and replaces the same calls.
 */
package app.payment.checkout;

import android.os.CountDownTimer;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

import app.payment.handler.PaymentHandler;
import app.payment.service.PaymentClient;
import app.payment.task.HelperCanceller;
import app.payment.task.PollCanceller;
import analytics.AnalyticsTracker;
import app.tracking.ChartHost;
import app.ui.TypedHolder;

public final class PaymentPollTimer extends CountDownTimer {
    public final CheckoutServices checkout;
    public final CFDropCheckoutPayment payment;
    public final PaymentHandler poller;

    /**
     * fT is the total run time and iT the tick interval, both in milliseconds and passed unchanged
     * to CountDownTimer.
     */
    public PaymentPollTimer(CheckoutServices checkout, long fT, long iT, CFDropCheckoutPayment iCFPaymentGatewayService, PaymentHandler iCFPaymentGatewayService2) {
        super(fT, iT);
        this.checkout = checkout;
        this.payment = iCFPaymentGatewayService;
        this.poller = iCFPaymentGatewayService2;
    }

    @Override
    public void onFinish() {
        AnalyticsTracker fromOrderService = this.checkout.orderService.tracker;
        if (fromOrderService != null)
            ((PollCanceller) fromOrderService.first).cancel();
        PaymentHandler fromPaymentService = this.checkout.paymentService.handler;
        if (fromPaymentService != null)
            ((HelperCanceller) fromPaymentService.helper).cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Cancel the in-flight calls before a new poll is started.
        PaymentHandler fromPaymentService = this.checkout.paymentService.handler;
        if (fromPaymentService != null)
            ((HelperCanceller) fromPaymentService.helper).cancel();
        AnalyticsTracker fromOrderService = this.checkout.orderService.tracker;
        if (fromOrderService != null)
            ((PollCanceller) fromOrderService.first).cancel();
        TypedHolder statusCallback = new TypedHolder(checkout, this.payment, new ChartHost(this), 2);
        PaymentClient paymentService = this.checkout.paymentService;
        PaymentHandler gatewayService = new PaymentHandler(this.payment, paymentService.apiService);
        // The new handler is published before the request starts, so a later tick or onFinish
        // cancels this request rather than an older one.
        paymentService.handler = gatewayService;
        AnalyticsTracker webCheckoutPaymentService = new AnalyticsTracker(paymentService, payment, 10);
        // This component carries the status callback built above, which wraps this timer, and is
        // attached as the handler's target once the request has been started.
        PaymentHandler pollingWorkflowComponent = new PaymentHandler(paymentService, statusCallback, 11, false);
        CFSession session = this.payment.getCfSession();
        ((HelperCanceller) gatewayService.helper).start(session, webCheckoutPaymentService, gatewayService);
        gatewayService.target = pollingWorkflowComponent;
    }
}
