// Stand-in for Glide's BitmapResource: a bitmap handed back to its pool when recycled.
package imagedecode;

import android.graphics.Bitmap;

import app.fetch.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapHolder implements Resource {
    public final Bitmap bitmap;
    public final BitmapPool store;

    public BitmapHolder(Bitmap bitmap, BitmapPool store) {
        this.bitmap = bitmap;
        this.store = store;
    }

    /** Null for a null bitmap. */
    public static BitmapHolder obtain(BitmapPool store, Bitmap bitmap) {
        return bitmap == null ? null : new BitmapHolder(bitmap, store);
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
