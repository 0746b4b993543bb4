// Stand-in for androidx.core's ContentInfoCompat: a clip with its source, flags, link and extras.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public class ContentInfoCompat {
    public final ClipData clip;
    public final int source;
    public final int flags;
    public final Uri linkUri;
    public final Bundle extras;

    public ContentInfoCompat(ClipData clip, int source, int flags, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.flags = flags;
        this.linkUri = linkUri;
        this.extras = extras;
    }

    /** The parts of a received content item. */
    public interface Compat {
        ClipData getClip();

        ContentInfo getWrapped();

        int getFlags();

        int getSource();
    }

    public interface BuilderCompat {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ContentInfoCompat build();
    }

    /** The builder before API 31. */
    public static class BuilderCompatImpl implements BuilderCompat {
        public ClipData clip;
        public int source;
        public int flags;
        public Uri linkUri;
        public Bundle extras;

        /**
         * The clip and source stay null and 0 unless set directly, whereas the library's builder
         * takes them in its constructor.
         */
        public BuilderCompatImpl(int flags) {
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
        public ContentInfoCompat build() {
            return new ContentInfoCompat(clip, source, flags, linkUri, extras);
        }
    }
}
