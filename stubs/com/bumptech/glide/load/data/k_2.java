// Stand-in for Glide's HttpUrlFetcher (shrunk name): opens the url with the given timeout and hands over the body stream.
package com.bumptech.glide.load.data;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class k_2 implements DataFetcher {
    private final Object url;
    private final int timeout;
    private HttpURLConnection connection;
    private InputStream stream;
    private volatile boolean cancelled;

    public k_2(Object url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    @Override
    public Class a() {
        return InputStream.class;
    }

    @Override
    public void b() {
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
    public void d(Object priority, d_2 callback) {
        try {
            connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            int status = connection.getResponseCode();
            if (cancelled) {
                callback.i(null);
                return;
            }
            if (status / 100 != 2) {
                throw new IOException("Request failed with status " + status);
            }
            stream = connection.getInputStream();
            callback.i(stream);
        } catch (IOException e) {
            callback.f(e);
        }
    }
}
