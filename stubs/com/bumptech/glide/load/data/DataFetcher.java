// Stand-in for Glide's DataFetcher: loads one piece of data for a model and hands it to a callback.
package com.bumptech.glide.load.data;

public interface DataFetcher {
    /** The class of the data it loads. */
    Class getDataClass();

    /** Releases what the load opened. */
    void cleanup();

    void cancel();

    /** Loads the data; the answer goes to the callback. */
    void loadData(Object priority, DataCallback callback);

    interface DataCallback {
        /** The load failed. */
        void onLoadFailed(Exception e);

        /** The data is ready. */
        void onDataReady(Object data);
    }
}
