// Stands in for the Google Play services library's shrunk helper class (version-gated framework calls).
package com.google.android.gms.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.view.View;

public final class a_2 {

    /** Registers a receiver on API 33 and up, which requires an export flag. */
    public static void x(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /** API 27+ decor view setting: no default focus highlight. */
    public static void v(View decorView) {
        decorView.setDefaultFocusHighlightEnabled(false);
    }

    /** API 26+ class guard before the channel calls; nothing to set up here. */
    public static void o() {
    }

    /** API 26+: a notification channel named after its id. */
    public static NotificationChannel D(String id) {
        return new NotificationChannel(id, id, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** API 26+: the channel vibrates. */
    public static void p(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
