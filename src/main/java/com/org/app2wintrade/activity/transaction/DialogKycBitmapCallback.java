/*
 * Forwards bitmap results for the dialog KYC screen onto the held activity's UI thread, wrapping
 * each outcome in a runnable that carries this callback, the data and a fixed kind.
 */
package com.org.app2wintrade.activity.transaction;

import android.graphics.Bitmap;

import app.async.TaskRunnable;
import com.org.commonrequestlibrary.presenter.user.AccountDeletePresenter;

public final class DialogKycBitmapCallback implements AccountDeletePresenter.OnBitmapCallBack {
  public final DialogCompleteKycActivity activity;

  public DialogKycBitmapCallback(DialogCompleteKycActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onBitmapFail(long maxIMageSize) {
    // Posts even when the activity is already destroyed, because no state check comes before
    // either call.
    this.activity.runOnUiThread((Runnable) (new ImageTooLargeRunnable(this, maxIMageSize, 2)));
  }

  @Override
  public final void onBitMapSuccess(Bitmap bitmap, byte[] baseJson) {
    this.activity.runOnUiThread((Runnable) (new TaskRunnable(this, baseJson, bitmap, 4)));
  }
}
