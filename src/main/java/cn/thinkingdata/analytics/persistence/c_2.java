package cn.thinkingdata.analytics.persistence;

import android.content.Context;

import cn.thinkingdata.core.sp.AbstractStoragePlugin;
import cn.thinkingdata.core.sp.SharedPreferencesStorage;

/**
 * The storage of one instance's remote settings, in a preferences file of its own; every slot is
 * kept as text under one key.
 */
public final class c_2 extends AbstractStoragePlugin {
    private PreferenceStorage configStorage;

    public c_2(Context context, String name) {
        super(context, name);
    }

    @Override
    protected void createStorage(Context context) {
        this.configStorage = new PreferenceStorage(this.storedSharedPrefs, "remoteConfig", 0);
    }

    @Override
    protected SharedPreferencesStorage getSharePreferenceStorage(int type) {
        return configStorage;
    }
}
