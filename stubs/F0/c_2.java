// Stand-in for Lottie's GradientColor under its R8 name: a the stop positions, b the stop colours.
package F0;

public class c_2 {
    public final float[] a;
    public final int[] b;

    public c_2(int[] colors, float[] positions) {
        this.b = colors;
        this.a = positions;
    }
}
