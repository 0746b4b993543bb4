// Stand-in for androidx.media's MediaBrowserServiceCompat framework service (shrunk name): the platform service a compat service runs through.
package androidx.media;

import android.os.Bundle;
import android.service.media.MediaBrowserService;

import java.util.List;

public class j_2 extends MediaBrowserService {
    public final MediaBrowserServiceCompat compat;
    public final Object owner;

    public j_2(MediaBrowserServiceCompat compat, Object owner) {
        this.compat = compat;
        this.owner = owner;
        attachBaseContext(compat);
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return null;
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<android.media.browse.MediaBrowser.MediaItem>> result) {
        result.sendResult(null);
    }
}
