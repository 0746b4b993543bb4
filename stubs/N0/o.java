// Stand-in for Volley's Response (shrunk name): a is the result, b the cache entry to keep.
package N0;

public class o {
    public final Object a;
    public final a_2 b;

    public o(Object result, a_2 cacheEntry) {
        this.a = result;
        this.b = cacheEntry;
    }
}
