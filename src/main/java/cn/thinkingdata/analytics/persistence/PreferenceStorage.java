package cn.thinkingdata.analytics.persistence;

import android.content.SharedPreferences;

import java.util.UUID;

import cn.thinkingdata.core.sp.SharedPreferencesStorage;

/**
 * One value of the SDK's preferences file. Kind 2 is a time in milliseconds (0 when unset); kind 6
 * is the random device id, made and stored on first read; any other kind is text.
 */
public final class PreferenceStorage extends SharedPreferencesStorage<Object> {
    private final int kind;

    public PreferenceStorage(SharedPreferences preferences) {
        this(preferences, "storage", 0);
    }

    public PreferenceStorage(SharedPreferences preferences, String key, int kind) {
        super(preferences, key);
        this.kind = kind;
    }

    @Override
    protected Object load(SharedPreferences preferences, String key) {
        if (kind == 2) {
            return preferences.getLong(key, 0L);
        }
        String value = preferences.getString(key, null);
        if (kind == 6 && value == null) {
            value = UUID.randomUUID().toString();
            preferences.edit().putString(key, value).apply();
        }
        return value;
    }

    @Override
    protected void save(SharedPreferences.Editor editor, String key, Object value) {
        if (kind == 2) {
            editor.putLong(key, value == null ? 0L : ((Number) value).longValue());
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
    }
}
