// Stand-in for androidx.core's ContentInfoCompat.Compat: the parts of a received content item.
package app.content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ExecutorTask {
    ClipData getClip();

    ContentInfo getWrapped();

    int getFlags();

    int getSource();
}
