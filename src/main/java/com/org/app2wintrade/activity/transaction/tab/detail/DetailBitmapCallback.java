/*
 * Hands bitmap-loading results to DepositOrderDropDetailActivity. Both callbacks check that the
 * activity is neither destroyed nor finishing and then post a runnable to its UI thread. On
 * success this is a TaskRunnable of kind 5 carrying the bytes and bitmap. On failure it is an
 * ImageTooLargeRunnable of kind 3 carrying the reported size.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import android.app.Activity;
import android.graphics.Bitmap;

import com.org.app2wintrade.activity.transaction.ImageTooLargeRunnable;
import com.org.commonrequestlibrary.presenter.user.AccountDeletePresenter;

import app.async.TaskRunnable;

public final class DetailBitmapCallback implements AccountDeletePresenter.OnBitmapCallBack {
    public final DepositOrderDropDetailActivity activity;

    public DetailBitmapCallback(DepositOrderDropDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBitMapSuccess(Bitmap bitmap, byte[] bytes) {
        Activity host = this.activity;
        if (!host.isDestroyed() && !host.isFinishing()) {
            host.runOnUiThread(new TaskRunnable(this, bytes, bitmap, 5));
        }

    }

    @Override
    public final void onBitmapFail(long imageSize) {
        Activity host = this.activity;
        if (!host.isDestroyed() && !host.isFinishing()) {
            host.runOnUiThread(new ImageTooLargeRunnable(this, imageSize, 3));
        }

    }
}
