// Stand-in for androidx.core's ContentInfoCompat.BuilderCompatImpl (before API 31).
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class ContentInfoCompatBuilder implements ContentInfoBuilder {
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    public ContentInfoCompatBuilder(int flags) {
        this.flags = flags;
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(clip, source, flags, linkUri, extras);
    }
}
