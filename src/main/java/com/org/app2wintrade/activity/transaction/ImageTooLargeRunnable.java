/*
 * Runs on the UI thread when an image picked for upload is rejected for its size. It stops the
 * owning screen's loading indicator, shows a fixed too-large toast and logs an analytics event
 * that carries the rejected size. The poster's kind decides which callback type the stored
 * callback is cast to, and through it which activity is reached. Kind and callback must match or
 * the cast fails.
 */
package com.org.app2wintrade.activity.transaction;

import analytics.AnalyticsTracker;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.transaction.tab.detail.DepositOrderDropProcessActivity;
import com.org.app2wintrade.activity.transaction.tab.detail.DetailBitmapCallback;
import com.org.app2wintrade.activity.transaction.tab.detail.ProcessBitmapCallback;
import com.org.commonrequestlibrary.presenter.user.AccountDeletePresenter;

public final class ImageTooLargeRunnable implements Runnable {
    /**
     * 0 is ChangeAccountBitmapCallback, 1 is KycBitmapCallback, 2 is DialogKycBitmapCallback, 3 is
     * DetailBitmapCallback, and any other value is ProcessBitmapCallback.
     */
    public final int kind;
    public final AccountDeletePresenter.OnBitmapCallBack callback;
    /**
     * The size received by onBitmapFail; it is used only to build the analytics label.
     */
    public final long imageSize;

    public ImageTooLargeRunnable(AccountDeletePresenter.OnBitmapCallBack callback, long imageSize, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.imageSize = imageSize;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ChangeAccountBitmapCallback bitmapCallback = (ChangeAccountBitmapCallback) this.callback;
                bitmapCallback.activity.cancelLoading();
                MyContext.instance.showToastMessage("Image size is too large... ...", false);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                // The label is "too large:" followed by the size, so a size of 5242880 gives "too
                // large:5242880". Every case logs under the same change_withdraw_account category,
                // whichever screen posted it.
                tracker.trackEvent("choose_pic", "change_withdraw_account", "response", "too large:" + this.imageSize, (String) null);
                return;
            }
            case 1: {
                KycBitmapCallback bitmapCallback = (KycBitmapCallback) this.callback;
                bitmapCallback.activity.cancelLoading();
                MyContext.instance.showToastMessage("Image size is too large... ...", false);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                tracker.trackEvent("choose_pic", "change_withdraw_account", "response", "too large:" + this.imageSize, (String) null);
                return;
            }
            case 2: {
                DialogKycBitmapCallback bitmapCallback = (DialogKycBitmapCallback) this.callback;
                bitmapCallback.activity.cancelLoading();
                MyContext.instance.showToastMessage("Image size is too large... ...", false);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                tracker.trackEvent("choose_pic", "change_withdraw_account", "response", "too large:" + this.imageSize, (String) null);
                return;
            }
            case 3: {
                DetailBitmapCallback bitmapCallback = (DetailBitmapCallback) this.callback;
                bitmapCallback.activity.cancelLoading();
                MyContext.instance.showToastMessage("Image size is too large... ...", false);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                tracker.trackEvent("choose_pic", "change_withdraw_account", "response", "too large:" + this.imageSize, (String) null);
                return;
            }
            default: {
                ProcessBitmapCallback bitmapCallback = (ProcessBitmapCallback) this.callback;
                DepositOrderDropProcessActivity activity = bitmapCallback.activity;
                // On this screen the loading indicator belongs to the drop-edit dialog, not the
                // activity. It is cancelled only when that dialog exists and is showing, while the
                // toast and event are still emitted in either case.
                if (DepositOrderDropProcessActivity.getDialogDropEdit(activity) != null && DepositOrderDropProcessActivity.getDialogDropEdit(activity).isShowing()) {
                    DepositOrderDropProcessActivity.getDialogDropEdit(activity).cancelLoading();
                }
                MyContext.instance.showToastMessage("Image size is too large... ...", false);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                tracker.trackEvent("choose_pic", "change_withdraw_account", "response", "too large:" + this.imageSize, (String) null);
                return;
            }
        }
    }
}
