package app.payment.sheet;

/**
 * The checkout screen that a payment progress sheet reports to.
 */
public interface CheckoutHost {
}
