// Stand-in for the Facebook SDK's current-token accessor (shrunk name).
package E2;

import Y1.f_2;

public final class a_2 {
    private a_2() {
    }

    /** The current access token, or null. */
    public static Y1.a_2 e() {
        return f_2.f.A().c;
    }
}
