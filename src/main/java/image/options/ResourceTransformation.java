package image.options;

import app.fetch.Resource;

import android.content.Context;

/**
 * Transforms a resource for the given context and dimensions.
 */
public interface ResourceTransformation extends ActivityCallback {
    /**
     * Also an ActivityCallback, so it can feed a digest through updateDigest.
     */
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
