// Stand-in for Glide's RequestManagerRetriever: a request manager per context.
package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    private final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    /** get(Activity). */
    public RequestManager b(Activity activity) {
        return new RequestManager(glide, activity);
    }

    /** get(FragmentActivity). */
    public RequestManager d(Activity activity) {
        return new RequestManager(glide, activity);
    }

    /** get(Context). */
    public RequestManager c(Context context) {
        return new RequestManager(glide, context);
    }
}
