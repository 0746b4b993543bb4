package app.ui2;

import android.os.Build;

import compat.PermissionCompat;
import compat.ColorCompat;

import com.org.app2wintrade.base.Base2wintradeBindingActivity;

import java.util.ArrayList;

/**
 * Checks and requests runtime permissions and reports the outcome through the callback.
 */
public final class PermissionRequester {
    public final PermissionCallback callback;
    public final ArrayList pendingPermissions;
    public boolean showRationale;

    public PermissionRequester(PermissionCallback permissionCallback) {
        this.showRationale = true;
        this.pendingPermissions = new ArrayList();
        this.callback = permissionCallback;
    }

    /**
     * Missing permissions are requested together under code 1001. If none are missing, or below
     * API 23, it reports granted with an empty permission name.
     */
    public final void requestPermissions(Base2wintradeBindingActivity base2wintradeBindingActivity, String[] strArr) {
        this.showRationale = true;
        this.pendingPermissions.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i2 = 0; i2 < strArr.length; i2++) {
                if (ColorCompat.checkPermission(base2wintradeBindingActivity, strArr[i2]) != 0) {
                    if (PermissionCompat.shouldShowRationale(base2wintradeBindingActivity, strArr[i2])) {
                        // One missing permission that would show a rationale is enough to make
                        // showRationale false.
                        this.showRationale = false;
                    }
                    this.pendingPermissions.add(strArr[i2]);
                }
            }
            if (this.pendingPermissions.isEmpty()) {
                PermissionCallback permissionCallback = this.callback;
                if (permissionCallback != null) {
                    permissionCallback.onPermissionGranted(1001, "");
                }
            } else {
                ArrayList arrayList = this.pendingPermissions;
                PermissionCompat.requestPermissions(base2wintradeBindingActivity, (String[]) arrayList.toArray(new String[arrayList.size()]), 1001);
            }
        } else {
            PermissionCallback permissionCallback2 = this.callback;
            if (permissionCallback2 != null) {
                permissionCallback2.onPermissionGranted(1001, "");
            }
        }
    }

    /**
     * Only the first entry decides the outcome: 0 means granted and -1 means denied. Empty arrays
     * produce no callback at all.
     */
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        if (iArr.length > 0 && iArr[0] == 0) {
            PermissionCallback permissionCallback = this.callback;
            if (permissionCallback != null) {
                String str = "";
                if (strArr.length > 0) {
                    str = strArr[0];
                }
                permissionCallback.onPermissionGranted(i, str);
                return;
            }
            return;
        }
        if (iArr.length > 0 && iArr[0] == -1) {
            PermissionCallback permissionCallback2 = this.callback;
            if (permissionCallback2 != null) {
                String str2 = "";
                if (strArr.length > 0) {
                    str2 = strArr[0];
                }
                permissionCallback2.onPermissionDenied(i, str2, this.showRationale);
            }
        }
    }
}
