// Stand-in for the ThinkingData SDK's plugin report (shrunk name): the event a plugin reports and its properties.
package cn.thinkingdata.analytics.utils.plugin;

import org.json.JSONObject;

public class a_2 {
    public final String eventName;
    public final JSONObject properties;

    public a_2(String eventName, JSONObject properties) {
        this.eventName = eventName;
        this.properties = properties;
    }
}
