// Stand-in for Glide's ByteBufferUtil: toFile writes the buffer's remaining bytes to a file, rewind moves it to its
// start, and toStream reads it as an InputStream.
package com.bumptech.glide.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class ByteBufferUtil {
    private ByteBufferUtil() {
    }

    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        buffer.position(0);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw"); FileChannel channel = raf.getChannel()) {
            channel.write(buffer);
            channel.force(false);
        }
    }

    public static ByteBuffer rewind(ByteBuffer buffer) {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public static InputStream toStream(ByteBuffer buffer) {
        return new ByteBufferStream(buffer);
    }

    /**
     * Lacks available, mark and reset overrides, so available() is 0 and reset throws, unlike
     * Glide's, which reports the remaining bytes and supports marks.
     */
    private static class ByteBufferStream extends InputStream {
        private final ByteBuffer buffer;

        ByteBufferStream(ByteBuffer buffer) {
            this.buffer = buffer;
        }

        @Override
        public int read() {
            return buffer.hasRemaining() ? buffer.get() & 0xff : -1;
        }

        @Override
        public int read(byte[] b, int off, int len) {
            if (!buffer.hasRemaining()) {
                return -1;
            }
            int n = Math.min(len, buffer.remaining());
            buffer.get(b, off, n);
            return n;
        }
    }
}
