/*
 * Passes the result of a bitmap load back to ChangeWDAccountActivity on the UI thread. A decoded
 * bitmap goes to a MultiTaskRunnable of kind 1, and a failure posts an ImageTooLargeRunnable of
 * kind 0 that carries the rejected size. Both paths are skipped once the activity reports it is
 * destroyed.
 */
package com.org.app2wintrade.activity.transaction;

import android.graphics.Bitmap;
import android.net.Uri;

import com.org.commonrequestlibrary.presenter.user.AccountDeletePresenter;

public final class ChangeAccountBitmapCallback implements AccountDeletePresenter.OnBitmapCallBack {
    public final ChangeWDAccountActivity activity;
    public final Uri imageUri;

    public ChangeAccountBitmapCallback(ChangeWDAccountActivity activity, Uri uri) {
        this.activity = activity;
        this.imageUri = uri;
    }

    @Override
    public final void onBitMapSuccess(Bitmap bitmap, byte[] bytes) {
        if (!activity.isActivityDestroyed()) {
            activity.runOnUiThread(new MultiTaskRunnable(this, bitmap, 1));
        }
    }

    @Override
    public final void onBitmapFail(long size) {
        if (!activity.isActivityDestroyed()) {
            activity.runOnUiThread(new ImageTooLargeRunnable(this, size, 0));
        }
    }
}
