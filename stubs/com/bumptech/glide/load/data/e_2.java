// Stand-in for Glide's DataFetcher (shrunk name): loads one piece of data for a model and hands it to a callback.
package com.bumptech.glide.load.data;

public interface e_2 {
    /** The class of the data it loads. */
    Class a();

    /** Releases what the load opened. */
    void b();

    void cancel();

    /** Loads the data; the answer goes to the callback. */
    void d(Object priority, d_2 callback);
}
