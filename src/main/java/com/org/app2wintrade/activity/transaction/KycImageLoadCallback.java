/*
 * Ends the second KYC screen's loading state when an image load finishes, calling cancelLoading on
 * success and failure alike so the indicator clears either way.
 */
package com.org.app2wintrade.activity.transaction;

import com.org.commonrequestlibrary.util.GLoader;

public final class KycImageLoadCallback implements GLoader.OnLoadImageCallBack {
  public final CompleteKycSecondActivity activity;

  public KycImageLoadCallback(CompleteKycSecondActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onBitMapSuccess() {
    this.activity.cancelLoading();
  }

  @Override
  public final void onBitmapFail() {
    this.activity.cancelLoading();
  }
}
