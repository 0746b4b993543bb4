package app.facebook;

import org.json.JSONObject;

/**
 * The answer to a GraphRequest: b is the JSON body (null when there is none), c the error.
 */
public final class GraphResponse {
    public final GraphRequest a;
    public final JSONObject b;
    public final Object c;

    public GraphResponse(GraphRequest request, JSONObject body, Object error) {
        this.a = request;
        this.b = body;
        this.c = error;
    }
}
