// Stand-in for the Facebook SDK's ShareVideoContent (shrunk name): share content of a video.
package C2;

public class q_2 extends e_2 {
}
