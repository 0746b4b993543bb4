// Stand-in for Cashfree's network request (shrunk name): Cashfree's servers are not called; each request is logged locally and reported to its listener as not sent.
package com.cashfree.pg.network;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public abstract class d_2 {
    private final String name;
    private final a_2 contentType;
    private final f_2 options;
    private final ExecutorService executor;
    private c_2 networkChecks;
    private e_2 responseListener;

    public d_2(String name, a_2 contentType, f_2 options, ExecutorService executor) {
        this.name = name;
        this.contentType = contentType;
        this.options = options;
        this.executor = executor;
    }

    public abstract String getDescription();

    public void setNetworkChecks(c_2 networkChecks) {
        this.networkChecks = networkChecks;
    }

    public void setResponseListener(e_2 responseListener) {
        this.responseListener = responseListener;
    }

    /**
     * Unlike the SDK's request, which goes to the server and retries per its options, this stub
     * sends nothing and never calls onResponse or onError.
     */
    public void execute(String url, Object body, Map params) {
        executor.execute(() -> {
            e_2 listener = responseListener;
            if (networkChecks != null && !networkChecks.isNetworkConnected()) {
                if (listener != null) {
                    listener.onNetworkNotConnected();
                }
                return;
            }
            Log.i("Cashfree", name + " (" + getDescription() + ", " + contentType.mimeType + ") to " + url + " kept local: " + body + " " + params);
            if (listener != null) {
                listener.onStart();
                listener.onRequestCancelled();
                listener.onFinish();
            }
        });
    }
}
