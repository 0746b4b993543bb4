package app.view;

import android.graphics.Bitmap;

import app.cache.BitmapTarget;

import java.io.IOException;

/**
 * Decode callbacks: reset() when the bounds are read, setBitmap(...) when the decode is done.
 */
public interface Callback {

    void reset();

    void setBitmap(BitmapTarget target, Bitmap bitmap) throws IOException;
}
