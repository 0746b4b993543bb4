package session;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Named key/value store of the checkout UI session, kept in shared preferences.
 */
public final class SessionStore {
    private final SharedPreferences preferences;

    public SessionStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }
}
