package app.collection;

import java.util.HashMap;

/**
 * A map for cached lookups.
 */
public class CacheMap<K, V> extends HashMap<K, V> {

    public CacheMap(int initialCapacity) {
        super(initialCapacity);
    }
}
