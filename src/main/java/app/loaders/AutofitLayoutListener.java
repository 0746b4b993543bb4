package app.loaders;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.d_2;
import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.model.ModelLoader;

import image.options.Options;

/**
 * Fetcher of a content Uri for UriModelLoader: on load it asks the stream loader for the Uri's
 * load data and runs that fetcher, handing the answer to the callback.
 */
public final class AutofitLayoutListener implements DataFetcher {
    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader streamLoader;
    public final Uri uri;
    public final int width;
    public final int height;
    public final Options options;
    public final Class dataClass;
    private volatile boolean canceled;
    private volatile e_2 delegate;

    public AutofitLayoutListener(Context context, ModelLoader fileLoader, ModelLoader streamLoader, Uri uri, int width, int height, Options options, Class dataClass) {
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }

    @Override
    public Class a() {
        return dataClass;
    }

    @Override
    public void b() {
        e_2 fetcher = delegate;
        if (fetcher != null) {
            fetcher.b();
        }
    }

    @Override
    public void cancel() {
        canceled = true;
        e_2 fetcher = delegate;
        if (fetcher != null) {
            fetcher.cancel();
        }
    }

    @Override
    public void d(Object priority, d_2 callback) {
        ModelLoader.LoadData loadData = streamLoader.buildLoadData(uri, width, height, options);
        if (loadData == null) {
            callback.f(new IllegalArgumentException("Failed to build fetcher for: " + uri));
            return;
        }
        e_2 fetcher = (e_2) loadData.fetcher;
        delegate = fetcher;
        if (canceled) {
            cancel();
        } else {
            fetcher.d(priority, callback);
        }
    }
}
