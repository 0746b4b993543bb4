/*
 * Runnable that switches the top-up screen between its two loading presentations, using the flag
 * it was built with.
 */
package com.org.app2wintrade.activity.transaction;

import android.view.ViewStub;

import app.resources.ViewIds;

public final class LoadingViewRunnable implements Runnable {
    public final TopUpHomeActivity topUpActivity;
    public final boolean showLoading;

    public LoadingViewRunnable(TopUpHomeActivity activity, boolean showLoading) {
        this.topUpActivity = activity;
        this.showLoading = showLoading;
    }
    @Override
    public final void run() {
        TopUpHomeActivity theActivity = topUpActivity;
        // When true, any view-based loading is closed first so the two indicators never show
        // together, and then the container loading is shown.
        if (showLoading) {
            theActivity.closeViewLoading();
            theActivity.showLoadingWithView(theActivity.layout_container);
        } else if (TopUpHomeActivity.isShowLoading(theActivity)) {
            theActivity.showViewLoading((ViewStub) theActivity.findViewById(ViewIds.view_deposit_loading), theActivity.layout_container);
        }
    }
}
