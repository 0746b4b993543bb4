package app.cache;

import android.graphics.Bitmap;

/**
 * Takes back a bitmap for reuse.
 */
public interface BitmapTarget {

    void setBitmap(Bitmap bitmap);
}
