// Stand-in for the Facebook SDK's GraphResponse: the JSON answer of a Graph request, or an error.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    /** The request answered, or null. */
    public final GraphRequest request;
    /** The answer's JSON object, or null when the request failed. */
    public final JSONObject jsonObject;
    /** What went wrong, or null. */
    public final String error;

    public GraphResponse(JSONObject json, String error) {
        this.request = null;
        this.jsonObject = json;
        this.error = error;
    }

    public GraphResponse(GraphRequest request, JSONObject json, String error) {
        this.request = request;
        this.jsonObject = json;
        this.error = error;
    }
}
