// Stand-in for the Facebook SDK's ShareStoryContent (shrunk name): share content of a story.
package C2;

public class n_2 extends e_2 {
}
