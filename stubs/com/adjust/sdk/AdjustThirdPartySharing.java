// Stand-in for Adjust's AdjustThirdPartySharing.
package com.adjust.sdk;

public class AdjustThirdPartySharing {
    public Boolean isEnabled;

    public AdjustThirdPartySharing(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
