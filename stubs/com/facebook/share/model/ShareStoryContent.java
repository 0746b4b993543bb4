// Stand-in for the Facebook SDK's ShareStoryContent: share content of a story.
package com.facebook.share.model;

public class ShareStoryContent extends ShareContent {
}
