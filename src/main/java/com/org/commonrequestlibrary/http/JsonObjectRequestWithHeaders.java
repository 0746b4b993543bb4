/*
 * A JsonObjectRequest that keeps the headers of the response it parsed, so callers can read them
 * through getRequestHeaders once the request has completed.
 */
package com.org.commonrequestlibrary.http;

import network.ErrorListener;
import network.LoginHost;
import network.NetworkResponse;
import network.ParsedResponse;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

public class JsonObjectRequestWithHeaders extends JsonObjectRequest {

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    /**
     * Null until parseNetworkResponse runs; it holds the headers received, not the ones sent.
     */
    private Map<String, String> requestHeaders;

    public JsonObjectRequestWithHeaders(int method, String url,
                                        JSONObject jsonRequest, LoginHost listener,
                                        ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    @Override
    public ParsedResponse parseNetworkResponse(NetworkResponse response) {
        // Stored before delegating, so the headers are kept even if the parent's parsing fails.
        requestHeaders = response.headers;
        return super.parseNetworkResponse(response);
    }
}
