/*
 * Shared singleton wrapping one size-bounded cache, constructed with the argument 20.
 */
package animation;

import cache.SizedCache;

public final class GlyphCache {
    public static final GlyphCache INSTANCE = new GlyphCache();
    public final SizedCache cache = new SizedCache(20);
}
