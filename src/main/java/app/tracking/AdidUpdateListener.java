/*
 * Adjust callback that records the ad id on the given manager and, for a non-empty id, marks it
 * ready and asks the manager to check and upload instance info.
 */
package app.tracking;

import android.text.TextUtils;

import com.adjust.sdk.OnAdidReadListener;
import com.org.app2wintrade.activity.home.DepositOrderStatusListener;

public final class AdidUpdateListener implements OnAdidReadListener {
    public final AppInstanceManager holder;
    public final DepositOrderStatusListener listener;

    public AdidUpdateListener(AppInstanceManager appInstanceManager, DepositOrderStatusListener depositOrderStatusListener) {
        this.holder = appInstanceManager;
        this.listener = depositOrderStatusListener;
    }

    @Override
    public final void onAdidRead(String adid) {
        this.holder.adjustId = adid;
        // A null or empty id is still stored, but adidReady stays unchanged, so no upload is
        // started from here.
        if (TextUtils.isEmpty(adid)) {
            return;
        }
        this.holder.adidReady = true;
        // Does nothing unless instanceIdReady is also set; a later call from fetchInstanceId then
        // performs the check.
        this.holder.uploadInstanceInfo(this.listener);
    }
}
