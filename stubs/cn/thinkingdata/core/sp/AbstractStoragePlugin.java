// Stand-in for the ThinkingData core's storage plugin base: a preferences file whose typed slots the subclass maps to storages.
package cn.thinkingdata.core.sp;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class AbstractStoragePlugin {
    protected final SharedPreferences storedSharedPrefs;

    public AbstractStoragePlugin(Context context, String name) {
        this.storedSharedPrefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        createStorage(context);
    }

    protected abstract void createStorage(Context context);

    protected abstract SharedPreferencesStorage getSharePreferenceStorage(int type);

    @SuppressWarnings("unchecked")
    public <T> void save(int type, T value) {
        SharedPreferencesStorage storage = getSharePreferenceStorage(type);
        if (storage != null) {
            storage.put(value);
        }
    }

    public <T> T get(int type) {
        SharedPreferencesStorage storage = getSharePreferenceStorage(type);
        return storage != null ? (T) storage.get() : null;
    }
}
