/*
 * Hands bitmap-loading results to DepositOrderDropProcessActivity in the same way
 * DetailBitmapCallback does for the detail screen. Each callback acts only while the activity is
 * neither destroyed nor finishing. On success it posts a TaskRunnable of kind 6 with the bytes and
 * bitmap; on failure it posts an ImageTooLargeRunnable of kind 4 with the reported size.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.app.Activity;
import android.graphics.Bitmap;

import com.org.app2wintrade.activity.transaction.ImageTooLargeRunnable;
import com.org.commonrequestlibrary.presenter.user.AccountDeletePresenter;

import app.async.TaskRunnable;

public final class ProcessBitmapCallback implements AccountDeletePresenter.OnBitmapCallBack {
    public final DepositOrderDropProcessActivity activity;

    public ProcessBitmapCallback(DepositOrderDropProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBitMapSuccess(Bitmap resultBitmap, byte[] imageBytes) {
        Activity host = this.activity;
        if (!host.isDestroyed() && !host.isFinishing()) {
            host.runOnUiThread(new TaskRunnable(this, imageBytes, resultBitmap, 6));
        }

    }

    @Override
    public final void onBitmapFail(long imageSize) {
        Activity host = this.activity;
        if (!host.isDestroyed() && !host.isFinishing()) {
            host.runOnUiThread(new ImageTooLargeRunnable(this, imageSize, 4));
        }

    }
}
