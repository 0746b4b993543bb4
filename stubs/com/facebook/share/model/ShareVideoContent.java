// Stand-in for the Facebook SDK's ShareVideoContent: share content of a video.
package com.facebook.share.model;

public class ShareVideoContent extends ShareContent {
}
