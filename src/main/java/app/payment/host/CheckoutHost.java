package app.payment.host;

import app.payment.checkout.SessionManager;

import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

/**
 * The checkout screen's session: the order it was opened for and its token. Errors end the screen
 * with the error.
 */
public class CheckoutHost implements SessionManager {
    public final CashfreeNativeCheckoutActivity activity;
    public final String orderId;
    public final String token;

    public CheckoutHost(CashfreeNativeCheckoutActivity activity, String orderId, String token) {
        this.activity = activity;
        this.orderId = orderId;
        this.token = token;
    }

    public String getOrderId() {
        return orderId;
    }

    /** True when the answer carries this session's token. */
    public boolean checkPayload(String token) {
        return this.token != null && this.token.equals(token);
    }

    public void deliverError(CFErrorResponse error) {
        activity.p(error);
    }
}
