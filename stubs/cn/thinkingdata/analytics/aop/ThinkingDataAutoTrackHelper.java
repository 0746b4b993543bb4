// Stand-in for the ThinkingData SDK's auto-track helper: clicks on views, dialogs, lists and radio groups become locally logged ta_app_click events.
package cn.thinkingdata.analytics.aop;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

import org.json.JSONObject;

public final class ThinkingDataAutoTrackHelper {
    private ThinkingDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
        trackViewOnClick(view, "");
    }

    public static void trackViewOnClick(View view, String appendProperties) {
        click(view, appendProperties);
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("#element_type", "Dialog");
            properties.put("#element_position", which);
        } catch (Exception ignored) {
        }
        send(properties);
    }

    public static void trackListView(AdapterView<?> parent, View view, int position) {
        JSONObject properties = describe(view);
        try {
            properties.put("#element_position", position);
        } catch (Exception ignored) {
        }
        send(properties);
    }

    public static void trackRadioGroup(RadioGroup group, int checkedId, String appendProperties) {
        click(group != null ? group.findViewById(checkedId) : null, appendProperties);
    }

    private static void click(View view, String appendProperties) {
        JSONObject properties = describe(view);
        try {
            if (appendProperties != null && !appendProperties.isEmpty()) {
                properties.put("append", appendProperties);
            }
        } catch (Exception ignored) {
        }
        send(properties);
    }

    /**
     * Only element type, id and text are gathered here; the real helper also adds the page's
     * #screen_name and #title.
     */
    private static JSONObject describe(View view) {
        JSONObject properties = new JSONObject();
        if (view == null) {
            return properties;
        }
        try {
            properties.put("#element_type", view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                try {
                    properties.put("#element_id", view.getResources().getResourceEntryName(view.getId()));
                } catch (Exception e) {
                    properties.put("#element_id", view.getId());
                }
            }
            if (view instanceof android.widget.TextView) {
                properties.put("#element_content", String.valueOf(((android.widget.TextView) view).getText()));
            }
        } catch (Exception ignored) {
        }
        return properties;
    }

    /**
     * Only the default TDAnalytics instance gets the click here; the real helper goes through
     * every SDK instance and skips ignored views and pages.
     */
    private static void send(JSONObject properties) {
        ThinkingAnalyticsSDK sdk = TDAnalytics.getInstance();
        if (sdk != null && sdk.isAutoTrackEnabled()) {
            sdk.track("ta_app_click", properties);
        }
    }
}
