package callbacks;

/**
 * The deposit screen as the payment pages see it: page loading and the gateway's answer.
 */
public interface PaymentPageCallback {
    void cfPageLoadStart(String s);

    void cfPageLoadComplete();

    void pageLoadComplete();

    void cfCallFail(String orderId, String failReason);

    void cfCallError(String orderId, String errorMsg);

    void cfSuccess(String orderId, String transactionStatus);
}
