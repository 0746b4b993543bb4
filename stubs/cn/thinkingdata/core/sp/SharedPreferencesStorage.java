// Stand-in for the ThinkingData core's SharedPreferencesStorage: one value kept under one key of a preferences file.
package cn.thinkingdata.core.sp;

import android.content.SharedPreferences;

public abstract class SharedPreferencesStorage<T> {
    protected final SharedPreferences storedPreferences;
    protected final String storageKey;
    protected T data;
    private boolean loaded;

    public SharedPreferencesStorage(SharedPreferences storedPreferences, String storageKey) {
        this.storedPreferences = storedPreferences;
        this.storageKey = storageKey;
    }

    public synchronized T get() {
        if (!loaded) {
            data = load(storedPreferences, storageKey);
            loaded = true;
        }
        return data;
    }

    public synchronized void put(T value) {
        data = value;
        loaded = true;
        SharedPreferences.Editor editor = storedPreferences.edit();
        save(editor, storageKey, value);
        editor.apply();
    }

    /** Reads the value stored under key, or the default when there is none. */
    protected abstract T load(SharedPreferences preferences, String key);

    /** Writes value under key. */
    protected abstract void save(SharedPreferences.Editor editor, String key, T value);
}
