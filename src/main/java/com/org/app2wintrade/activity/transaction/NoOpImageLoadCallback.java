/*
 * Image-load callback that ignores both success and failure.
 */
package com.org.app2wintrade.activity.transaction;

import com.org.commonrequestlibrary.util.GLoader;

public final class NoOpImageLoadCallback implements GLoader.OnLoadImageCallBack {
    @Override
    public final void onBitMapSuccess() {
    }

    @Override
    public final void onBitmapFail() {
    }
}
