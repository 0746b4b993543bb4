package app.payment.checkout;

/**
 * The party a checkout's response handler reports to.
 */
public interface SessionManager {
}
