// Stand-in for Cashfree's native checkout presenter (billing): payments go to the gateway stand-in, which answers not completed.
package presenter;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.g_2;

public class CheckoutPresenter {
    public final CashfreeNativeCheckoutActivity activity;
    public final CFSession session;
    public final PaymentInitiator paymentInitiator = new PaymentInitiator();

    public CheckoutPresenter(CashfreeNativeCheckoutActivity activity, CFSession session) {
        this.activity = activity;
        this.session = session;
    }

    /** The payment's time ran out. */
    public void o() {
        activity.p(new CFErrorResponse("FAILED", "payment timed out", "payment_not_completed", "request_failed"));
    }

    public class PaymentInitiator {
        /** Starts the payment with the gateway. */
        public void startPayment(CFPayment payment, g_2 data) {
            try {
                CFCorePaymentGatewayService.getInstance().doPayment(activity, payment);
            } catch (CFException e) {
                activity.p(new CFErrorResponse("FAILED", e.getMessage(), "invalid_request", "request_failed"));
            }
        }
    }
}
