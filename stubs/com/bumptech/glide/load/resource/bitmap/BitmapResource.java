// Stand-in for Glide's BitmapResource: a bitmap handed back to its pool when recycled.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import app.fetch.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapResource implements Resource {
    public final Bitmap bitmap;
    public final BitmapPool store;

    public BitmapResource(Bitmap bitmap, BitmapPool store) {
        this.bitmap = bitmap;
        this.store = store;
    }

    /** Null for a null bitmap. */
    public static BitmapResource obtain(Bitmap bitmap, BitmapPool store) {
        return bitmap == null ? null : new BitmapResource(bitmap, store);
    }

    @Override
    public Object get() {
        return bitmap;
    }

    @Override
    public void execute() {
        store.put(bitmap);
    }
}
