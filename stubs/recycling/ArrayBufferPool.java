// Stand-in for Glide's ArrayPool: byte arrays lent to image parsers (here made fresh each time).
package recycling;

import pool.BytePool;

public class ArrayBufferPool implements BytePool {
    public byte[] get(int size) {
        return new byte[size];
    }

    public void put(byte[] array) {
    }
}
