package payment;

/**
 * What a deposit needs to open its payment route, taken from the created order: the order id,
 * the merchant id and token for the SDK routes, the pay and callback URLs, the route
 * (openType: OPEN_URL, OPEN_SELF_PAGE, OPEN_SDK) and how a URL opens (openUrlType, e.g. OUT_SIDE).
 */
public class PaymentRequest {
    public String orderId;
    public String mid;
    public String txnToken;
    public String apiUrl;
    public String callbackUrl;
    public String payChannel;
    public String channel;
    public String amount;
    public String webFlag;
    public String webUrl;
    public String openType;
    public String openUrlType;
    /** The UPI app chosen for the payment (Cashfree's UPI intent takes its package as the UPI id). */
    public String upiId;
    /** Set once the order carries PayU parameters. */
    public boolean payU;

    public void prepare() {
        this.payU = true;
    }

    public void enablePayU() {
        prepare();
    }

    public void validPayuParam() {
        prepare();
    }
}
