// Stand-in for Cashfree's payment event as sent, with its user events.
package payloads;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class PaymentEventPayload implements com.cashfree.pg.base.e_2 {
    public final String id;
    public final String orderToken;
    public final String version;
    public final String source;
    public final String platform;
    public final String environment;
    public final String metadata;
    public final long createdAt;
    public ArrayList userEvents;
    public String status;

    public PaymentEventPayload(String id, String orderToken, String version, String source, String platform, String environment, String metadata, long createdAt) {
        this.id = id;
        this.orderToken = orderToken;
        this.version = version;
        this.source = source;
        this.platform = platform;
        this.environment = environment;
        this.metadata = metadata;
        this.createdAt = createdAt;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id).put("order_token", orderToken).put("version", version).put("source", source)
                    .put("platform", platform).put("environment", environment).put("metadata", metadata)
                    .put("created_at", createdAt).put("status", status);
            JSONArray events = new JSONArray();
            if (userEvents != null) {
                for (Object event : userEvents) {
                    events.put(((UserEventPayload) event).toJSON());
                }
            }
            json.put("user_events", events);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
