// Stand-in for Glide's DefaultImageHeaderParser: only its reader's end-of-stream signal is used by the shrunk readers.
package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

public final class DefaultImageHeaderParser {
    private DefaultImageHeaderParser() {
    }

    public interface Reader {
        /** Thrown when a reader hits the end of its stream before reading anything. */
        final class EndOfFileException extends IOException {
            public EndOfFileException() {
                super("Unexpectedly reached end of a file");
            }
        }
    }
}
