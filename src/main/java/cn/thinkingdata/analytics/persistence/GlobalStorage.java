/*
 * Process-wide singleton over a StoragePlugin whose name has no token suffix, which every
 * AnalyticsStorage can read from. Its distinct id in slot 5 is read and cleared under one static
 * lock.
 */
package cn.thinkingdata.analytics.persistence;

import android.content.Context;

public final class GlobalStorage {

    public final StoragePlugin storage;
    public static final Object initLock = new Object();
    public static final Object storageLock = new Object();
    public static GlobalStorage instance;

    public GlobalStorage(Context context) {
        storage = new StoragePlugin(context, "com.thinkingdata.analyse");
    }

    /**
     * The Context is used only by the first call that creates the instance; later calls ignore
     * their argument and return the same object.
     */
    public static GlobalStorage getInstance(Context context) {
        if (instance == null) {
            synchronized (GlobalStorage.class) {
                if (instance == null) {
                    instance = new GlobalStorage(context);
                }
            }
        }
        return instance;
    }

    public final void clearDistinctId() {
        synchronized (storageLock) {
            // Clearing stores "" rather than removing the key, so getDistinctId afterwards returns
            // "" and not null.
            storage.save(5, "");
        }
    }

    public final String getDistinctId() {
        synchronized (storageLock) {
            return (String) storage.get(5);
        }
    }
}
