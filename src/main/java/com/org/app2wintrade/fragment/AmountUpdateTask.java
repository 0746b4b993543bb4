/*
 * Runnable that writes the latest amount string into the fragment's user amount view, using "0.00"
 * when it is empty, and skips the update once the activity is destroyed or the fragment is
 * detached.
 */
package com.org.app2wintrade.fragment;

import android.text.TextUtils;

public final class AmountUpdateTask implements Runnable {
  public final BaseTradeFragment fragment;
  public String amount;

  public AmountUpdateTask(BaseTradeFragment fragment2) {
    this.fragment = fragment2;
  }

  @Override public final void run() {
    BaseTradeFragment baseFragment = this.fragment;
    if (!baseFragment.isActivityIsDestroy()
        && !baseFragment.isDetached()) {
      if (TextUtils.isEmpty(amount)) {
        amount = "0.00";
      }
      baseFragment.updateUserAmountView(amount);
    }
  }
}
