package session;

import app.ui.AppState;

import com.org.app2wintrade.MyContext;

/**
 * Forgets what the app kept of the signed-in user once they log out.
 */
public final class SessionCleaner {

    private SessionCleaner() {
    }

    /** Drops the user record and the cached balance. */
    public static void clear() {
        if (MyContext.instance != null) {
            MyContext.instance.clearUserInfo();
        }
        AppState.state.balance = null;
    }
}
