// Stand-in for the ThinkingData SDK's web bridge: an event sent from a page as JSON {"#event_name", "properties"} is tracked on the given instance.
package cn.thinkingdata.analytics;

import android.util.Log;

import org.json.JSONObject;

public class TDWebAppInterface {
    public void trackFromH5(String event, ThinkingAnalyticsSDK sdk) {
        try {
            JSONObject json = new JSONObject(event);
            sdk.track(json.optString("#event_name", "h5_event"), json.optJSONObject("properties"));
        } catch (Exception e) {
            Log.w("ThinkingAnalytics", "bad H5 event " + event, e);
        }
    }
}
