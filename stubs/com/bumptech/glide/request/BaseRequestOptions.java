// Stand-in for Glide's BaseRequestOptions: placeholder, error, cache, transformation and option settings.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.HashMap;
import java.util.Map;

public class BaseRequestOptions {
    protected int placeholderId;
    protected int errorId;
    protected Object diskCacheStrategy;
    protected boolean skipMemoryCache;
    protected CircleCrop transformation;
    protected Class<?> decodeClass;
    protected int timeoutMs = 2500;
    protected final Map<Object, Object> options = new HashMap<>();

    /** Takes over the settings made on other. */
    public BaseRequestOptions apply(BaseRequestOptions other) {
        if (other.placeholderId != 0) {
            placeholderId = other.placeholderId;
        }
        if (other.errorId != 0) {
            errorId = other.errorId;
        }
        if (other.diskCacheStrategy != null) {
            diskCacheStrategy = other.diskCacheStrategy;
        }
        // Only turns skipping on; Glide copies other's value when set, so it can turn it off.
        skipMemoryCache |= other.skipMemoryCache;
        if (other.transformation != null) {
            transformation = other.transformation;
        }
        if (other.decodeClass != null) {
            decodeClass = other.decodeClass;
        }
        options.putAll(other.options);
        if (other.options.containsKey(HttpGlideUrlLoader.TIMEOUT)) {
            timeoutMs = other.timeoutMs;
        }
        return this;
    }

    /** NONE also skips the memory cache. */
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        // Glide leaves memory caching unchanged here.
        skipMemoryCache = strategy == DiskCacheStrategy.NONE;
        return this;
    }

    public BaseRequestOptions error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public BaseRequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    /** The timeout option sets the network timeout in ms. */
    public BaseRequestOptions set(Object option, Object value) {
        options.put(option, value);
        if (option == HttpGlideUrlLoader.TIMEOUT && value instanceof Integer) {
            timeoutMs = (Integer) value;
        }
        return this;
    }

    public BaseRequestOptions skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    /**
     * isRequired is ignored; Glide fails a load when a required transformation has none for the
     * resource.
     */
    public BaseRequestOptions transform(CircleCrop transformation, boolean isRequired) {
        this.transformation = transformation;
        return this;
    }

    public BaseRequestOptions decode(Class<?> resourceClass) {
        decodeClass = resourceClass;
        return this;
    }
}
