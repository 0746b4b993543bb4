/*
 * Key for one glyph by character, size, style and family, carrying its shape list; hashCode covers
 * only the character, family and style, so keys that differ only in size or shapes hash alike.
 */
package animation;

import java.util.ArrayList;

import tracking.EventTracker;

public final class FontKey {
    public final ArrayList shapes;
    public final double size;
    public final String style;
    public final String family;
    public final char character;

    public FontKey(ArrayList arrayList, char c, double size, String style, String family) {
        this.shapes = arrayList;
        this.character = c;
        this.size = size;
        this.style = style;
        this.family = family;
    }

    public static int hash(char c, String str, String str2) {
        return EventTracker.hashStep(str, c * 31, 31) + str2.hashCode();
    }

    @Override
    public final int hashCode() {
        return hash(this.character, this.family, this.style);
    }
}
