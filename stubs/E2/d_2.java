// Stand-in for the Facebook SDK's log-out entry (shrunk name).
package E2;

import x2.D_2;

public final class d_2 {
    private d_2() {
    }

    /** Logs the Facebook user out. */
    public static void b() {
        D_2.i.c().e();
    }
}
