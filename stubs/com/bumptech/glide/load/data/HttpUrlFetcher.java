// Stand-in for Glide's HttpUrlFetcher: opens the url with the given timeout and hands over the body stream.
package com.bumptech.glide.load.data;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUrlFetcher implements DataFetcher {
    private final Object url;
    private final int timeout;
    private HttpURLConnection connection;
    private InputStream stream;
    private volatile boolean cancelled;

    public HttpUrlFetcher(Object url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
        if (connection != null) {
            connection.disconnect();
        }
        stream = null;
        connection = null;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void loadData(Object priority, DataCallback callback) {
        try {
            connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            int status = connection.getResponseCode();
            if (cancelled) {
                callback.onDataReady(null);
                return;
            }
            if (status / 100 != 2) {
                throw new IOException("Request failed with status " + status);
            }
            stream = connection.getInputStream();
            callback.onDataReady(stream);
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }
}
