// Stands in for the shrunk helper holding Play services' advertising-id client call and Glide's media-store URI check.
package android.support.v4.media.session;

import android.content.Context;
import android.net.Uri;

import advertising.AdIdHolder;

public final class h {
    /** The id Play services gives when ad tracking is limited. */
    static final String LIMITED_ID = "00000000-0000-0000-0000-000000000000";

    /** Advertising id: there are no Play services here, so the device answers as with ad tracking limited. */
    public static AdIdHolder i(Context context) {
        return new AdIdHolder(LIMITED_ID, false);
    }

    /** Whether the URI is a media-store content URI. */
    public static boolean k(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
