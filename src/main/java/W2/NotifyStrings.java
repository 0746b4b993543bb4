package W2;

import app.resources.AppStrings;

/**
 * String ids the notification list shows.
 */
public final class NotifyStrings {
    public static int tv_net_error = AppStrings.tv_net_error;

    private NotifyStrings() {
    }
}
