// Stand-in for Glide's LruCache: the least recently used entry goes past maxSize.
package com.bumptech.glide.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {
    public final long maxSize;
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(100, 0.75f, true);

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Object get(Object key) {
        return map.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        Object old = map.put(key, value);
        // Counts entries, with no eviction callback like Glide's onItemEvicted.
        while (map.size() > maxSize) {
            Map.Entry<Object, Object> eldest = map.entrySet().iterator().next();
            map.remove(eldest.getKey());
        }
        return old;
    }
}
