package pool;

/**
 * A pool of byte arrays that image parsers may borrow buffers from.
 */
public interface BytePool {
}
