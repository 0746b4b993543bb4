// Stand-in for Glide's BaseRequestOptions (renamed by the app's shrinker): placeholder, error, cache, transformation and option settings.
package h1;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    protected int placeholderId;
    protected int errorId;
    protected Object diskCacheStrategy;
    protected boolean skipMemoryCache;
    protected Z0.k_2 transformation;
    protected Class<?> decodeClass;
    protected int timeoutMs = 2500;
    protected final Map<Object, Object> options = new HashMap<>();

    /** apply: takes over the settings made on other. */
    public a_2 a(a_2 other) {
        if (other.placeholderId != 0) {
            placeholderId = other.placeholderId;
        }
        if (other.errorId != 0) {
            errorId = other.errorId;
        }
        if (other.diskCacheStrategy != null) {
            diskCacheStrategy = other.diskCacheStrategy;
        }
        skipMemoryCache |= other.skipMemoryCache;
        if (other.transformation != null) {
            transformation = other.transformation;
        }
        if (other.decodeClass != null) {
            decodeClass = other.decodeClass;
        }
        options.putAll(other.options);
        if (other.options.containsKey(X0.a_2.b)) {
            timeoutMs = other.timeoutMs;
        }
        return this;
    }

    /** diskCacheStrategy; NONE also skips the memory cache. */
    public a_2 d(Object strategy) {
        diskCacheStrategy = strategy;
        skipMemoryCache = strategy == S0.l_2.b;
        return this;
    }

    /** error(resource id). */
    public a_2 e(int resourceId) {
        errorId = resourceId;
        return this;
    }

    /** placeholder(resource id). */
    public a_2 i(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    /** set(option, value); the timeout option sets the network timeout in ms. */
    public a_2 l(Object option, Object value) {
        options.put(option, value);
        if (option == X0.a_2.b && value instanceof Integer) {
            timeoutMs = (Integer) value;
        }
        return this;
    }

    /** skipMemoryCache. */
    public a_2 n() {
        skipMemoryCache = true;
        return this;
    }

    /** transform(transformation, required). */
    public a_2 o(Z0.k_2 transformation, boolean required) {
        this.transformation = transformation;
        return this;
    }

    public a_2 decodeAs(Class<?> resourceClass) {
        decodeClass = resourceClass;
        return this;
    }
}
