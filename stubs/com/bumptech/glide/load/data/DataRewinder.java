// Stand-in for Glide's DataRewinder: gives the data back from its start.
package com.bumptech.glide.load.data;

public interface DataRewinder {
    /** The data, rewound to its start. */
    Object rewindAndGet();

    /** Releases the data. */
    void cleanup();

    interface Factory {
        /** A rewinder for the data. */
        DataRewinder build(Object data);

        /** The class of data it rewinds. */
        Class getDataClass();
    }
}
