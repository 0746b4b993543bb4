// Stand-in for androidx.media.MediaBrowserServiceCompat (media AAR): a Service whose media-browser binding the app's own classes build.
package androidx.media;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class MediaBrowserServiceCompat extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
