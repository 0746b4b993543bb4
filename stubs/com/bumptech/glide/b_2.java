// Stand-in for Glide's entry class under its shrunk name: the same as Glide.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class b_2 {
    private b_2() {
    }

    /** The request manager retriever, as Glide.c(Context). */
    public static RequestManagerRetriever c(Context context) {
        return Glide.c(context);
    }
}
