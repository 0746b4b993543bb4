// Stand-in for the Facebook SDK's ShareLinkContent (shrunk name): share content of a link.
package C2;

public class g_2 extends e_2 {
}
