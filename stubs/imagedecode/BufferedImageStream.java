// Stand-in for Glide's RecyclableBufferedInputStream: a buffered stream over the source; release() gives up its buffer.
package imagedecode;

import java.io.BufferedInputStream;
import java.io.InputStream;

import recycling.ArrayBufferPool;

public class BufferedImageStream extends BufferedInputStream {
    public final ArrayBufferPool pool;

    public BufferedImageStream(InputStream in, ArrayBufferPool pool) {
        super(in, 65536);
        this.pool = pool;
    }

    public synchronized void release() {
        buf = new byte[0];
    }
}
