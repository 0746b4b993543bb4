// Stand-in for Glide's DataFetcher.DataCallback (shrunk name).
package com.bumptech.glide.load.data;

public interface d_2 {
    /** The load failed. */
    void f(Exception e);

    /** The data is ready. */
    void i(Object data);
}
