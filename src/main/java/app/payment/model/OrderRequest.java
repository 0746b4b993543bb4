package app.payment.model;

/**
 * The order a checkout answer belongs to: its id and token.
 */
public class OrderRequest {
    public String orderId;
    public String token;
}
