// Stand-in for the ThinkingData SDK instance: events and user properties are kept in memory and logged, not uploaded.
package cn.thinkingdata.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ThinkingAnalyticsSDK {
    private static final String TAG = "ThinkingAnalytics";
    private static final List<ThinkingAnalyticsSDK> instances = new ArrayList<>();

    public final TDConfig config;
    public boolean mTrackCrash = true;
    boolean autoTrackEnabled;
    String distinctId;
    String accountId;
    JSONObject superProperties = new JSONObject();
    /** Every event as {"#event_name", "#distinct_id", "#account_id", "properties"}, oldest first. */
    public final List<JSONObject> events = new ArrayList<>();

    ThinkingAnalyticsSDK(TDConfig config) {
        this.config = config;
        synchronized (instances) {
            instances.add(this);
        }
    }

    /** Runs on each SDK instance that allInstances visits. */
    public interface InstanceProcessor {
        void process(ThinkingAnalyticsSDK instance);
    }

    /** Runs the processor on every SDK instance made so far. */
    public static void allInstances(InstanceProcessor processor) {
        List<ThinkingAnalyticsSDK> copy;
        synchronized (instances) {
            copy = new ArrayList<>(instances);
        }
        for (ThinkingAnalyticsSDK sdk : copy) {
            processor.process(sdk);
        }
    }

    public String getToken() {
        return config.mToken;
    }

    public boolean isAutoTrackEnabled() {
        return autoTrackEnabled;
    }

    public void track(String eventName) {
        track(eventName, null);
    }

    /**
     * Unlike the real SDK, this stub neither checks the event name nor adds preset properties such
     * as device fields; it only merges the super properties with the given ones, and the given
     * values win on the same key.
     */
    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            JSONObject merged = new JSONObject(superProperties.toString());
            if (properties != null) {
                for (java.util.Iterator<String> it = properties.keys(); it.hasNext(); ) {
                    String key = it.next();
                    merged.put(key, properties.get(key));
                }
            }
            event.put("#event_name", eventName);
            event.put("#time", System.currentTimeMillis());
            event.put("#distinct_id", distinctId);
            event.put("#account_id", accountId);
            event.put("properties", merged);
        } catch (Exception e) {
            Log.w(TAG, "bad event properties", e);
        }
        events.add(event);
        Log.i(TAG, "track " + event);
    }

    public void trackAppCrashAndEndEvent(JSONObject properties) {
        track("ta_app_crash", properties);
        track("ta_app_end", null);
    }

    /**
     * Nothing is sent in this stub, while the real SDK's flush uploads pending events to its
     * server.
     */
    public void flush() {
        Log.i(TAG, "flush: " + events.size() + " events kept locally");
    }
}
