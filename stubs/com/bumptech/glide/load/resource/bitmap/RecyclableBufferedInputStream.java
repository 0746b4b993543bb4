// Stand-in for Glide's RecyclableBufferedInputStream: a buffered stream over the source; release() gives up its buffer.
package com.bumptech.glide.load.resource.bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class RecyclableBufferedInputStream extends BufferedInputStream {
    public final ArrayPool pool;

    public RecyclableBufferedInputStream(InputStream in, ArrayPool pool) {
        super(in, 65536);
        this.pool = pool;
    }

    public synchronized void release() {
        buf = new byte[0];
    }
}
