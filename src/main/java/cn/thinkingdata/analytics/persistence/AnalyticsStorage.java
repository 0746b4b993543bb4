/*
 * Wraps a per-token KeyValueStore and guards the distinct id, the account id and the super
 * properties with one lock each, so threads working on different values don't block each other.
 * getDistinctId falls back to the process-wide GlobalStorage when the local id is empty and the
 * caller allows it. It copies the id into this store and then clears the global copy, so the id
 * moves over once. The clear methods write an empty string or an empty JSONObject rather than
 * removing the entry.
 */
package cn.thinkingdata.analytics.persistence;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public final class AnalyticsStorage {

    public final KeyValueStore store;
    public final Object distinctIdLock = new Object();
    public final Object accountIdLock = new Object();
    public final Object propertiesLock = new Object();

    public AnalyticsStorage(Context context, String token) {
        store = new KeyValueStore(context, tracking.EventTracker.concat("com.thinkingdata.analyse_", token));
    }

    public final String getDistinctId(Context context, boolean useGlobalDistinct) {
        String distinctId = null;
        synchronized (distinctIdLock) {
            distinctId = (String)store.get(5);
            // TextUtils.isEmpty covers both null and "", so a cleared id (saved as "") also
            // triggers the fallback. While this holds distinctIdLock, GlobalStorage then takes its
            // own storageLock.
            if (TextUtils.isEmpty(distinctId) && useGlobalDistinct) {
                // Migrate the id from the shared storage and clear it there
                distinctId = GlobalStorage.getInstance(context).getDistinctId();
                if (!TextUtils.isEmpty(distinctId)) {
                    // Saving locally before clearing globally means the id is never missing from
                    // both stores at once in this thread.
                    store.save(5, distinctId);
                    GlobalStorage.getInstance(context).clearDistinctId();
                }
            }

            // Returns null or "" when neither store has an id, or when the local one is empty and
            // useGlobalDistinct is false.
            return distinctId;
        }
    }

    public final void clearAccountId() {
        synchronized(accountIdLock) {
            this.store.save(3, "");
        }
    }

    public final void clearDistinctId() {
        synchronized(distinctIdLock) {
            this.store.save(5, "");
        }
    }

    public final void clearSuperProperties() {
        synchronized(propertiesLock) {
            this.store.save(10, new JSONObject());
        }
    }

    public final String getAccountId() {
        synchronized(accountIdLock) {
            return (String)this.store.get(3);
        }
    }
}
