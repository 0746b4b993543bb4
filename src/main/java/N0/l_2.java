package N0;

import com.android.volley.toolbox.DiskBasedCache;

import network.RequestQueue;
import network.TreeSendTask;

/**
 * The request queue under its short name; a adds a request.
 */
public class l_2 extends RequestQueue {

    public l_2(DiskBasedCache cache, Object network) {
        super(cache, network);
    }

    public <T> TreeSendTask<T> a(TreeSendTask<T> request) {
        return add(request);
    }
}
