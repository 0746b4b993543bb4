// Stand-in for Volley's JsonObjectRequest: posts a JSON body and parses the answer as a JSON object, on the app's request queue (package network).
package com.android.volley.toolbox;

import com.android.volley.ParseError;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import network.CacheEntry;
import network.ErrorListener;
import network.LoginHost;
import network.NetworkResponse;
import network.ParsedResponse;
import network.ResponseListener;
import network.TreeSendTask;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectRequest extends TreeSendTask<JSONObject> {
    private final Object lock = new Object();
    private final String requestBody;
    private ResponseListener<JSONObject> listener;
    private LoginHost host;

    public JsonObjectRequest(int method, String url, JSONObject jsonRequest, ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        super(method, url, errorListener);
        this.requestBody = jsonRequest == null ? null : jsonRequest.toString();
        this.listener = listener;
    }

    /**
     * Not in Volley: this constructor delivers the answer to a LoginHost instead of a response
     * listener.
     */
    public JsonObjectRequest(int method, String url, JSONObject jsonRequest, LoginHost listener, ErrorListener errorListener) {
        super(method, url, errorListener);
        this.requestBody = jsonRequest == null ? null : jsonRequest.toString();
        this.host = listener;
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (lock) {
            listener = null;
            host = null;
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        ResponseListener<JSONObject> l;
        LoginHost h;
        synchronized (lock) {
            l = listener;
            h = host;
        }
        if (l != null) {
            l.onResponse(response);
        }
        if (h != null) {
            h.onResponse(response);
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public ParsedResponse<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, charset(response.headers));
            // Volley derives the entry's expiry from the response's cache headers; this stub's
            // cacheEntry ignores them for ttl and softTtl.
            return ParsedResponse.success(new JSONObject(json), cacheEntry(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return ParsedResponse.error(new ParseError(e));
        }
    }

    private static String charset(Map<String, String> headers) {
        String contentType = headers == null ? null : headers.get("Content-Type");
        if (contentType == null && headers != null) {
            contentType = headers.get("content-type");
        }
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=");
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return "UTF-8";
    }

    /** A cache entry that expires at once: answers are only reused while a request for them is in flight. */
    private static CacheEntry cacheEntry(NetworkResponse response) {
        CacheEntry entry = new CacheEntry();
        entry.data = response.data;
        entry.serverDate = System.currentTimeMillis();
        entry.ttl = entry.serverDate;
        entry.softTtl = entry.serverDate;
        entry.responseHeaders = response.headers;
        return entry;
    }
}
