// Stand-in for Glide's RequestManager under its shrunk name: a request manager registered with its screen's lifecycle.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;

public class n_2 extends RequestManager {
    public final Lifecycle c;

    public n_2(Glide glide, Lifecycle lifecycle, Context context) {
        super(glide, context);
        this.c = lifecycle;
    }
}
