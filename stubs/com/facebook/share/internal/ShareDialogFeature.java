// Stand-in for the Facebook SDK's ShareDialogFeature.
package com.facebook.share.internal;

import com.facebook.internal.DialogFeature;

public enum ShareDialogFeature implements DialogFeature {
    SHARE_DIALOG,
    PHOTOS,
    VIDEO,
    MULTIMEDIA
}
