/*
 * Evicts by least recent use: the map runs in access order, so each get or put moves its key to
 * the end, and put trims from the front.
 */
package app.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A least-recently-used cache that keeps at most maxSize entries.
 */
public class TimedCache {
    private final long maxSize;
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(100, 0.75f, true);

    public TimedCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Object get(Object key) {
        return map.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        Object old = map.put(key, value);
        while (map.size() > maxSize) {
            // The first entry is the least recently used one; e.g. maxSize 2: put a, put b, get a,
            // put c evicts b. With maxSize 0 each put removes its own entry.
            Map.Entry<Object, Object> eldest = map.entrySet().iterator().next();
            map.remove(eldest.getKey());
        }
        return old;
    }
}
