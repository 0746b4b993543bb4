// Stand-in for the Facebook SDK's ShareLinkContent: share content of a link.
package com.facebook.share.model;

public class ShareLinkContent extends ShareContent {
}
