// Stand-in for Glide's ModelLoader: buildLoadData gives the load data for a model, handles says whether it takes the model.
package com.bumptech.glide.load.model;

import image.options.Options;

public interface ModelLoader {
    LoadData buildLoadData(Object model, int width, int height, Options options);

    boolean handles(Object model);

    /** The cache key and the fetcher of one load. */
    class LoadData {
        public final Object sourceKey;
        public final Object fetcher;

        public LoadData(Object sourceKey, Object fetcher) {
            this.sourceKey = sourceKey;
            this.fetcher = fetcher;
        }
    }
}
