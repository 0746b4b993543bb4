// Stand-in for the Facebook SDK's ShareMediaContent (shrunk name): share content of photos and videos.
package C2;

public class j_2 extends e_2 {
}
