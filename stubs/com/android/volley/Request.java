// Stand-in for Volley's Request: the HTTP method codes requests are made with, and the parts the waiting-request bookkeeping uses.
package com.android.volley;

public abstract class Request {
    private final String url;
    private NetworkRequestCompleteListener completeListener;

    public Request(String url) {
        this.url = url;
    }

    public String getCacheKey() {
        return url;
    }

    public void addMarker(String tag) {
        if (VolleyLog.DEBUG) {
            VolleyLog.d("%s %s", tag, url);
        }
    }

    public void setNetworkRequestCompleteListener(NetworkRequestCompleteListener listener) {
        this.completeListener = listener;
    }

    public interface Method {
        int DEPRECATED_GET_OR_POST = -1;
        int GET = 0;
        int POST = 1;
        int PUT = 2;
        int DELETE = 3;
        int HEAD = 4;
        int OPTIONS = 5;
        int TRACE = 6;
        int PATCH = 7;
    }

    /** onResponseReceived = a response arrived, onNoUsableResponseReceived = none usable. */
    public interface NetworkRequestCompleteListener {
        void onResponseReceived(Request request, Response response);

        void onNoUsableResponseReceived(Request request);
    }
}
