/*
 * Routes permission and data-request results back to a DialogCompleteKycActivity. Permission
 * outcomes are forwarded directly. Data outcomes are posted to the activity's UI thread, and only
 * while the activity is not destroyed.
 */
package com.org.app2wintrade.activity.transaction;

import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import app.ui.PermissionCallback;

public final class KycActivityResultListener implements UIViewDataResultListener, PermissionCallback {
    public final DialogCompleteKycActivity activity;

    public KycActivityResultListener(DialogCompleteKycActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied(int requestCode, String permission, boolean permanentlyDenied) {
        // A denial that can still be asked again is ignored, so only a permanent denial reaches
        // the activity.
        if (!permanentlyDenied) {
            return;
        }
        activity.permissionDenied(permission, requestCode);
    }

    @Override
    public void onPermissionGranted(int requestCode, String permission) {
        activity.permissionGranted(permission, requestCode);
    }
    
    @Override
    public void onDataResultFailure(Object paramObject) {
        if (activity.isActivityDestroyed()) {
            return;
        }
        activity.runOnUiThread(new ErrorToastRunnable(this, 1));
    }

    @Override
    public void onDataResultSuccess(Object paramObject) {
        if (activity.isActivityDestroyed()) {
            return;
        }
        activity.runOnUiThread(new MultiTaskRunnable(this, paramObject, 3));
    }
}
