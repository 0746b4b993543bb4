/*
 * A Response subclass with static success and error factories. Each factory only calls the
 * matching constructor, so a result always travels with its cache entry and an error with nothing
 * else.
 */
package network;

import com.android.volley.VolleyError;

/**
 * Response with the factory methods the request classes use.
 */
public class ParsedResponse<T> extends Response<T> {

    public ParsedResponse(T result, CacheEntry cacheEntry) {
        super(result, cacheEntry);
    }

    public ParsedResponse(VolleyError error) {
        super(error);
    }

    /**
     * The result type is inferred from the argument, so callers can write
     * ParsedResponse.success(value, entry) without naming the type.
     */
    public static <T> ParsedResponse<T> success(T result, CacheEntry cacheEntry) {
        return new ParsedResponse<>(result, cacheEntry);
    }

    public static <T> ParsedResponse<T> error(VolleyError error) {
        return new ParsedResponse<>(error);
    }
}
