package app.loaders;

import Q0.h;

import W0.p_2;
import W0.q_2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

/** Model loader for content {@link Uri}s on Android Q and above. */
public final class UriModelLoader implements q_2 {
    public final Context appContext;
    public final q_2 fileLoader;
    public final q_2 streamLoader;
    public final Class dataClass;

    /**
     * Loads content URIs through either the file loader or the stream loader, carrying the target
     * size and options.
     */
    public UriModelLoader(Context context, q_2 fileLoader,
                          q_2 streamLoader, Class dataClass) {
        // Only the application context is kept, since the loader may outlive the caller's context.
        this.appContext = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final p_2 a(Object model, int width, int height, h options) {
        Uri uri = (Uri) model;
        // The URI itself is the cache key; size and options go to the fetcher.
        return new p_2(new k1.b_2(uri),
                new AutofitLayoutListener(this.appContext,this.fileLoader, this.streamLoader, uri, width, height, options,
                        (Class<?>) this.dataClass));
    }

    @Override
    public final boolean b(Object obj) {
        Uri uri = (Uri) obj;
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && android.support.v4.media.session.h.k(uri);
    }
}
