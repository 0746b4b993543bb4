// Stand-in for the Facebook SDK's share utility (shrunk name): the photo urls a photo share sends.
package V4;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import C2.m_2;

public final class l_2 {
    private l_2() {
    }

    /** The photos' urls as text, or null when the content has no photos. */
    public static List<String> m(m_2 photoContent, UUID callId) {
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
