// Stand-in for the Facebook SDK's CameraEffectFeature.
package com.facebook.share.internal;

import com.facebook.internal.DialogFeature;

public enum CameraEffectFeature implements DialogFeature {
    SHARE_CAMERA_EFFECT
}
