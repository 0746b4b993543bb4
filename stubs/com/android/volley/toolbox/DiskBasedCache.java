// Stands in for Volley's DiskBasedCache: keeps the entries for the life of the process.
package com.android.volley.toolbox;

import java.util.HashMap;
import java.util.Map;

import network.CacheEntry;

/**
 * Response cache of the request queue, keyed by the request's cache key.
 */
public class DiskBasedCache {

    private final Map<String, CacheEntry> entries = new HashMap<>();

    /** The directory supplier of the original is not needed for a cache held in memory. */
    public DiskBasedCache(Object directorySupplier) {
    }

    public synchronized CacheEntry get(String key) {
        return entries.get(key);
    }

    public synchronized void put(String key, CacheEntry entry) {
        entries.put(key, entry);
    }

    public synchronized void clear() {
        entries.clear();
    }
}
