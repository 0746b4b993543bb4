// Stand-in for Volley's Response: the result and the cache entry to keep.
package com.android.volley;

public class Response {
    public final Object result;
    public final Cache.Entry cacheEntry;

    public Response(Object result, Cache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }
}
