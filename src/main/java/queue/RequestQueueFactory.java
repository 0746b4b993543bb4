package queue;

import android.content.Context;

import com.android.volley.toolbox.d_2;

import N0.l_2;

/**
 * Builds and starts a request queue.
 */
public final class RequestQueueFactory {

    private RequestQueueFactory() {
    }

    public static l_2 newRequestQueue(Context context) {
        l_2 queue = new l_2(new d_2(context.getApplicationContext()), null);
        queue.start();
        return queue;
    }
}
