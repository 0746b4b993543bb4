// Stand-in for Glide's ModelCache: only its ModelKey is used; the app's own code holds the cache.
package com.bumptech.glide.load.model;

import java.util.ArrayDeque;
import java.util.Objects;

public final class ModelCache {
    private ModelCache() {
    }

    /** get = a pooled key for a model, KEY_QUEUE = the key pool. */
    public static final class ModelKey {
        public static final ArrayDeque<ModelKey> KEY_QUEUE = new ArrayDeque<>();
        public Object model;

        public static ModelKey get(Object model) {
            ModelKey key;
            synchronized (KEY_QUEUE) {
                key = KEY_QUEUE.poll();
            }
            if (key == null) {
                key = new ModelKey();
            }
            key.model = model;
            return key;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ModelKey && Objects.equals(model, ((ModelKey) other).model);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(model);
        }
    }
}
