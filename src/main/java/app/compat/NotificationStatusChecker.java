/*
 * Asks the system NotificationManager on every isEnabled call whether the app may post
 * notifications; no answer is kept between calls.
 */
package app.compat;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Tells whether the system lets this app post notifications.
 */
public final class NotificationStatusChecker {
    private final Context context;

    public NotificationStatusChecker(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing notification service counts as disabled, so the check never calls into a null
        // manager.
        return manager != null && manager.areNotificationsEnabled();
    }
}
