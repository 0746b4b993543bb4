// Stand-in for the Facebook SDK's ShareInternalUtility: the photo urls a photo share sends.
package com.facebook.share.internal;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.facebook.share.model.SharePhotoContent;

public final class ShareInternalUtility {
    private ShareInternalUtility() {
    }

    /** The photos' urls as text, or null when the content has no photos. */
    public static List<String> getPhotoUrls(SharePhotoContent photoContent, UUID callId) {
        if (photoContent == null || photoContent.g.isEmpty()) {
            return null;
        }
        List<String> urls = new ArrayList<>();
        for (Uri uri : photoContent.g) {
            urls.add(uri.toString());
        }
        return urls;
    }
}
