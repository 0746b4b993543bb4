// Stand-in for Glide's ModelLoaderFactory: build makes the loader from the registry's factory.
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory factory);
}
