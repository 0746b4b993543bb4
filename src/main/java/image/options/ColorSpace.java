/*
 * Lists two color spaces: sRGB and Display P3.
 */
package image.options;

public enum ColorSpace {
    SRGB,
    DISPLAY_P3;

    private ColorSpace() {
    }
}
