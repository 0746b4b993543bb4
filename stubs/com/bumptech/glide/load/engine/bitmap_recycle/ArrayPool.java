// Stand-in for Glide's ArrayPool: lends arrays of at least a given size and takes them back; the app's image parsers take it as a pool.BytePool.
package com.bumptech.glide.load.engine.bitmap_recycle;

import pool.BytePool;

public interface ArrayPool extends BytePool {
    <T> T get(int size, Class<T> arrayClass);

    <T> void put(T array);
}
