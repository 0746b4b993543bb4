// Stand-in for the Facebook SDK's AccessTokenManager (shrunk name): holds the current access token in memory.
package Y1;

public class f_2 {
    public static final Companion f = new Companion();
    /** The shared manager, once made. */
    public static f_2 g;

    /** The current token, or null when no one is signed in. */
    public a_2 c;

    public f_2(Object broadcastManager, Object tokenCache) {
    }

    public static final class Companion {
        /** The shared manager. */
        public synchronized f_2 A() {
            if (g == null) {
                g = new f_2(null, null);
            }
            return g;
        }
    }
}
