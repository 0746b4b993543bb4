/*
 * Forwards bitmap results for the second KYC screen onto its UI thread, wrapping each outcome in a
 * runnable that carries this callback, the data and a fixed kind.
 */
package com.org.app2wintrade.activity.transaction;

import android.graphics.Bitmap;

import app.async.TaskRunnable;
import com.org.commonrequestlibrary.presenter.user.AccountDeletePresenter;

public final class KycBitmapCallback implements AccountDeletePresenter.OnBitmapCallBack {
  public final CompleteKycSecondActivity activity;

  public KycBitmapCallback(CompleteKycSecondActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onBitmapFail(long maxIMageSize) {
    // Both outcomes are dropped once the activity is destroyed, so nothing is posted to a finished
    // screen.
    if (this.activity.isActivityDestroyed()) {
      return;
    }
    this.activity.runOnUiThread(new ImageTooLargeRunnable(this, maxIMageSize, 1));
  }

  @Override
  public final void onBitMapSuccess(Bitmap bitmap, byte[] base64) {
    if (this.activity.isActivityDestroyed()) {
      return;
    }
    this.activity.runOnUiThread(new TaskRunnable(this, base64, bitmap, 3));
  }
}
