/*
 * Adjust callback that stores the read ad id on the given manager without setting adidReady or
 * starting an upload.
 */
package app.tracking;

import com.adjust.sdk.OnAdidReadListener;

public final class AdidStoreListener implements OnAdidReadListener {
    public final AppInstanceManager holder;

    public AdidStoreListener(AppInstanceManager appInstanceManager) {
        this.holder = appInstanceManager;
    }

    @Override
    public final void onAdidRead(String adid) {
        this.holder.adjustId = adid;
    }
}
