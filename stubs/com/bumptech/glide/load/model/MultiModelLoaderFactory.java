// Stand-in for Glide's MultiModelLoaderFactory: build gives the loader from model class to data class.
package com.bumptech.glide.load.model;

public interface MultiModelLoaderFactory {
    ModelLoader build(Class modelClass, Class dataClass);
}
