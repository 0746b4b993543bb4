// Stand-in for Glide's ImageHeaderParser: only its ImageType is used; the app's image.options.ImageTypeParser declares the parser's methods.
package com.bumptech.glide.load;

public interface ImageHeaderParser {

    enum ImageType {
        GIF(true),
        JPEG(false),
        RAW(false),
        PNG_A(true),
        PNG(false),
        WEBP_A(true),
        WEBP(false),
        ANIMATED_WEBP(true),
        UNKNOWN(false);

        private final boolean hasAlpha;

        ImageType(boolean hasAlpha) {
            this.hasAlpha = hasAlpha;
        }

        public boolean hasAlpha() {
            return hasAlpha;
        }
    }
}
