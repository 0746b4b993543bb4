/*
 * Mutable set of text style fields whose hashCode mixes text, family, size, alignment, tracking,
 * line height and color; baseline and the stroke fields never affect it.
 */
package animation;

import enums.EnumHelper;

import tracking.EventTracker;

public final class StyleKey {
    public String text;
    public String family;
    public float size;
    public int alignment;
    public int tracking;
    public float lineHeight;
    public float baseline;
    public int color;
    public int strokeColor;
    public float strokeWidth;
    public boolean strokeOnTop;

    @Override
    public final int hashCode() {
        // A null text throws NullPointerException here.
        int textHash = this.text.hashCode() * 31;
        // The size is added as a float and the sum cast back to int, dropping any fraction.
        int familyHash = ((int) (EventTracker.hashStep(this.family, textHash, 31) + this.size)) * 31;
        int hashCode = ((EnumHelper.ordinal(this.alignment) + familyHash) * 31) + this.tracking;
        long floatToRawIntBits = Float.floatToRawIntBits(this.lineHeight);
        return (((hashCode * 31) + ((int) (floatToRawIntBits ^ (floatToRawIntBits >>> 32)))) * 31) + this.color;
    }
}
