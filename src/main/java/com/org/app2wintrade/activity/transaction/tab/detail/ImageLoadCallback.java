/*
 * Hides the drop process activity's loading view once a GLoader image load ends, whether the
 * bitmap loaded or failed, so neither outcome leaves the loading shown.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import com.org.commonrequestlibrary.util.GLoader;

public final class ImageLoadCallback implements GLoader.OnLoadImageCallBack {
    public final DepositOrderDropProcessActivity activity;

    public ImageLoadCallback(DepositOrderDropProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitMapSuccess() {
        activity.cancelLoading();
    }

    @Override
    public void onBitmapFail() {
        activity.cancelLoading();
    }
}
