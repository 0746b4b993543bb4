// Stand-in for Glide's ImageHeaderParserUtils: getType(parsers, buffer).
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

import image.options.ImageTypeParser;

public final class ImageHeaderParserUtils {
    private ImageHeaderParserUtils() {
    }

    public static ImageType getType(List parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageType.UNKNOWN;
        }
        for (Object parser : parsers) {
            try {
                ImageType type = ((ImageTypeParser) parser).getTypeFromBuffer(buffer);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                ((Buffer) buffer).position(0);
            }
        }
        return ImageType.UNKNOWN;
    }
}
