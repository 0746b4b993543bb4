// Stand-in for the Facebook SDK's ShareCameraEffectContent: share content of a camera effect.
package com.facebook.share.model;

public class ShareCameraEffectContent extends ShareContent {
}
