package app.payment.model;

import com.cashfree.pg.ui.api.CFPaymentComponent;

import java.util.ArrayList;
import java.util.HashSet;

import app.payment.OrderPaymentMode;

/**
 * The payment modes an order allows (modes, in the order's own terms) and the checkout modes
 * still allowed (allowed), which the response handler narrows.
 */
public class ModeSelection {
    public final ArrayList<OrderPaymentMode> modes = new ArrayList<>();
    public final HashSet<CFPaymentComponent.CFPaymentModes> allowed = new HashSet<>();
}
