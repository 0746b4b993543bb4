// Stand-in for Glide's DiskCache.
package com.bumptech.glide.load.engine.cache;

import com.bumptech.glide.load.Key;

import java.io.File;

public interface DiskCache {

    File get(Key key);

    void put(Key key, Writer writer);

    void clear();

    /** The app's disk cache stand-in keeps nothing, so no writer is asked to write. */
    interface Writer {
    }
}
