// Stand-in for the ThinkingData push helper: push opens and token registrations are logged locally.
package cn.thinkingdata.analytics.aop.push;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class TAPushTrackHelper {
    private static final String TAG = "TAPush";

    private TAPushTrackHelper() {
    }

    public static void onCreateIntent(Activity activity) {
        onNewIntent(activity, activity.getIntent());
    }

    /**
     * The te_extras value is only logged in this stub; the real helper tracks a push-click event
     * on the SDK.
     */
    public static void onNewIntent(Activity activity, Intent intent) {
        if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("te_extras")) {
            Log.i(TAG, "push opened " + intent.getExtras().get("te_extras"));
        }
    }

    public static void onFcmTokenRegister(String token) {
        Log.i(TAG, "fcm token " + token);
    }

    public static void trackBroadcastReceiverNotification(BroadcastReceiver receiver, Context context, Intent intent) {
        Log.i(TAG, "notification broadcast " + (intent != null ? intent.getAction() : null));
    }
}
