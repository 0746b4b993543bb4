package paytmpay;

/**
 * A Paytm deposit. Made with the deposit handler, it is the one whose navigator hears the
 * outcome; made with the order's parameters, it carries what the Paytm page needs: order id,
 * transaction token, merchant id, host URL and callback URL.
 */
public final class DepositPayResHandler {
    public final Object handler;
    public final String orderId;
    public final String txnToken;
    public final String mid;
    public final String hostUrl;
    public final String callbackUrl;

    public DepositPayResHandler(Object handler) {
        this.handler = handler;
        this.orderId = null;
        this.txnToken = null;
        this.mid = null;
        this.hostUrl = null;
        this.callbackUrl = null;
    }

    public DepositPayResHandler(String orderId, String txnToken, String mid, String hostUrl, String callbackUrl) {
        this.handler = null;
        this.orderId = orderId;
        this.txnToken = txnToken;
        this.mid = mid;
        this.hostUrl = hostUrl;
        this.callbackUrl = callbackUrl;
    }
}
