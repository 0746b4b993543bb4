/*
 * Connects the second KYC screen to permission and upload callbacks: permission results go
 * straight to the activity, while upload results are posted to its UI thread as a
 * KycUploadResultRunnable with kind 0 for success and 1 for failure.
 */
package com.org.app2wintrade.activity.transaction;

import app.ui.PermissionCallback;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

public final class KycUploadResultListener implements UIViewDataResultListener, PermissionCallback {
  public final CompleteKycSecondActivity activity;

  public KycUploadResultListener(CompleteKycSecondActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPermissionGranted(int requestCode, String permission){
    this.activity.permissionGranted(permission, requestCode);
  }

  @Override
  public void onPermissionDenied(int requestCode, String permission, boolean isNagative) {
    // A denial is forwarded only when isNagative is true; otherwise it is dropped without reaching
    // the activity.
    if(!isNagative)return;
    this.activity.permissionDenied(permission,requestCode);
  }

  @Override
  public void onDataResultFailure(Object data) {
    if (this.activity.isActivityDestroyed()) {
      return;
    }
    this.activity.runOnUiThread(new KycUploadResultRunnable(this, data, 1));
  }

  @Override
  public void onDataResultSuccess(Object data) {
    if (this.activity.isActivityDestroyed()) {
      return;
    }
    this.activity.runOnUiThread(new KycUploadResultRunnable(this, data, 0));
  }
}
