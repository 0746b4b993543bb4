/*
 * Routes each added request into one of two blocking queues, depending on whether it may be
 * cached, and keeps it in a set until it calls finish, so cancelAll can still reach it by tag. The
 * cache dispatcher is given both queues, while the network dispatchers get only the second. All of
 * them hand results to the delivery executor, which posts them to the main looper. Nothing is
 * served until start runs.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.toolbox.DiskBasedCache;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The request queue: a cache dispatcher thread answers cacheable requests from the cache, four
 * network dispatcher threads send the rest; results are delivered on the main looper.
 */
public class RequestQueue {

    /**
     * Filled by add for cacheable requests and drained by the cache dispatcher.
     */
    public final BlockingQueue<TreeSendTask<?>> cacheQueue = new LinkedBlockingQueue<>();
    public final BlockingQueue<TreeSendTask<?>> networkQueue = new LinkedBlockingQueue<>();
    public final DiskBasedCache cache;
    /** The network the queue was built with; the dispatchers send with HttpURLConnection. */
    public final Object network;
    /**
     * Fixed at four slots, and start refills each slot, so the number of network threads never
     * changes.
     */
    public final NetworkDispatcher[] dispatchers = new NetworkDispatcher[4];
    public CacheDispatcher cacheDispatcher;
    public final Executor delivery;
    /**
     * Guarded by its own monitor because add, cancelAll and finish may run on different threads.
     */
    private final Set<TreeSendTask<?>> currentRequests = new HashSet<>();

    public RequestQueue(DiskBasedCache cache, Object network) {
        this.cache = cache;
        this.network = network;
        // Built once here, so every delivered callback runs on the main thread whichever thread
        // finished the request.
        final Handler handler = new Handler(Looper.getMainLooper());
        this.delivery = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    /** Stops running dispatchers and starts new ones. */
    public void start() {
        // Stopping first means calling start twice leaves one set of dispatchers, not two sets
        // draining the same queues.
        stop();
        cacheDispatcher = new CacheDispatcher(cacheQueue, networkQueue, cache, delivery);
        cacheDispatcher.start();
        for (int i = 0; i < dispatchers.length; i++) {
            NetworkDispatcher dispatcher = new NetworkDispatcher(networkQueue, network, cache, delivery);
            dispatchers[i] = dispatcher;
            dispatcher.start();
        }
    }

    public void stop() {
        if (cacheDispatcher != null) {
            cacheDispatcher.quit();
        }
        for (NetworkDispatcher dispatcher : dispatchers) {
            if (dispatcher != null) {
                // Both the flag and the interrupt are set, so a dispatcher waiting on an empty
                // queue is woken as well as told to stop.
                dispatcher.quit = true;
                dispatcher.interrupt();
            }
        }
    }

    public <T> TreeSendTask<T> add(TreeSendTask<T> request) {
        // Links the request back to this queue so its finish call removes it from currentRequests.
        request.requestQueue = this;
        synchronized (currentRequests) {
            currentRequests.add(request);
        }
        // Requests with shouldCache false skip the cache lookup and go straight to the network
        // dispatchers.
        if (!request.shouldCache()) {
            networkQueue.add(request);
        } else {
            cacheQueue.add(request);
        }
        return request;
    }

    /** Cancels every request in flight whose tag equals the given one. */
    public void cancelAll(Object tag) {
        if (tag == null) {
            throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        }
        synchronized (currentRequests) {
            for (TreeSendTask<?> request : currentRequests) {
                // The identity check matches a tag to itself even when equals is not overridden.
                // Because a null tag is rejected above, tag.equals is always callable, and
                // requests with no tag never match.
                if (request.getTag() == tag || tag.equals(request.getTag())) {
                    request.cancel();
                }
            }
        }
    }

    /**
     * Reached through the request's own finish; removing a request that is not in the set changes
     * nothing.
     */
    void finish(TreeSendTask<?> request) {
        synchronized (currentRequests) {
            currentRequests.remove(request);
        }
    }
}
