package W2;

import app.resources.ViewIds;

/**
 * View ids the notification list looks up.
 */
public final class NotifyViewIds {
    public static int tv_content = ViewIds.tv_content;

    private NotifyViewIds() {
    }
}
