/*
 * A daemon thread that takes requests off the cache queue one at a time. Canceled requests are
 * finished, requests with a missing, expired or soft-expired entry move to the network queue, and
 * the rest are parsed from the cached bytes and delivered through the executor. It shares the
 * network queue, the DiskBasedCache and the delivery path with NetworkDispatcher.
 */
package network;

import com.android.volley.toolbox.DiskBasedCache;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;

/**
 * Answers cacheable requests from a fresh cache entry; the rest go on to the network queue.
 */
public class CacheDispatcher extends Thread {

    private final BlockingQueue<TreeSendTask<?>> cacheQueue;
    private final BlockingQueue<TreeSendTask<?>> networkQueue;
    private final DiskBasedCache cache;
    private final Executor delivery;
    private volatile boolean quit;

    public CacheDispatcher(BlockingQueue<TreeSendTask<?>> cacheQueue, BlockingQueue<TreeSendTask<?>> networkQueue, DiskBasedCache cache, Executor delivery) {
        super("CacheDispatcher");
        setDaemon(true);
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    public void quit() {
        // quit is set before the interrupt so the interrupted take() sees it and the loop returns;
        // an interrupt without quit only resumes waiting.
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (true) {
            TreeSendTask<?> request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            if (request.isCanceled()) {
                request.finish();
                continue;
            }
            CacheEntry entry = cache.get(request.getCacheKey());
            // Soft expiry counts as well: an entry whose softTtl has passed while its ttl has not
            // is refetched from the network rather than served.
            if (entry == null || entry.isExpired() || entry.refreshNeeded()) {
                networkQueue.add(request);
                continue;
            }
            // The cached body is wrapped as a 200 answer with notModified false and a network time
            // of 0, so the request parses it exactly like a fresh network answer.
            NetworkResponse networkResponse = new NetworkResponse(200, entry.data, entry.responseHeaders, false, 0);
            NetworkDispatcher.deliver(request, request.parseNetworkResponse(networkResponse), delivery);
        }
    }
}
