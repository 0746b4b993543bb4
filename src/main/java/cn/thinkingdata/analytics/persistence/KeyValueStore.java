package cn.thinkingdata.analytics.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The per-token values of the analytics SDK in their own preferences file: slot 3 the account id,
 * slot 5 the distinct id (both text) and slot 10 the super properties (a JSON object).
 */
public final class KeyValueStore {
    private final SharedPreferences preferences;

    public KeyValueStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public synchronized Object get(int slot) {
        String value = preferences.getString(key(slot), null);
        if (slot == 10) {
            try {
                return value == null ? new JSONObject() : new JSONObject(value);
            } catch (JSONException e) {
                return new JSONObject();
            }
        }
        return value;
    }

    public synchronized void save(int slot, Object value) {
        preferences.edit().putString(key(slot), value == null ? null : value.toString()).apply();
    }

    private static String key(int slot) {
        switch (slot) {
            case 3:
                return "identifyID";
            case 5:
                return "distinctID";
            case 10:
                return "superProperties";
            default:
                return "slot" + slot;
        }
    }
}
