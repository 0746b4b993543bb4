// Stand-in for Lottie's ValueParser under its R8 name: a reads one value from the JSON reader, scaled by the given factor.
package I0;

public interface D_2 {
    Object a(J0.c_2 reader, float scale);
}
