// Stand-in for Cashfree's stored user event of a payment event.
package events;

public class UserEvent {
    public String id;
    public String name;
    public String category;
    public String type;
    public long timestamp;
    public String paramsJson;
}
