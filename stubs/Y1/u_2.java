// Stand-in for the Facebook SDK's FacebookSdk (shrunk name): the application context and the Graph API version.
package Y1;

import android.app.ActivityThread;
import android.content.Context;

public final class u_2 {
    public static final u_2 a = new u_2();

    private u_2() {
    }

    /** The application context. */
    public static Context a() {
        return ActivityThread.currentApplication();
    }

    /** The Graph API version in dialog paths. */
    public static String e() {
        return "v16.0";
    }
}
