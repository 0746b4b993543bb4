// Stand-in for the Facebook SDK's AppEventQueue: app events are held in memory and a flush only logs them locally.
package com.facebook.appevents;

import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import com.facebook.appevents.AppEventCollection;

/**
 * Flushing drops the queued events and only logs their count, unlike the SDK, which sends them.
 */
public final class AppEventQueue {
    public static final AppEventCollection appEventCollection = new AppEventCollection();
    public static final ScheduledExecutorService singleThreadExecutor = Executors.newSingleThreadScheduledExecutor();
    public static volatile ScheduledFuture scheduledFuture;
    public static final Runnable flushRunnable = () -> {
        scheduledFuture = null;
        flush(FlushReason.TIMER);
    };

    private AppEventQueue() {
    }

    public static void flush(FlushReason reason) {
        int count;
        synchronized (appEventCollection) {
            count = appEventCollection.getEventCount();
            appEventCollection.clear();
        }
        Log.i("AppEventQueue", "flush (" + reason + "): " + count + " events, not sent");
    }
}
