// Stand-in for Glide's ImageHeaderParser: only its ImageType is used; the app's image.options.ImageTypeParser declares the parser's methods.
package com.bumptech.glide.load;

public interface ImageHeaderParser {

    enum ImageType {
        GIF,
        JPEG,
        RAW,
        PNG_A,
        PNG,
        WEBP_A,
        WEBP,
        ANIMATED_WEBP,
        UNKNOWN
    }
}
