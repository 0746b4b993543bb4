// Stand-in for Lottie's Keyframe under its R8 name; the stand-in animations have no keyframes.
package L0;

public class a_2 {
}
