// Stand-in for androidx.core's PaintCompat API 23 path.
package graphics;

import android.graphics.Paint;

public final class GlyphApi23 {
    private GlyphApi23() {
    }

    public static boolean hasGlyph(Paint paint, String text) {
        return paint.hasGlyph(text);
    }
}
