// Stand-in for the Facebook SDK's codeless manager: whether the server has switched app indexing on.
package app.tree;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityCallback {
    public static final ActivityCallback INSTANCE = new ActivityCallback();
    public static final AtomicBoolean isAppIndexingEnabled = new AtomicBoolean(false);

    private ActivityCallback() {
    }
}
