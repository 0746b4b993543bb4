// Stand-in for Glide's RequestManagerRetriever: a request manager per context.
package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    private final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    /**
     * Each call makes a new manager; Glide reuses one per activity or context.
     */
    public RequestManager get(Activity activity) {
        return new RequestManager(glide, activity);
    }

    public RequestManager get(FragmentActivity activity) {
        return new RequestManager(glide, activity);
    }

    public RequestManager get(Context context) {
        return new RequestManager(glide, context);
    }
}
