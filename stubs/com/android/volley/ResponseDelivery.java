// Stand-in for Volley's ResponseDelivery: postResponse posts a response for a request, then runs the runnable.
package com.android.volley;

public interface ResponseDelivery {
    void postResponse(Request request, Response response, Runnable runnable);
}
