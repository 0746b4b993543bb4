package compat;

import android.content.Context;
import android.os.Process;

/**
 * Colour and permission look-ups on a context.
 */
public final class ColorCompat {

    private ColorCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    /** 0 when the permission is granted, -1 when not. */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
