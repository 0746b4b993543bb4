/*
 * Loads the UPI app list result into TopUpHomeActivity's install list and logs how long the check
 * took since startTime. A null or empty result falls back to the activity's default list.
 * Otherwise, the app matching lastUsedAppId is flagged and moved to the front before the list is
 * copied in. An install dialog that is already open is then refreshed with the new list.
 */
package com.org.app2wintrade.activity.transaction;

import analytics.AnalyticsTracker;
import com.org.commonrequestlibrary.bean.other.UPIAppBean;
import tracking.EventTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UpiAppListLoader {
    public final TopUpHomeActivity activity;
    public final long startTime;
    public final String lastUsedAppId;

    public UpiAppListLoader(TopUpHomeActivity activity, long startTime, String lastUsedAppId) {
        this.activity = activity;
        this.startTime = startTime;
        this.lastUsedAppId = lastUsedAppId;
    }

    public final void onUpiAppsLoaded(List<UPIAppBean> result) {
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        tracker.trackEvent("start_check_upi_app", "deposit", "response", (System.currentTimeMillis() - startTime) + "", (String) null);
        // An existing list is cleared in place; if there is none, a fresh one is created so the
        // later addAll has a target.
        if (TopUpHomeActivity.getInstallAppList2(activity) != null) {
            TopUpHomeActivity.getInstallAppList2(activity).clear();
        } else {
            TopUpHomeActivity.setInstallAppList(activity, new ArrayList<>());
        }
        if (result == null || result.size() == 0) {
            activity.addDefaultList();
            // The count is 0 here even though the default list fills the install list, so it
            // reflects only apps present in the result.
            TopUpHomeActivity.setUpiAppCount(activity, 0);
            AnalyticsTracker resultTracker = AnalyticsTracker.getInstance();
            resultTracker.trackEvent("new_upi_app", "deposit", "loadComplete", "no app", (String) null);
            activity.getTestApp();
        } else {
            TopUpHomeActivity.setUpiAppCount(activity, result.size());
            // Move the last used app to the front
            int i = 0;
            // Only the first match is moved, by a swap rather than a shift. For lastUsedAppId "b"
            // and apps [a, b, c], b is flagged and the list becomes [b, a, c]. With no match the
            // order is unchanged.
            while (true) {
                if (i >= result.size()) {
                    break;
                } else if (result.get(i).getAppId().equals(this.lastUsedAppId)) {
                    result.get(i).setLastUsed(true);
                    Collections.swap(result, 0, i);
                    break;
                } else {
                    i++;
                }
            }
            TopUpHomeActivity.getInstallAppList2(activity).addAll(result);
            // Display names are joined with a trailing comma, so [b, a] gives "b,a," as the event
            // label.
            StringBuilder builder = new StringBuilder();
            for (UPIAppBean next : result) {
                builder.append(next.getDisplayName());
                builder.append(",");
            }
            AnalyticsTracker resultTracker = AnalyticsTracker.getInstance();
            resultTracker.trackEvent("new_upi_app", "deposit", "loadComplete", builder.toString(), (String) null);
        }
        if (TopUpHomeActivity.getInstallAppList2(activity) == null || TopUpHomeActivity.getInstallAppList2(activity).size() == 0) {
            EventTracker.track("new_upi_app", "deposit", "response", "error", (String) null);
        } else if (activity.installAppDialog != null && activity.installAppDialog.isShowing()) {
            EventTracker.track("new_upi_app", "deposit", "response", "install dialog is showing", (String) null);
            activity.installAppDialog.setAppInstallList(TopUpHomeActivity.getInstallAppList2(activity));
        }
    }
}
