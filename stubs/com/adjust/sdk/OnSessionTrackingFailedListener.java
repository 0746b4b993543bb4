// Stand-in for Adjust's OnSessionTrackingFailedListener.
package com.adjust.sdk;

public interface OnSessionTrackingFailedListener {
    void onSessionTrackingFailed(AdjustSessionFailure failure);
}
