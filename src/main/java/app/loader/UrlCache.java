package app.loader;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Least-recently-used cache of resolved models, holding at most maxSize entries.
 */
public final class UrlCache extends LinkedHashMap<Object, Object> {
    public final long maxSize;

    public UrlCache(long maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
