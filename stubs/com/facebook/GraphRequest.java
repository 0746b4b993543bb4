// Stand-in for the Facebook SDK's GraphRequest: the Graph API is not rebuilt; the "me" request answers with the local user the token belongs to,
// and a request made with a graph path and parameters, run by executeAndWait, answers with no body and an error saying the service can't be reached.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final Callback callback;
    public final String graphPath;
    public final JSONObject parameters;

    /** Gets the answer of a request. */
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private GraphRequest(AccessToken accessToken, Callback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
        this.graphPath = "me";
        this.parameters = null;
    }

    public GraphRequest(String graphPath, JSONObject parameters) {
        this.accessToken = null;
        this.callback = null;
        this.graphPath = graphPath;
        this.parameters = parameters;
    }

    /** A request for the token's user: id, name, email (when the setting facebook.user.email is given), picture and permissions. */
    public static GraphRequest newMeRequest(AccessToken accessToken, Callback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /** Answers on the main thread. */
    public void executeAsync() {
        final GraphResponse response = execute();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
        }
    }

    /** Runs the request made with a graph path and waits: the graph service can't be reached here. */
    public GraphResponse executeAndWait() {
        return new GraphResponse(this, null, "graph service not available: " + graphPath);
    }

    private GraphResponse execute() {
        if (accessToken == null || accessToken.isExpired()) {
            return new GraphResponse(null, "An active access token must be used to query information about the current user.");
        }
        try {
            String id = accessToken.userId;
            JSONObject me = new JSONObject();
            me.put("id", id);
            me.put("name", System.getProperty("facebook.user.name", "Facebook user " + id.substring(Math.max(0, id.length() - 4))));
            String email = System.getProperty("facebook.user.email");
            if (email != null) {
                me.put("email", email);
            }
            me.put("picture", new JSONObject().put("data", new JSONObject().put("url", "https://graph.facebook.com/" + id + "/picture?type=large")));
            JSONArray permissions = new JSONArray();
            for (String permission : accessToken.permissions) {
                permissions.put(new JSONObject().put("permission", permission).put("status", "granted"));
            }
            for (String permission : accessToken.declinedPermissions) {
                permissions.put(new JSONObject().put("permission", permission).put("status", "declined"));
            }
            me.put("permissions", new JSONObject().put("data", permissions));
            return new GraphResponse(me, null);
        } catch (JSONException e) {
            return new GraphResponse(null, e.getMessage());
        }
    }
}
