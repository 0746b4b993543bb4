// Stand-in for androidx.core's PaintCompat: the reused pair of bounds rectangles per thread, and the API 23 path.
package androidx.core.graphics;

import android.graphics.Paint;

public final class PaintCompat {
    public static final ThreadLocal sRectThreadLocal = new ThreadLocal();

    private PaintCompat() {
    }

    public static final class Api23Impl {
        private Api23Impl() {
        }

        public static boolean hasGlyph(Paint paint, String string) {
            return paint.hasGlyph(string);
        }
    }
}
