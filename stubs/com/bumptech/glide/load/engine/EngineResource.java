// Stand-in for Glide's EngineResource: a resource with its key, cache flags and release listener.
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.Key;

public class EngineResource {
    public final Resource resource;
    public final boolean isMemoryCacheable;
    public final boolean isRecyclable;
    public final Key key;
    public final ResourceListener listener;

    public EngineResource(Resource resource, boolean isMemoryCacheable, boolean isRecyclable, Key key, ResourceListener listener) {
        this.resource = resource;
        this.isMemoryCacheable = isMemoryCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }

    /** onResourceReleased = the resource under key was released. */
    public interface ResourceListener {
        void onResourceReleased(Key key, EngineResource resource);
    }
}
