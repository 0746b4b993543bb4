/*
 * Background work for the home screen, chosen by action code: 0 resolves the advertising id and
 * runs the activity's id checks, and any other value opens the notification list.
 */
package com.org.app2wintrade.activity.home;

import android.content.Intent;
import android.text.TextUtils;

import com.org.app2wintrade.activity.user.notify.ListenerHub;
import com.org.app2wintrade.activity.user.notify.NotifyMGActivity;

import advertising.AdIdHolder;
import analytics.AnalyticsTracker;

public final class HomeStartupTask implements Runnable {

    public final HomeFragmentActivity activity;
    public final int action;

    public HomeStartupTask(HomeFragmentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                String gAid = "";
                try {
                    // A usable id goes through handleGaid, an unusable one lets
                    // handleUnavailableGaid choose the value, and a thrown exception falls back to
                    // handleGaid with an empty id.
                    AdIdHolder holder = android.support.v4.media.session.h.i(activity.getApplicationContext());
                    if (holder.usable) {
                        gAid = holder.id;
                        gAid = HomeFragmentActivity.handleGaid(activity, gAid);
                    } else {
                        gAid = HomeFragmentActivity.handleUnavailableGaid(activity, holder);
                    }
                } catch (Exception e) {
                    gAid = HomeFragmentActivity.handleGaid(activity, "");
                } finally {
                    // The finally block runs on every path, but the id comparison and blacklist
                    // check run only when a non-empty id resulted.
                    if (!TextUtils.isEmpty(gAid)) {
                        activity.checkIdIsSame(gAid);
                        activity.checkGaidBlackList(gAid);
                    }
                }
                break;
            default:
                AnalyticsTracker.getInstance().trackEvent("to_notification_list", "main", "response", null, null);
                HomeFragmentActivity context = activity;
                context.startActivity(new Intent(context, NotifyMGActivity.class));
                // The direction marker is cleared only after the notification list has been started.
                ListenerHub.getInstance().holder = "";
                break;
        }
    }
}
