package network;

import com.android.volley.VolleyError;

import java.util.Collections;
import java.util.Map;

/**
 * One request for the RequestQueue: method (Request.Method numbers), URL, body, cache and retry
 * settings. The queue parses the answer on a dispatcher thread and delivers it on the main thread.
 */
public abstract class TreeSendTask<T> {

    private final int method;
    private final String url;
    private final ErrorListener errorListener;
    private Object tag;
    private boolean shouldCache = true;
    private volatile boolean canceled;
    private RetryPolicy retryPolicy = new RetryPolicy(2500, 1, 1f);
    RequestQueue requestQueue;

    public TreeSendTask(int method, String url, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public String getCacheKey() {
        return method + "-" + url;
    }

    public TreeSendTask<?> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public final TreeSendTask<?> setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        return this;
    }

    public final boolean shouldCache() {
        return shouldCache;
    }

    public TreeSendTask<?> setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public String getParamsEncoding() {
        return "UTF-8";
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }

    public byte[] getBody() {
        return null;
    }

    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    public abstract void deliverResponse(T response);

    public void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    void finish() {
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
    }

    /** Finishes the request; tag names the point it finished at (logged). */
    public void finish(String tag) {
        addMarker(tag);
        finish();
    }

    /** Marks a point in the request's life in the verbose log. */
    public void addMarker(String tag) {
        android.util.Log.v("Volley", tag + " " + url);
    }
}
