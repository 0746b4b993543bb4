// Stand-in for AndroidX core's ContextCompat (the members the app calls).
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

/**
 * Context drawable, colour and permission look-ups.
 */
public final class ContextCompat {

    private ContextCompat() {
    }

    /** The drawable of resource id in the context's theme. */
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    /** The colour of resource id in the context's theme. */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    /** 0 when the permission is granted, -1 when not. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
