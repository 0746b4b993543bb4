// Stand-in for the ThinkingData SDK's fragment helper: a fragment shown to the user becomes a locally logged ta_app_view event.
package cn.thinkingdata.analytics.aop;

import android.os.Bundle;
import android.view.View;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

import org.json.JSONObject;

public final class FragmentTrackHelper {
    private FragmentTrackHelper() {
    }

    public static void trackFragmentResume(Object fragment) {
        view(fragment);
    }

    public static void trackFragmentPause(Object fragment) {
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (isVisibleToUser) {
            view(fragment);
        }
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        if (!hidden) {
            view(fragment);
        }
    }

    public static void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState) {
    }

    /**
     * Logs a view on every call, without the real helper's checks that the fragment and its parent
     * fragment are visible to the user.
     */
    private static void view(Object fragment) {
        ThinkingAnalyticsSDK sdk = TDAnalytics.getInstance();
        if (sdk == null || !sdk.isAutoTrackEnabled()) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put("#screen_name", fragment.getClass().getName());
        } catch (Exception ignored) {
        }
        sdk.track("ta_app_view", properties);
    }
}
