/*
 * Glide model loader for Uri models. handles accepts a Uri only on Android Q or newer and when
 * h.k(uri) returns true; buildLoadData keys each load by ObjectKey(uri) and passes the application
 * context, both delegate loaders, the uri, requested size, options and data class to an
 * AutofitLayoutListener used as the fetcher.
 */
package app.loaders;

import image.options.Options;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

/** Model loader for content {@link Uri}s on Android Q and above. */
public final class UriModelLoader implements ModelLoader {
    public final Context appContext;
    public final ModelLoader fileLoader;
    public final ModelLoader streamLoader;
    public final Class dataClass;

    public UriModelLoader(Context context, ModelLoader fileLoader,
                          ModelLoader streamLoader, Class dataClass) {
        this.appContext = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        return new LoadData(new ObjectKey(uri),
                new AutofitLayoutListener(this.appContext,this.fileLoader, this.streamLoader, uri, width, height, options,
                        (Class<?>) this.dataClass));
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // The && short-circuits, so below Q h.k is never called; a non-Uri model throws
        // ClassCastException before either check.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && android.support.v4.media.session.h.k(uri);
    }
}
