/*
 * Looks for the url's image in the CF_IMAGES table first and hands a hit straight to the request.
 * On a miss it builds a ListenerHub around the store, url and request. That listener reports a
 * lost network and skips the download. Otherwise the body is downloaded over HttpURLConnection.
 * The listener gets the bytes as a response for 2xx codes and as an error body for other codes. If
 * the download throws, it gets an after-retry failure.
 */
package app.image;

import android.database.Cursor;

import app.data.EventDatabaseHelper;
import app.payment.ImageRequest;
import app.payment.handler.PaymentHandler;

import com.org.app2wintrade.activity.user.notify.ListenerHub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Work run on the image store's executor; kind 0 fetches one checkout image: from the CF_IMAGES
 * store when it holds the url, else from the network, whose answer the response listener saves
 * and hands to the view.
 */
public final class FetchRunnable implements Runnable {
    public final PaymentHandler store;
    public final String url;
    public final ImageRequest request;
    public final int kind;

    public FetchRunnable(PaymentHandler store, String url, ImageRequest request, int kind) {
        this.store = store;
        this.url = url;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        byte[] cached = null;
        // The store's target must be a kind 0 EventDatabaseHelper, because the query names
        // CF_IMAGES; the url is passed as a bound selection argument.
        Cursor cursor = ((EventDatabaseHelper) store.target).getReadableDatabase().query("CF_IMAGES", new String[]{"image"}, "url = ?", new String[]{url}, null, null, null);
        // Only the first matching row is read, and url is the table's primary key.
        if (cursor.moveToFirst()) {
            cached = cursor.getBlob(0);
        }
        cursor.close();
        if (cached != null) {
            request.onSuccess(cached);
            return;
        }
        ListenerHub listener = new ListenerHub();
        listener.target = store;
        listener.holder = url;
        listener.queue = request.listener;
        listener.extra = request;
        if (!request.connectivityChecker.isNetworkConnected()) {
            listener.onNetworkNotConnected();
            return;
        }
        HttpURLConnection connection = null;
        InputStream in = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            // Codes 200 to 299 read the normal stream and any other code reads the error stream,
            // which can be null, hence the check before reading.
            boolean ok = code >= 200 && code < 300;
            in = ok ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                in.close();
            }
            connection.disconnect();
            if (ok) {
                listener.onResponse(out.toByteArray());
            } else {
                listener.onError(out.toByteArray());
            }
        } catch (Exception e) {
            // Any exception, such as a malformed url or a failed read, ends in onErrorAfterRetry
            // rather than onResponse or onError.
            listener.onErrorAfterRetry();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
