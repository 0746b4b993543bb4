// Stand-in for Glide's ActiveResources: only its ResourceWeakReference is used.
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.Key;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ActiveResources {
    private ActiveResources() {
    }

    /** The key, whether the resource may be memory cached, and the resource kept while it may. */
    public static class ResourceWeakReference extends WeakReference<EngineResource> {
        public final Key key;
        public final boolean isCacheable;
        public Resource resource;

        public ResourceWeakReference(Key key, EngineResource referent, ReferenceQueue<? super EngineResource> queue) {
            super(referent, queue);
            this.key = key;
            this.isCacheable = referent.isMemoryCacheable;
            this.resource = referent.isMemoryCacheable ? referent.resource : null;
        }
    }
}
