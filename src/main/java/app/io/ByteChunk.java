package app.io;

/**
 * A buffer and the length of it that is in use (the mark limit of a buffered stream).
 */
public class ByteChunk {
    public volatile byte[] data;
    public int length;
}
