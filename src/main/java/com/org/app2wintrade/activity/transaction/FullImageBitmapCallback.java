/*
 * Delivers the outcome of a bitmap load back to CheckFullImgActivity on the UI thread. A decoded
 * bitmap goes to a MultiTaskRunnable of kind 2. A failure posts ErrorToastRunnable kind 0, which
 * stops loading and shows the too-large toast. Neither is posted after the activity is destroyed.
 */
package com.org.app2wintrade.activity.transaction;

import android.graphics.Bitmap;

import com.org.commonrequestlibrary.presenter.user.AccountDeletePresenter;

public final class FullImageBitmapCallback implements AccountDeletePresenter.OnBitmapCallBack {
    public final CheckFullImgActivity activity;
    public final String imagePath;

    public FullImageBitmapCallback(CheckFullImgActivity checkFullImgActivity, String imagePath) {
        this.activity = checkFullImgActivity;
        this.imagePath = imagePath;
    }

    @Override
    public final void onBitMapSuccess(Bitmap bitmap, byte[] bytes) {
        if (!activity.isActivityDestroyed()) {
            activity.runOnUiThread(new MultiTaskRunnable(this, bitmap, 2));
        }
    }

    @Override
    public final void onBitmapFail(long size) {
        if (!activity.isActivityDestroyed()) {
            activity.runOnUiThread(new ErrorToastRunnable(this, 0));
        }
    }
}
