// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat31Impl (API 31 and above).
package contentinfo;

import android.content.ClipData;

import viewcompat.ContentInfoCompatBuilder;

public class PlatformContentInfoBuilder extends ContentInfoCompatBuilder {
    public PlatformContentInfoBuilder(ClipData clip, int source) {
        super(0);
        this.clip = clip;
        this.source = source;
    }
}
