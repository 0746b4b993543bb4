// Stand-in for Glide's UnitModelLoader: the model is its own key and its own data.
package com.bumptech.glide.load.model;

import image.options.Options;

public class UnitModelLoader implements ModelLoader {
    public final Object factory;

    public UnitModelLoader(Object factory) {
        this.factory = factory;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return new LoadData(model, model);
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }
}
