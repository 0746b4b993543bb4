// Stand-in for the Facebook SDK's GraphRequest: the Graph API is not rebuilt; the "me" request answers with the local user the token belongs to.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import Y1.E_2;
import Y1.a_2;
import Y1.w_2;

public class GraphRequest {
    private final a_2 accessToken;
    private final w_2 callback;

    private GraphRequest(a_2 accessToken, w_2 callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    /** A request for the token's user: id, name, email (when the setting facebook.user.email is given), picture and permissions. */
    public static GraphRequest newMeRequest(a_2 accessToken, w_2 callback) {
        return new GraphRequest(accessToken, callback);
    }

    /** Answers on the main thread. */
    public void executeAsync() {
        final E_2 response = execute();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
        }
    }

    private E_2 execute() {
        if (accessToken == null || accessToken.a()) {
            return new E_2(null, "An active access token must be used to query information about the current user.");
        }
        try {
            String id = accessToken.i;
            JSONObject me = new JSONObject();
            me.put("id", id);
            me.put("name", System.getProperty("facebook.user.name", "Facebook user " + id.substring(Math.max(0, id.length() - 4))));
            String email = System.getProperty("facebook.user.email");
            if (email != null) {
                me.put("email", email);
            }
            me.put("picture", new JSONObject().put("data", new JSONObject().put("url", "https://graph.facebook.com/" + id + "/picture?type=large")));
            JSONArray permissions = new JSONArray();
            for (String permission : accessToken.b) {
                permissions.put(new JSONObject().put("permission", permission).put("status", "granted"));
            }
            for (String permission : accessToken.c) {
                permissions.put(new JSONObject().put("permission", permission).put("status", "declined"));
            }
            me.put("permissions", new JSONObject().put("data", permissions));
            return new E_2(me, null);
        } catch (JSONException e) {
            return new E_2(null, e.getMessage());
        }
    }
}
