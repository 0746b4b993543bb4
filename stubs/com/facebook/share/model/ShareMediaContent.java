// Stand-in for the Facebook SDK's ShareMediaContent: share content of photos and videos.
package com.facebook.share.model;

public class ShareMediaContent extends ShareContent {
}
