// Stand-in for Glide's DataRewinder (shrunk name): gives the data back from its start.
package com.bumptech.glide.load.data;

public interface g_2 {
    /** The data, rewound to its start. */
    Object e();

    /** Releases the data. */
    void b();
}
