// Stand-in for Glide's HttpGlideUrlLoader: the key of its timeout option.
package com.bumptech.glide.load.model.stream;

public final class HttpGlideUrlLoader {
    public static final Object TIMEOUT = "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout";

    private HttpGlideUrlLoader() {
    }
}
