// Stand-in for Glide's MediaStoreFileLoader: a media-store Uri loads as the File the store keeps its data in.
package com.bumptech.glide.load.model;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileNotFoundException;

public final class MediaStoreFileLoader implements ModelLoader {
    private final Context context;

    /**
     * The kind argument is ignored and only the context is kept; Glide's own MediaStoreFileLoader
     * constructor takes just a Context.
     */
    public MediaStoreFileLoader(Context context, int kind) {
        this.context = context;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, image.options.Options options) {
        final Uri uri = (Uri) model;
        return new LoadData(new com.bumptech.glide.signature.ObjectKey(uri), new DataFetcher() {
            @Override
            public Class getDataClass() {
                return File.class;
            }

            @Override
            public void cleanup() {
            }

            @Override
            public void cancel() {
            }

            @Override
            public void loadData(Object priority, DataCallback callback) {
                String path = null;
                Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        }
                    } finally {
                        cursor.close();
                    }
                }
                if (TextUtils.isEmpty(path)) {
                    callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
                } else {
                    callback.onDataReady(new File(path));
                }
            }
        });
    }

    @Override
    public boolean handles(Object model) {
        return android.support.v4.media.session.h.k((Uri) model);
    }
}
