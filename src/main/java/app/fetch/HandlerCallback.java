package app.fetch;

import android.os.Handler;
import android.os.Message;

import analytics.AnalyticsTracker;

/**
 * Message handling for two handlers. Kind 0 (DataHandler's main-thread handler) runs the Resource
 * carried by message 1. Kind 1 (the welcome screen) reports the app start once the delayed
 * message 1 arrives.
 */
public final class HandlerCallback implements Handler.Callback {

    private final int kind;

    public HandlerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 1) {
            return false;
        }
        if (kind == 0) {
            ((Resource) msg.obj).execute();
        } else {
            AnalyticsTracker.track("app_start", "welcome", "loadComplete", null, null);
        }
        return true;
    }
}
