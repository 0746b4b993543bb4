/*
 * Turns GlideUrl models into Glide LoadData backed by an HttpUrlFetcher. When a
 * MultiCallbackAdapter is supplied, its delegate serves as an LruCache that maps each URL to the
 * first equal GlideUrl seen, so repeated equal URLs resolve to one object. The fetch timeout is
 * read from the TIMEOUT option.
 */
package app.loaders;

import app.callbacks.MultiCallbackAdapter;

import image.options.Option;
import image.options.Options;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache.ModelKey;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.util.LruCache;

import java.util.ArrayDeque;

public final class StreamUrlLoader implements ModelLoader {
    public final MultiCallbackAdapter modelCache;
    public static final Option TIMEOUT = Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public StreamUrlLoader(MultiCallbackAdapter multiCallbackAdapter) {
        modelCache = multiCallbackAdapter;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        GlideUrl url = (GlideUrl) model;
        GlideUrl resolvedUrl = url;
        MultiCallbackAdapter multiCallbackAdapter = this.modelCache;
        if (multiCallbackAdapter != null) {
            // The lookup key is offered back to ModelKey.KEY_QUEUE under that queue's lock once
            // the get is done, so later lookups can reuse it.
            ModelKey key = ModelKey.get(url);
            LruCache cache = (LruCache) this.modelCache.delegate;
            Object cached = cache.get(key);
            ArrayDeque keyPool = ModelKey.KEY_QUEUE;
            synchronized (keyPool) {
                keyPool.offer(key);
            }
            GlideUrl cachedUrl = (GlideUrl) cached;
            resolvedUrl = cachedUrl;
            // On a miss the URL is stored under a freshly obtained key and used as is; on a hit
            // the cached instance replaces it.
            if (cachedUrl == null) {
                cache.put(ModelKey.get(url), url);
                resolvedUrl = url;
            }
        }
        // options must hold an Integer for TIMEOUT, or the cast fails.
        int intValue = ((Integer) options.getValue(TIMEOUT)).intValue();
        return new LoadData(resolvedUrl, new HttpUrlFetcher(resolvedUrl, intValue));
    }

    @Override
    public final boolean handles(Object obj) {
        // Accepts every model, so only GlideUrl models may be routed here; buildLoadData throws
        // ClassCastException for anything else.
        return true;
    }
}
