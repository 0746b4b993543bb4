// Stand-in for Cashfree's stored payment analytics event (one PAYMENT_EVENT row).
package analytics;

public class PaymentEvent {
    public String id;
    public String environment;
    public String sdkVersion;
    public String releaseVersion;
    public String source;
    public String requestId;
    public String contexts;
    public long timestamp;
}
