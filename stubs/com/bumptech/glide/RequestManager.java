// Stand-in for Glide's RequestManager: starts requests for one context; one made with a lifecycle is registered with its screen's lifecycle.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.request.RequestOptions;

public class RequestManager {
    /** Options that decode to a Bitmap. */
    public static final RequestOptions DECODE_TYPE_BITMAP = new RequestOptions().decode(Bitmap.class);

    public final Glide glide;
    public final Context context;
    public final Lifecycle lifecycle;

    public RequestManager(Glide glide, Context context) {
        this(glide, null, context);
    }

    public RequestManager(Glide glide, Lifecycle lifecycle, Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.context = context;
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(glide, this, Drawable.class, context).loadGeneric(url);
    }
}
