// Stand-in for the Facebook SDK's instrument-report helpers (R8 moved them under this shrunk Glide name): reports live in the app's cache dir; sending them goes through the SDK request stand-in, which only logs them.
package com.bumptech.glide;

import android.app.ActivityThread;
import android.app.Application;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.ReportCallback;
import sdk.Request;
import sdk.RequestAsyncTask;
import sdk.RequestFactory;
import sdk.SdkCore;

public final class c_2 {
    private c_2() {
    }

    /** The report directory, made if missing; null before the app is up or when it can't be made. */
    public static File j() {
        Application context = ActivityThread.currentApplication();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "instrument");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    /** The report file's JSON, or null when it is missing or unreadable. */
    public static JSONObject n(String fileName) {
        File dir = j();
        if (dir == null || fileName == null) {
            return null;
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(new File(dir, fileName).toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    /** Posts the reports under the key to the app's instruments path. */
    public static void o(String key, JSONArray reports, ReportCallback callback) {
        if (reports.length() == 0) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put(key, reports.toString());
        } catch (JSONException e) {
            return;
        }
        Request request = RequestFactory.newPostRequest(null, String.format("%s/instruments", SdkCore.getAppId()), params, callback);
        new RequestAsyncTask(new com.facebook.GraphRequestBatch(Collections.singletonList(request))).executeOnExecutor(SdkCore.getExecutor());
    }

    /** The request that sends a view tree for app indexing (merged-A: used by TaskRunnable kind 14). */
    public static com.facebook.GraphRequest b(String tree, com.facebook.AccessToken accessToken, String appId) {
        JSONObject params = new JSONObject();
        try {
            params.put("tree", tree);
            params.put("platform", "android");
            params.put("request_type", "app_indexing");
        } catch (JSONException e) {
            // every key is a plain string, so put does not fail
        }
        return new com.facebook.GraphRequest(String.format("%s/app_indexing", appId), params);
    }
}
