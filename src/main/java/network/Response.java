package network;

import com.android.volley.VolleyError;

/**
 * A parsed response: the result and the cache entry to keep, or the error.
 */
public class Response<T> {

    public final T result;
    public final CacheEntry cacheEntry;
    public final VolleyError error;
    /** Set when a later response for the same request is still to come (a soft-expired cache hit). */
    public boolean intermediate;

    public Response(T result, CacheEntry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public Response(VolleyError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
