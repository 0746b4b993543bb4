/*
 * Receives a permission result keyed by request code, with a rationale flag when the permission is
 * denied.
 */
package app.ui;

public interface PermissionCallback {
    void onPermissionDenied(int requestCode, String deniedPermission, boolean showRationale);

    void onPermissionGranted(int requestCode, String grantedPermission);
}
