// Stand-in for androidx.core's InputContentInfoCompat implementation interface.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoSource {
    Object getInputContentInfo();

    void requestPermission();

    Uri getLinkUri();

    ClipDescription getDescription();

    void releasePermission();

    Uri getContentUri();
}
