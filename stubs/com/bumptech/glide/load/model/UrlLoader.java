// Stand-in for Glide's UrlLoader: loads a java.net.URL (kind 1) through the loader for its URL text.
package com.bumptech.glide.load.model;

import image.options.Options;

public class UrlLoader implements ModelLoader {
    public final ModelLoader urlLoader;
    public final int kind;

    public UrlLoader(ModelLoader urlLoader, int kind) {
        this.urlLoader = urlLoader;
        this.kind = kind;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return urlLoader.buildLoadData(new GlideUrl(model.toString()), width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }
}
