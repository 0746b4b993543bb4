// Stand-in for Glide's RequestManager: starts requests for one context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

public class RequestManager {
    /** Options that decode to a Bitmap. */
    public static final RequestOptions l = new RequestOptions().decode(Bitmap.class);

    public final Glide a;
    public final Context b;

    public RequestManager(Glide glide, Context context) {
        this.a = glide;
        this.b = context;
    }

    /** load(String) (shrunk name). */
    public RequestBuilder b(String url) {
        return load(url);
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(a, this, Drawable.class, b).x(url);
    }
}
