// Stand-in for androidx.core's PaintCompat: the reused pair of bounds rectangles per thread.
package graphics;

public final class GlyphSupport {
    public static final ThreadLocal rectPairs = new ThreadLocal();

    private GlyphSupport() {
    }
}
