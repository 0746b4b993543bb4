// Stand-in for Glide's DiskCache.
package com.bumptech.glide.load.engine.cache;

import java.io.File;

public interface DiskCache {

    File get(Q0.e_2 key);

    void put(Q0.e_2 key, Writer writer);

    void clear();

    /** The app's disk cache stand-in keeps nothing, so no writer is asked to write. */
    interface Writer {
    }
}
