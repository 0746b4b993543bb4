// Stand-in for the Facebook SDK's ShareCameraEffectContent (shrunk name): share content of a camera effect.
package C2;

public class d_2 extends e_2 {
}
