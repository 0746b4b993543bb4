// Stand-in for Glide's CustomTarget: receives the loaded resource.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

public abstract class CustomTarget<T> {
    public void onLoadFailed(Drawable errorDrawable) {
    }

    public abstract void onResourceReady(T resource, Transition transition);

    public abstract void onLoadCleared(Drawable placeholder);
}
