// Stand-in for Cashfree's user event as sent.
package payloads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class UserEventPayload implements com.cashfree.pg.base.e_2 {
    public final Context context;
    public final String name;
    public final String orderToken;
    public String id;
    public String category;
    public String type;
    public long timestamp;
    public Map params;

    public UserEventPayload(Context context, Object unused, String name, String orderToken) {
        this.context = context;
        this.name = name;
        this.orderToken = orderToken;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id).put("name", name).put("category", category).put("type", type).put("timestamp", timestamp);
            if (params != null) {
                json.put("params", new JSONObject(params));
            }
        } catch (JSONException ignored) {
        }
        return json;
    }
}
