// Stand-in for the Facebook SDK's ShareStoryFeature.
package com.facebook.share.internal;

import com.facebook.internal.DialogFeature;

public enum ShareStoryFeature implements DialogFeature {
    SHARE_STORY_ASSET
}
