// Stand-in for the ThinkingData SDK's event data (shrunk name): g holds the event's properties.
package cn.thinkingdata.analytics.data;

import org.json.JSONObject;

public class a_2 {
    /** The event's properties. */
    public final JSONObject g = new JSONObject();
}
