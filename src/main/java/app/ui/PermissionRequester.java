/*
 * Holds one callback, a list of still-missing permissions and a showRationale flag, all reused
 * across requests. requestPermissions resets the list and flag, refills them from the current
 * grant state, and either starts one system request or reports granted at once.
 * onRequestPermissionsResult later turns the result arrays into one callback call. It hands the
 * denied callback whatever showRationale the last request left, so the request must come before
 * its result.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.os.Build;

import compat.PermissionCompat;
import androidx.core.content.ContextCompat;

import com.org.app2wintrade.base.Base2wintradeBindingActivity;

import java.util.ArrayList;

/**
 * Checks and requests runtime permissions and reports the outcome through the callback.
 */
public final class PermissionRequester {
    /**
     * Each report checks this for null first, so a null callback makes the requester silent
     * without failing.
     */
    public final PermissionCallback callback;
    public final ArrayList pendingPermissions;
    /**
     * Stays true unless some missing permission would show a rationale. NotificationPushManager
     * also writes it directly before its own request under code 120.
     */
    public boolean showRationale;

    public PermissionRequester(PermissionCallback callback) {
        this.showRationale = true;
        this.pendingPermissions = new ArrayList();
        this.callback = callback;
    }

    /**
     * Missing permissions are requested together under code 1001. If none are missing, or below
     * API 23, it reports granted with an empty permission name.
     */
    public final void requestPermissions(Base2wintradeBindingActivity activity, String[] permissions) {
        // Both are reset on every call so a flag or list left by an earlier request does not leak
        // into this one.
        this.showRationale = true;
        this.pendingPermissions.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    if (PermissionCompat.shouldShowRationale(activity, permissions[i])) {
                        // One missing permission that would show a rationale is enough to make
                        // showRationale false.
                        this.showRationale = false;
                    }
                    this.pendingPermissions.add(permissions[i]);
                }
            }
            // Example: asking for CAMERA and STORAGE with CAMERA already granted leaves one entry,
            // so only STORAGE is requested.
            if (this.pendingPermissions.isEmpty()) {
                PermissionCallback permissionCallback = this.callback;
                if (permissionCallback != null) {
                    permissionCallback.onPermissionGranted(1001, "");
                }
            } else {
                ArrayList pending = this.pendingPermissions;
                PermissionCompat.requestPermissions(activity, (String[]) pending.toArray(new String[pending.size()]), 1001);
            }
        } else {
            PermissionCallback permissionCallback2 = this.callback;
            if (permissionCallback2 != null) {
                permissionCallback2.onPermissionGranted(1001, "");
            }
        }
    }

    /**
     * Only the first entry decides the outcome, granted or denied. Empty arrays produce no callback
     * at all.
     */
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Example: results [GRANTED, DENIED] report granted for permissions[0] only; the second
        // entry is never read.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PermissionCallback permissionCallback = this.callback;
            if (permissionCallback != null) {
                // If the results are non-empty but the names array is empty, the callback gets an
                // empty name rather than failing.
                String permission = "";
                if (permissions.length > 0) {
                    permission = permissions[0];
                }
                permissionCallback.onPermissionGranted(requestCode, permission);
                return;
            }
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            PermissionCallback permissionCallback2 = this.callback;
            if (permissionCallback2 != null) {
                String permission = "";
                if (permissions.length > 0) {
                    permission = permissions[0];
                }
                permissionCallback2.onPermissionDenied(requestCode, permission, this.showRationale);
            }
        }
    }
}
