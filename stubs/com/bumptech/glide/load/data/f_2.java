// Stand-in for Glide's DataRewinder.Factory (shrunk name).
package com.bumptech.glide.load.data;

public interface f_2 {
    /** A rewinder for the data. */
    g_2 b(Object data);

    /** The class of data it rewinds. */
    Class a();
}
