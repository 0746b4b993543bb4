package app.facebook;

import org.json.JSONObject;

/**
 * Stand-in for a request to the social network's graph service, which can't be reached here:
 * c() (execute and wait) answers with no body and an error saying so.
 */
public class GraphRequest {
    public final String graphPath;
    public final JSONObject parameters;

    public GraphRequest(String graphPath, JSONObject parameters) {
        this.graphPath = graphPath;
        this.parameters = parameters;
    }

    public GraphResponse c() {
        return new GraphResponse(this, null, "graph service not available: " + graphPath);
    }
}
