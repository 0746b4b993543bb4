package app.reader;

import java.io.IOException;

/**
 * Byte reader over an image stream, as the image header parser reads it.
 */
public interface ByteSource {
    int readFully(byte[] buffer, int length) throws IOException;

    long skip(long count) throws IOException;

    short readByte() throws IOException;

    int readUnsignedShort() throws IOException;
}
