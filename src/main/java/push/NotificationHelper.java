package push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * State used while one push notification is built: the context and manager, and the icons found
 * so far (smallIconId -1 and largeIcon null mean not looked up yet).
 */
public final class NotificationHelper {
    public Context context;
    public NotificationManager manager;
    public int smallIconId = -1;
    public Bitmap largeIcon;

    /**
     * The notification icon named in the manifest meta-data for push messages, else the app's
     * icon; -1 when there is neither. The answer is kept for later calls.
     */
    public int getSmallIcon(Context context) {
        if (smallIconId >= 0) {
            return smallIconId;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            int icon = metaData == null ? 0 : metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0);
            if (icon == 0) {
                icon = info.icon;
            }
            if (icon != 0) {
                smallIconId = icon;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no icon of the app's own
        }
        return smallIconId;
    }
}
