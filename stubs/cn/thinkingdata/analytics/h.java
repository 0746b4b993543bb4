// Stand-in for a ThinkingData SDK result callback (shrunk name): gets the JSON a request answered, or null.
package cn.thinkingdata.analytics;

import org.json.JSONObject;

public interface h {
    void onSuccess(JSONObject result);
}
