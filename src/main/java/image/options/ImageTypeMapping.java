/*
 * Maps each ImageType ordinal to a case number: WEBP is 1, WEBP_A is 2 and ANIMATED_WEBP is 3,
 * while every other type keeps the int array default of 0. Each assignment catches
 * NoSuchFieldError, so the table still builds if the runtime enum lacks that constant.
 */
package image.options;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

/**
 * Ordinal lookup table used when switching over image types.
 */
public abstract class ImageTypeMapping {
    public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = new int[ImageType.values().length];

    static {
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageType.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageType.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageType.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
