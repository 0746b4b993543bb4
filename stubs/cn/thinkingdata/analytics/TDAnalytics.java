// Stand-in for the ThinkingData SDK's static front: one default instance; events, ids and user properties are kept locally and logged.
package cn.thinkingdata.analytics;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class TDAnalytics {
    private static final String TAG = "ThinkingAnalytics";
    /** Auto-track event types, as the bit mask enableAutoTrack takes. */
    public static final int APP_START = 1;
    public static final int APP_END = 2;
    public static final int APP_CLICK = 4;
    public static final int APP_VIEW_SCREEN = 8;
    public static final int APP_CRASH = 16;
    public static final int APP_INSTALL = 32;

    private static ThinkingAnalyticsSDK instance;
    private static TDSendDataErrorCallback errorCallback;
    private static final JSONObject userProperties = new JSONObject();

    private TDAnalytics() {
    }

    public interface TDAutoTrackEventHandler {
        JSONObject getAutoTrackEventProperties(int eventType, JSONObject properties);
    }

    public interface TDSendDataErrorCallback {
        void onSDKErrorCallback(int code, String message, String ext);
    }

    public static synchronized void init(TDConfig config) {
        if (instance == null) {
            instance = new ThinkingAnalyticsSDK(config);
            Log.i(TAG, "init appId=" + config.mToken + " server=" + config.mServerUrl);
        }
    }

    public static synchronized ThinkingAnalyticsSDK getInstance() {
        return instance;
    }

    /** Turns auto-tracking on; the start event of the running app goes out at once on the main looper, through the handler. */
    public static void enableAutoTrack(int types, TDAutoTrackEventHandler handler) {
        ThinkingAnalyticsSDK sdk = getInstance();
        if (sdk == null) {
            return;
        }
        sdk.autoTrackEnabled = true;
        if ((types & APP_START) != 0) {
            new Handler(Looper.getMainLooper()).post(() -> {
                JSONObject properties = new JSONObject();
                if (handler != null) {
                    JSONObject result = handler.getAutoTrackEventProperties(APP_START, properties);
                    if (result != null) {
                        properties = result;
                    }
                }
                sdk.track("ta_app_start", properties);
            });
        }
    }

    /**
     * The callback is stored but never called, since this stub sends nothing; the ThinkingData SDK
     * calls it when sending data fails.
     */
    public static void registerErrorCallback(TDSendDataErrorCallback callback) {
        errorCallback = callback;
    }

    public static void login(String accountId) {
        ThinkingAnalyticsSDK sdk = getInstance();
        if (sdk != null) {
            sdk.accountId = accountId;
            Log.i(TAG, "login " + accountId);
        }
    }

    public static void logout() {
        ThinkingAnalyticsSDK sdk = getInstance();
        if (sdk != null) {
            sdk.accountId = null;
            Log.i(TAG, "logout");
        }
    }

    public static void setDistinctId(String distinctId) {
        ThinkingAnalyticsSDK sdk = getInstance();
        if (sdk != null) {
            sdk.distinctId = distinctId;
        }
    }

    /**
     * Only logs here; the ThinkingData SDK turns on view-screen events for fragments.
     */
    public static void trackFragmentAppViewScreen() {
        Log.i(TAG, "fragment view-screen tracking on");
    }

    public static void track(String eventName) {
        ThinkingAnalyticsSDK sdk = getInstance();
        if (sdk != null) {
            sdk.track(eventName, null);
        }
    }

    /**
     * User properties stay in one local object and are logged; the ThinkingData SDK sends them to
     * its server as user property events instead.
     */
    public static synchronized void userSet(JSONObject properties) {
        merge(properties, true);
    }

    public static synchronized void userSetOnce(JSONObject properties) {
        merge(properties, false);
    }

    private static void merge(JSONObject properties, boolean overwrite) {
        try {
            for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
                String key = it.next();
                if (overwrite || !userProperties.has(key)) {
                    userProperties.put(key, properties.get(key));
                }
            }
        } catch (JSONException e) {
            Log.w(TAG, "bad user properties", e);
        }
        Log.i(TAG, "user properties " + userProperties);
    }

    public static void setSuperProperties(JSONObject properties) {
        ThinkingAnalyticsSDK sdk = getInstance();
        if (sdk == null) {
            return;
        }
        synchronized (sdk) {
            try {
                for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
                    String key = it.next();
                    sdk.superProperties.put(key, properties.get(key));
                }
            } catch (JSONException e) {
                Log.w(TAG, "bad super properties", e);
            }
        }
    }
}
