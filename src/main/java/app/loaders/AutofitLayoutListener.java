/*
 * Fetches a content Uri: loadData asks streamLoader for load data and forwards the request to that
 * fetcher, which becomes the delegate. cleanup and cancel reach the delegate once it exists. The
 * canceled flag covers a cancel that arrives before then: loadData checks it after storing the
 * delegate and cancels it instead of starting it.
 */
package app.loaders;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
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
    private volatile DataFetcher delegate;

    public AutofitLayoutListener(Context context, ModelLoader fileLoader, ModelLoader streamLoader, Uri uri, int width, int height, Options options, Class dataClass) {
        // The application context is stored instead of the caller's context, so the fetcher does
        // not keep an activity.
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
    public Class getDataClass() {
        return dataClass;
    }

    @Override
    public void cleanup() {
        DataFetcher fetcher = delegate;
        if (fetcher != null) {
            fetcher.cleanup();
        }
    }

    @Override
    public void cancel() {
        canceled = true;
        DataFetcher fetcher = delegate;
        if (fetcher != null) {
            fetcher.cancel();
        }
    }

    @Override
    public void loadData(Object priority, DataCallback callback) {
        ModelLoader.LoadData loadData = streamLoader.buildLoadData(uri, width, height, options);
        // A null from buildLoadData means the loader cannot serve this Uri. The callback then gets
        // a failure and no delegate is stored.
        if (loadData == null) {
            callback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + uri));
            return;
        }
        DataFetcher fetcher = (DataFetcher) loadData.fetcher;
        // The delegate is stored before the canceled check, so a cancel that races with this call
        // either finds the delegate itself or is seen here.
        delegate = fetcher;
        if (canceled) {
            cancel();
        } else {
            fetcher.loadData(priority, callback);
        }
    }
}
