// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat31Impl (API 31 and above).
package contentinfo;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

/**
 * Unlike the real API 31 builder, which wraps a platform ContentInfo.Builder, this one stores clip
 * and source in the compat builder's fields.
 */
public class PlatformContentInfoBuilder extends ContentInfoCompat.BuilderCompatImpl {
    public PlatformContentInfoBuilder(ClipData clip, int source) {
        super(0);
        this.clip = clip;
        this.source = source;
    }
}
