/*
 * Entry screen that records push-notification data and then either steps aside or hands off to
 * WelcomeActivity. If it is launched from the launcher while the app already has activities, it
 * finishes at once. Before that, it calls the registered notify callbacks if a
 * HomeFragmentActivity is among those activities. Otherwise it starts WelcomeActivity unless
 * another app's activity started it for a result, and it finishes in every case.
 */
package com.org.app2wintrade.activity.home;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.NotifyCallback;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.activity.user.notify.ListenerHub;
import com.org.viewlibrary.util.ActivityCollector;

import java.util.ArrayList;
import java.util.List;

import manager.ActivityStack;

import app.resources.LayoutIds;

import tracking.EventTracker;

import app.ui.GradientColorParser;

public class StartActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        TAPushTrackHelper.onCreateIntent(this);
        super.onCreate(bundle);
        List<Activity> activitys = ActivityCollector.activitys;
        Intent intent = getIntent();
        if (intent != null) {
            try {
                Bundle extra = intent.getExtras();
                if (extra != null) {
                    // Notification extras are copied into the ListenerHub singleton, and its extra
                    // field is reset to an empty string. A missing key stores null, and a failed
                    // cast or lookup is sent to Crashlytics while start-up goes on.
                    String notifyLink = (String) extra.get("direction");
                    String notifyId = extra.getString("msgId");
                    String batchId = extra.getString("batchId");
                    ListenerHub listenerHub = ListenerHub.getInstance();
                    listenerHub.extra = "";
                    listenerHub.queue = notifyId;
                    listenerHub.holder = notifyLink;
                    listenerHub.target = batchId;
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        // A launcher MAIN intent while activities are alive means the app is being reopened from
        // its icon, so no new welcome flow starts.
        if (activitys != null && activitys.size() > 0 && intent != null) {
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                EventTracker.track("startBefore", "other", "response", null, null);
                // Marks whether a HomeFragmentActivity is alive. An error while scanning counts as
                // not found.
                boolean yy = false;
                try {
                    for (Activity activity : activitys) {
                        if (activity instanceof HomeFragmentActivity) {
                            yy = true;
                            break;
                        }
                    }
                } catch (Exception e) {
                    yy = false;
                }
                if (yy) {
                    ActivityStack activityStack = ActivityStack.getInstance();
                    ArrayList<NotifyCallback> callbacks = activityStack.callbacks;
                    // The callbacks are notified only when home exists, and null entries are
                    // skipped.
                    if (callbacks != null && callbacks.size() != 0) {
                        for (NotifyCallback callback : callbacks) {
                            if (callback != null) {
                                callback.notifyCallBack();
                            }
                        }
                    }
                }
                finish();
                return;
            }
        }
        setContentView(LayoutIds.activity_start);
        GradientColorParser.getInstance().stopCount = 1;
        try {
            boolean isOk = false;
            try {
                // getCallingActivity is non-null only for a start made with
                // startActivityForResult. A caller from another package skips WelcomeActivity, and
                // this screen just finishes.
                ComponentName componentName = this.getCallingActivity();
                if (componentName != null && !componentName.getPackageName().equals(getPackageName())) {
                    isOk = true;
                }
            } catch (Exception e) {
            }
            if (!isOk) {
                Intent intent2 = new Intent();
                intent2.setClass(this, WelcomeActivity.class);
                startActivity(intent2);
            }
            finish();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TAPushTrackHelper.onNewIntent(this, intent);
    }


}
