/*
 * Hands back an already started queue backed by a disk cache in the application context.
 */
package queue;

import android.content.Context;

import com.android.volley.toolbox.DiskBasedCache;

import network.RequestQueue;

/**
 * Builds and starts a request queue.
 */
public final class RequestQueueFactory {

    private RequestQueueFactory() {
    }

    public static RequestQueue newRequestQueue(Context context) {
        // The application context keeps the cache from holding on to the caller's activity or
        // service.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(context.getApplicationContext()), null);
        queue.start();
        return queue;
    }
}
