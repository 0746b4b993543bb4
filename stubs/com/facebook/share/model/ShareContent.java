// Stand-in for the Facebook SDK's ShareContent: what a share carries.
package com.facebook.share.model;

import android.net.Uri;

import java.util.List;

public abstract class ShareContent {
    /** The content url, or null. */
    public Uri contentUrl;
    /** Ids of the people tagged, or null. */
    public List<String> peopleIds;
    /** The place id, or null. */
    public String placeId;
    /** The ref, or null. */
    public String ref;
}
