// Stand-in for the Facebook SDK's SharePhotoContent: share content of photos, each given by its image url.
package com.facebook.share.model;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class SharePhotoContent extends ShareContent {
    /** The photos' image urls. */
    public final List<Uri> g = new ArrayList<>();
}
