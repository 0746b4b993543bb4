/*
 * Handles taps on push notifications. It reports the tap to push tracking and reads a string map
 * stored under "extras". Only when this app's main process is found among the running processes
 * does it store the message id, batch id and direction in the ListenerHub singleton, route to a
 * screen and log a click event with the hub's tracking JSON. Any exception is printed and
 * swallowed. startTargetActivity opens nothing unless a HomeFragmentActivity is among the
 * collected activities.
 */
package com.org.app2wintrade.activity.user.notify;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.app2wintrade.activity.transaction.tab.detail.DepositOrderDropProcessActivity;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.util.ActivityCollector;

import analytics.AnalyticsTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class NotifyReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        TAPushTrackHelper.trackBroadcastReceiverNotification(this, ctx, intent);
        try {
            Bundle extras = intent.getExtras();
            if (extras == null) return;
            // The map carries msgId, batchId, direction and, for ticket details, applyNo.
            HashMap<String, String> map = (HashMap<String, String>) extras.getSerializable("extras");
            Objects.toString(map);

            ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> lr = am.getRunningAppProcesses();
            String packName = ctx.getPackageName();
            int myPid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo ar : lr) {
                // The match needs both this process's pid and a process name equal to the package
                // name; if no entry matches, the loop ends with no routing or click event.
                if (ar.pid == myPid && packName.equals(ar.processName)) {

                    String msgId = map.get("msgId");
                    String batchId = map.get("batchId");
                    String msgType = map.get("direction");

                    ListenerHub hub = ListenerHub.getInstance();
                    // extra is cleared and the other hub fields overwritten, so the tracking JSON
                    // reflects only this notification.
                    hub.extra = "";
                    hub.queue = msgId;
                    hub.holder = msgType;
                    hub.target = batchId;

                    // With saved user info, toMain and toNotify pass through, ticket_detail
                    // carries applyNo and any other direction becomes toMain. Without it,
                    // direction and applyNo pass as given, and startTargetActivity still sends
                    // toNotify to home.
                    if (SharePreferenceUtil.contains("user_info_data")) {
                        if ("toMain".equals(msgType) || "toNotify".equals(msgType)) {
                            startTargetActivity(ctx, msgType, null);
                        } else if ("ticket_detail".equals(msgType)) {
                            String applyNo = map.get("applyNo");
                            startTargetActivity(ctx, msgType, applyNo);
                        } else {
                            startTargetActivity(ctx, "toMain", null);
                        }
                    } else {
                        startTargetActivity(ctx, msgType, map.get("applyNo"));
                    }

                    // The click event is sent only when the hub yields non-empty JSON.
                    String json = ListenerHub.getInstance().buildTrackingJson();
                    if (!TextUtils.isEmpty(json)) {
                        AnalyticsTracker.getInstance().trackEvent("click_notification", "receiver", "click", json, null);
                    }
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * toNotify opens NotifyMGActivity when user info is saved, and ticket_detail opens
     * DepositOrderDropProcessActivity only with a non-empty applyNo. Any other value, including
     * null or toNotify without user info, opens HomeFragmentActivity. FLAG_ACTIVITY_NEW_TASK is
     * set because the context may not be an Activity.
     */
    public static void startTargetActivity(Context context, String directType, String applyNo) {
        List<Activity> activitys = ActivityCollector.activitys;
        // A null or empty activity list opens nothing.
        if (activitys == null || activitys.size() <= 0) {

        } else {
            try {
                boolean homeActivity = false;
                // Routing needs HomeFragmentActivity somewhere in the collected activities; an
                // exception while scanning is treated as absent.
                for (Activity activity : activitys) {
                    if (activity instanceof HomeFragmentActivity) {
                        homeActivity = true;
                        break;
                    }
                }
                if (!homeActivity) return;
            } catch (Exception e) {
                return;
            }
            if ("toNotify".equals(directType) && SharePreferenceUtil.contains("user_info_data")) {
                Intent intent = new Intent(context, NotifyMGActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if ("ticket_detail".equals(directType)) {
                if (!TextUtils.isEmpty(applyNo)) {
                    Intent intent = new Intent(context, DepositOrderDropProcessActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();
                    bundle.putString("applyNo", applyNo);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(context, HomeFragmentActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }


}
