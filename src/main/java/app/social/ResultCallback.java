/*
 * Receives the parsed user as a ListenerHub, or null when no profile could be read.
 */
package app.social;

import com.org.app2wintrade.activity.user.notify.ListenerHub;

public interface ResultCallback {
    void onResult(ListenerHub user);
}
