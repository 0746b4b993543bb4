// Stand-in for the PKCE code-verifier check and Glide's ImageHeaderParserUtils.getType(parsers, buffer).
package validation;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

import image.options.ImageTypeParser;

public final class Validators {
    private Validators() {
    }

    /** 43 to 128 characters of letters, digits and - . _ ~ . */
    public static boolean isValidVerifier(String verifier) {
        return verifier != null && verifier.matches("^[-._~A-Za-z0-9]{43,128}$");
    }

    public static ImageType resolveImageType(List parsers, ByteBuffer buffer) throws IOException {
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
