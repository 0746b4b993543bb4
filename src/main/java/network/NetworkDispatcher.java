/*
 * A daemon worker loop over the network queue. Each request that is not canceled is sent by
 * perform and send, parsed on this thread by the request itself, and written to the shared
 * DiskBasedCache when the request wants caching and the parse produced an entry. The result is
 * then passed to deliver. Every failure becomes an error Response instead of ending the loop, and
 * deliver, which CacheDispatcher also uses, finishes each request on the delivery executor.
 */
package network;

import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;

/**
 * Sends the requests of the network queue over HttpURLConnection, retrying by the request's retry
 * policy, parses the answer on this thread, keeps cacheable answers and delivers the result.
 */
public class NetworkDispatcher extends Thread {

    /**
     * Indexed by request.getMethod(): 0 is GET, 1 POST, 2 PUT and so on up to 7 PATCH; send falls
     * back to GET for any code outside 0 to 7.
     */
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    private final BlockingQueue<TreeSendTask<?>> queue;
    private final Object network;
    private final DiskBasedCache cache;
    private final Executor delivery;
    /**
     * To stop the thread, set quit and then interrupt it; an interrupted take() returns from run
     * only when quit is already true.
     */
    public volatile boolean quit;

    public NetworkDispatcher(BlockingQueue<TreeSendTask<?>> queue, Object network, DiskBasedCache cache, Executor delivery) {
        super("NetworkDispatcher");
        setDaemon(true);
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            TreeSendTask<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            // A request canceled before sending is finished without any delivery.
            if (request.isCanceled()) {
                request.finish();
                continue;
            }
            Response<?> response;
            try {
                NetworkResponse networkResponse = perform(request);
                response = request.parseNetworkResponse(networkResponse);
                // A null parse result is turned into an error so deliver never reads fields of a
                // null response.
                if (response == null) {
                    response = new Response<>(new VolleyError("no result parsed"));
                }
                if (request.shouldCache() && response.cacheEntry != null) {
                    cache.put(request.getCacheKey(), response.cacheEntry);
                }
            } catch (VolleyError error) {
                response = new Response<>(error);
            } catch (Exception e) {
                response = new Response<>(new VolleyError(e));
            }
            deliver(request, response, delivery);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void deliver(final TreeSendTask request, final Response response, Executor delivery) {
        delivery.execute(new Runnable() {
            @Override
            public void run() {
                if (!request.isCanceled()) {
                    if (response.isSuccess()) {
                        request.deliverResponse(response.result);
                    } else {
                        request.deliverError(response.error);
                    }
                }
                request.finish();
            }
        });
    }

    /**
     * The loop ends only by a successful send or a thrown exception. Each socket timeout goes to
     * policy.retry, which either returns to allow another try or throws to end the request. The
     * timeout is read again on each pass, so the policy can change it between tries.
     */
    private static NetworkResponse perform(TreeSendTask<?> request) throws VolleyError {
        while (true) {
            RetryPolicy policy = request.getRetryPolicy();
            try {
                return send(request, policy.getCurrentTimeout());
            } catch (SocketTimeoutException e) {
                policy.retry(new TimeoutError(e));
            } catch (IOException e) {
                // Any other I/O failure is not retried and becomes a NoConnectionError.
                throw new NoConnectionError(e);
            }
        }
    }

    private static NetworkResponse send(TreeSendTask<?> request, int timeoutMs) throws IOException, VolleyError {
        long start = System.currentTimeMillis();
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            // The HTTP layer's own caching is switched off; caching happens only through the
            // DiskBasedCache.
            connection.setUseCaches(false);
            connection.setDoInput(true);
            int method = request.getMethod();
            connection.setRequestMethod(method >= 0 && method < METHODS.length ? METHODS[method] : "GET");
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = request.getBody();
            // With a null body no output stream is opened and no Content-Type is set.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int status = connection.getResponseCode();
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // HttpURLConnection lists the status line under a null key, which is skipped; for
                // a header with several values only the first is kept.
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            // For statuses of 400 and above the body comes from the error stream, which can be
            // null; in that case the body is empty.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = in == null ? new byte[0] : readAll(in);
            NetworkResponse response = new NetworkResponse(status, data, headers, status == 304, System.currentTimeMillis() - start);
            // 401 and 403 are checked before the range test, so they become AuthFailureError
            // rather than ServerError.
            if (status == 401 || status == 403) {
                throw new AuthFailureError("HTTP " + status);
            }
            // Any other status outside 200 to 299, such as 404 or 500, becomes a ServerError.
            if (status < 200 || status > 299) {
                throw new ServerError("HTTP " + status);
            }
            return response;
        } finally {
            // Runs on success and when an error is thrown, so each connection is released.
            connection.disconnect();
        }
    }

    /**
     * Copies the stream in 4096-byte chunks until read returns -1, then closes it and returns the
     * collected bytes.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
