// Stand-in for Lottie's network cache provider: gives the context whose cache directory holds downloaded animations.
package app.lottie;

import android.content.Context;

public class CacheDirProvider {
    public final Context context;

    public CacheDirProvider(Context context) {
        this.context = context;
    }
}
