// Stand-in for Glide's ArrayPool: lends arrays of at least a given size and takes them back.
package app.pool;

public interface BufferPool {
    Object obtain(int size, Class type);

    void recycle(Object array);
}
