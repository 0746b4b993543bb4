// Stand-in for androidx.core.graphics.Insets (core AAR) under its R8 name.
package G;

/**
 * Four insets in pixels: a left, b top, c right, d bottom.
 */
public final class f_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public f_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
