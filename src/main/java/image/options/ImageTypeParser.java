/*
 * Declares reading an image's type and orientation from either a ByteBuffer or an InputStream. The
 * orientation reads also take a BytePool, and every method may throw IOException.
 */
package image.options;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import pool.BytePool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {
    int getOrientationFromBuffer(ByteBuffer buffer, BytePool byteArrayPool) throws IOException;

    int getOrientationFromStream(InputStream is, BytePool byteArrayPool) throws IOException;


    ImageType getTypeFromBuffer(ByteBuffer buffer) throws IOException;

    ImageType getTypeFromStream(InputStream is) throws IOException;
}
