package queue;

import android.content.Context;

import com.android.volley.toolbox.DiskBasedCache;

import N0.l_2;

/**
 * Builds and starts a request queue.
 */
public final class RequestQueueFactory {

    private RequestQueueFactory() {
    }

    public static l_2 newRequestQueue(Context context) {
        l_2 queue = new l_2(new DiskBasedCache(context.getApplicationContext()), null);
        queue.start();
        return queue;
    }
}
