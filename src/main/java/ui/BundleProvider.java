/*
 * Supplies share bundles for a pending call by passing the call's id, the share content and the
 * flag to a builder: createBundle uses SdkUtils, createAlternateBundle uses BundleUtils.
 */
package ui;

import android.os.Bundle;

import bundles.BundleUtils;

import com.facebook.share.model.ShareContent;

import core.BundleSource;
import core.PendingCall;

import app.social.SdkUtils;

public final class BundleProvider implements BundleSource {
    public final PendingCall call;
    public final boolean enabled;
    public final ShareContent callback;
    public final int kind;

    /**
     * The call must be non-null, since both bundle methods read its id on every request.
     */
    public BundleProvider(PendingCall pendingCall, ShareContent activityCallback, boolean z, int i) {
        this.kind = i;
        this.call = pendingCall;
        this.callback = activityCallback;
        this.enabled = z;
    }

    @Override // core.BundleSource
    public final Bundle createBundle() {
        // All three cases make the same call, so kind does not change the bundle produced.
        switch (this.kind) {
            case 0:
                return SdkUtils.buildShareBundle(this.call.getCallId(), this.callback, this.enabled);
            case 1:
                return SdkUtils.buildShareBundle(this.call.getCallId(), this.callback, this.enabled);
            default:
                return SdkUtils.buildShareBundle(this.call.getCallId(), this.callback, this.enabled);
        }
    }

    @Override // core.BundleSource
    public final Bundle createAlternateBundle() {
        // Likewise identical in every case; the result differs from createBundle only through the
        // builder used.
        switch (this.kind) {
            case 0:
                return BundleUtils.create(this.call.getCallId(), this.callback, this.enabled);
            case 1:
                return BundleUtils.create(this.call.getCallId(), this.callback, this.enabled);
            default:
                return BundleUtils.create(this.call.getCallId(), this.callback, this.enabled);
        }
    }
}
