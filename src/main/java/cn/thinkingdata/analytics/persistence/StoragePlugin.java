/*
 * Supplies the three preference-backed stores behind an AbstractStoragePlugin. createStorage
 * builds them all on the inherited storedSharedPrefs, and getSharePreferenceStorage maps a numeric
 * type to one of them. Types 5, 4 and 9 select the default, install-time and random-id stores. Any
 * other type yields null, so callers must check the result before using it.
 */
package cn.thinkingdata.analytics.persistence;

import android.content.Context;

import cn.thinkingdata.core.sp.AbstractStoragePlugin;
import cn.thinkingdata.core.sp.SharedPreferencesStorage;
import cn.thinkingdata.core.utils.ProcessUtil;

public final class StoragePlugin extends AbstractStoragePlugin {

    public PreferenceStorage defaultStorage;
    public PreferenceStorage randomIdStorage;
    public PreferenceStorage installTimeStorage;

    public StoragePlugin(Context context, String token) {
        super(context, token);
    }


    @Override
    public final void createStorage(Context context) {
        this.randomIdStorage = new PreferenceStorage(this.storedSharedPrefs, "randomID",6);
        this.defaultStorage = new PreferenceStorage(this.storedSharedPrefs);
        String currentProcessName = "";
        try {
            // If the process name lookup throws, the trace is printed and currentProcessName stays
            // "". The install-time key is then built from an empty prefix instead of failing
            // construction.
            currentProcessName = ProcessUtil.getCurrentProcessName(context);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The install time is kept per process
        this.installTimeStorage = new PreferenceStorage(this.storedSharedPrefs, tracking.EventTracker.join(currentProcessName, "_lastInstallTime"),2);
    }

    @Override
    public final SharedPreferencesStorage getSharePreferenceStorage(int type) {
        SharedPreferencesStorage sharePreferenceStorage = null;
        // No default branch: an unmapped type falls through and null is returned. Case 9 is last,
        // so it needs no break.
        switch (type) {
            case 5:
                sharePreferenceStorage = this.defaultStorage;
                break;
            case 4:
                sharePreferenceStorage = this.installTimeStorage;
                break;
            case 9:
                sharePreferenceStorage = this.randomIdStorage;
        }
        return sharePreferenceStorage;
    }
}
