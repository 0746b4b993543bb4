package image.options;

import app.fetch.Task2;

import android.content.Context;

/**
 * Transforms a resource for the given context and dimensions.
 */
public interface ResourceTransformation extends ActivityCallback {
    /**
     * Also an ActivityCallback, so it can feed a digest through updateDigest.
     */
    Task2 transform(Context context, Task2 resource, int outWidth, int outHeight);
}
