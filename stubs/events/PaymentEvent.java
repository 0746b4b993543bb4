// Stand-in for Cashfree's stored payment event with its user events.
package events;

import java.util.ArrayList;
import java.util.List;

public class PaymentEvent {
    public String id;
    public String orderToken;
    public String version;
    public String source;
    public String platform;
    public String environment;
    public String metadata;
    public long createdAt;
    public String status;
    public List<UserEvent> userEvents = new ArrayList<>();
}
