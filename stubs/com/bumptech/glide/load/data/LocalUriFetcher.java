// Stand-in for Glide's LocalUriFetcher and its kinds: kind 1 opens the content as a stream, any other kind as a file descriptor.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class LocalUriFetcher implements DataFetcher {
    private final ContentResolver resolver;
    private final Uri uri;
    private final int kind;
    private Closeable data;

    public LocalUriFetcher(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Class getDataClass() {
        return kind == 1 ? InputStream.class : ParcelFileDescriptor.class;
    }

    @Override
    public void cleanup() {
        if (data != null) {
            try {
                data.close();
            } catch (IOException ignored) {
            }
            data = null;
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public void loadData(Object priority, DataCallback callback) {
        try {
            data = kind == 1 ? resolver.openInputStream(uri) : resolver.openFileDescriptor(uri, "r");
            if (data == null) {
                throw new IOException("No content for " + uri);
            }
            callback.onDataReady(data);
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }
}
