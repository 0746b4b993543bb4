/*
 * Static wrappers over the Activity permission calls. The result of a request comes back to that
 * activity's onRequestPermissionsResult with the same requestCode.
 */
package compat;

import android.app.Activity;

/**
 * Runtime permission requests of an activity.
 */
public final class PermissionCompat {

    private PermissionCompat() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
