package chart;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import analytics.AnalyticsTracker;

/**
 * Receives the store's install link: a link that came with the launch is reported as a buried
 * point and handed to the listener; no link does nothing.
 */
public class CandleAnimationCallback implements OnSuccessListener<PendingDynamicLinkData> {
    private final UIViewDataResultListener listener;

    public CandleAnimationCallback(Object owner, UIViewDataResultListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(PendingDynamicLinkData data) {
        if (data == null || data.getLink() == null) {
            return;
        }
        String link = data.getLink().toString();
        AnalyticsTracker.track("gp_link", "welcome", "response", link, null);
        if (listener != null) {
            listener.onDataResultSuccess(link);
        }
    }
}
